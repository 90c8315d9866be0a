/*
 * Binds the at_fragment_report_oos_child_all layout, whose root view is itself a RecyclerView. No
 * child lookup is needed, and root and list refer to the same object.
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

public final class AtFragmentReportOosChildAllBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView list;

    @SuppressWarnings("unused")
    private AtFragmentReportOosChildAllBinding(@NonNull RecyclerView rootView,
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
    public static AtFragmentReportOosChildAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtFragmentReportOosChildAllBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root; attaching happens
        // afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.at_fragment_report_oos_child_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtFragmentReportOosChildAllBinding bind(@NonNull View rootView) {
        // Without this check, a null would pass both casts and produce a binding whose fields are
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is another view type; list and
        // rootView end up as one instance.
        RecyclerView list = (RecyclerView) rootView;

        return new AtFragmentReportOosChildAllBinding((RecyclerView) rootView, list);
    }
}
