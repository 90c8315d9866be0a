/*
 * Holds typed references to the at_fragment_report_osa layout: a CoordinatorLayout root with a
 * FilterView, a RecyclerView and a TabLayout. inflate creates the tree and passes it to bind. bind
 * looks up the three children by id and either returns a fully populated binding or throws naming
 * the first missing id.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.filters.view.FilterView;
import com.google.android.material.tabs.TabLayout;

public final class AtFragmentReportOsaBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FilterView filters;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TabLayout reportShowingTypeTabs;

    @SuppressWarnings("unused")
    private AtFragmentReportOsaBinding(@NonNull CoordinatorLayout rootView,
        @NonNull FilterView filters, @NonNull RecyclerView list,
        @NonNull TabLayout reportShowingTypeTabs) {
        this.rootView = rootView;
        this.filters = filters;
        this.list = list;
        this.reportShowingTypeTabs = reportShowingTypeTabs;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtFragmentReportOsaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise parent.addView fails.
     */
    @NonNull
    public static AtFragmentReportOsaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step so that the inflater returns the layout root, not the
        // parent, for bind to search.
        View root = inflater.inflate(R.layout.at_fragment_report_osa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtFragmentReportOsaBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup so that a break leaves the missing one in id. For
        // example, a layout without filters stops at the first check and reports filters, even if
        // list is also absent.
        missingId: {
            id = R.id.filters;
            FilterView filters = ViewBindings.findChildViewById(rootView, id);
            if (filters == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.reportShowingTypeTabs;
            TabLayout reportShowingTypeTabs = ViewBindings.findChildViewById(rootView, id);
            if (reportShowingTypeTabs == null) {
                break missingId;
            }

            // The cast requires a CoordinatorLayout root and throws ClassCastException otherwise.
            return new AtFragmentReportOsaBinding((CoordinatorLayout) rootView, filters, list,
                reportShowingTypeTabs);
        }
        // getResourceName gives the full resource name for the message and throws if the id is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
