/*
 * Holds typed references to the at_fragment_report_planogram_error_products layout: a
 * LinearLayoutCompat root with a RecyclerView and a Toolbar. inflate builds the tree and delegates
 * to bind. bind looks up both children by id and throws if either is missing, so a returned
 * binding never has a null field.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;

public final class AtFragmentReportPlanogramErrorProductsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView errorProducts;

    @NonNull
    public final Toolbar toolbar;

    @SuppressWarnings("unused")
    private AtFragmentReportPlanogramErrorProductsBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull RecyclerView errorProducts, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.errorProducts = errorProducts;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AtFragmentReportPlanogramErrorProductsBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since the view is added with
     * parent.addView after inflation.
     */
    @NonNull
    public static AtFragmentReportPlanogramErrorProductsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root, not the parent, is returned and searched
        // by bind.
        View root = inflater.inflate(R.layout.at_fragment_report_planogram_error_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtFragmentReportPlanogramErrorProductsBinding bind(@NonNull View rootView) {
        int id;
        // The lookups stop at the first miss, and id keeps that view's id: without errorProducts
        // the message names errorProducts and toolbar is not searched.
        missingId: {
            id = R.id.errorProducts;
            RecyclerView errorProducts = ViewBindings.findChildViewById(rootView, id);
            if (errorProducts == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
            return new AtFragmentReportPlanogramErrorProductsBinding((LinearLayoutCompat) rootView,
                errorProducts, toolbar);
        }
        // This is reached only by a break; the int id becomes a full resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
