/*
 * Binds the at_fragment_report_oos_child_tagged layout, whose only view is a RecyclerView root.
 * The same object serves as both getRoot() and list, so binding is a cast with no id search.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telranex.lib3.R;

public final class AtFragmentReportOosChildTaggedBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView list;

    @SuppressWarnings("unused")
    private AtFragmentReportOosChildTaggedBinding(@NonNull RecyclerView rootView,
        @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static AtFragmentReportOosChildTaggedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtFragmentReportOosChildTaggedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that bind receives the layout root itself; parent
        // only supplies LayoutParams, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.at_fragment_report_oos_child_tagged, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtFragmentReportOosChildTaggedBinding bind(@NonNull View rootView) {
        // This rejects null before the casts, which would otherwise let null through and leave
        // both fields null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type makes this cast throw ClassCastException.
        RecyclerView list = (RecyclerView) rootView;

        return new AtFragmentReportOosChildTaggedBinding((RecyclerView) rootView, list);
    }
}
