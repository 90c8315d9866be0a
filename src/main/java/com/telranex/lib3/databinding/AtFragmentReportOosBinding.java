/*
 * Holds typed references to the views of the at_fragment_report_oos layout: a CoordinatorLayout
 * root, an assortment matrix row made of an icon, a LinearLayout and a title, a FilterView, a
 * RecyclerView and a TabLayout. Both inflate overloads build the view tree and hand it to bind.
 * bind resolves each child by id once and throws if any is absent, so every constructed instance
 * holds all six children. Callers keep the instance and read its public fields instead of
 * searching the tree again.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.filters.view.FilterView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public final class AtFragmentReportOosBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatImageView assortmentMatrixIcon;

    @NonNull
    public final LinearLayout assortmentMatrixLayout;

    @NonNull
    public final MaterialTextView assortmentMatrixTitle;

    @NonNull
    public final FilterView filters;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TabLayout reportShowingTypeTabs;

    @SuppressWarnings("unused")
    private AtFragmentReportOosBinding(@NonNull CoordinatorLayout rootView,
        @NonNull AppCompatImageView assortmentMatrixIcon, @NonNull LinearLayout assortmentMatrixLayout,
        @NonNull MaterialTextView assortmentMatrixTitle, @NonNull FilterView filters,
        @NonNull RecyclerView list, @NonNull TabLayout reportShowingTypeTabs) {
        this.rootView = rootView;
        this.assortmentMatrixIcon = assortmentMatrixIcon;
        this.assortmentMatrixLayout = assortmentMatrixLayout;
        this.assortmentMatrixTitle = assortmentMatrixTitle;
        this.filters = filters;
        this.list = list;
        this.reportShowingTypeTabs = reportShowingTypeTabs;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and is not
     * attached; the caller must place getRoot() in a hierarchy.
     */
    @NonNull
    public static AtFragmentReportOosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is added through
     * parent.addView after inflation.
     */
    @NonNull
    public static AtFragmentReportOosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to
        // the parent while still returning the layout root; attaching here would return the parent
        // instead, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.at_fragment_report_oos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtFragmentReportOosBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break out of the labeled block it still names
        // the view that was not found.
        int id;
        // Lookups run in the order below and stop at the first miss: if list is absent, id ends as
        // R.id.list and reportShowingTypeTabs is never searched.
        missingId: {
            id = R.id.assortmentMatrixIcon;
            AppCompatImageView assortmentMatrixIcon = ViewBindings.findChildViewById(rootView, id);
            if (assortmentMatrixIcon == null) {
                break missingId;
            }

            id = R.id.assortmentMatrixLayout;
            LinearLayout assortmentMatrixLayout = ViewBindings.findChildViewById(rootView, id);
            if (assortmentMatrixLayout == null) {
                break missingId;
            }

            id = R.id.assortmentMatrixTitle;
            MaterialTextView assortmentMatrixTitle = ViewBindings.findChildViewById(rootView, id);
            if (assortmentMatrixTitle == null) {
                break missingId;
            }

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

            // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
            return new AtFragmentReportOosBinding((CoordinatorLayout) rootView, assortmentMatrixIcon,
                assortmentMatrixLayout, assortmentMatrixTitle, filters, list, reportShowingTypeTabs);
        }
        // This is reached only through a break; getResourceName turns the int id into its full
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
