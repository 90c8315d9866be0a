/*
 * Holds typed references to the views of R.layout.fragment_virtual_filters, a LinearLayout root
 * with an apply button, a categories title and list, and two nested sections. The appbar and
 * stockAndDiscountFiltersLayout children are each found as a plain View and wrapped in their own
 * binding class, LayoutToolbarBinding and LayoutStockAndDiscountFiltersBinding, so their inner
 * views are reached through those nested bindings. bind checks the five ids in order and throws,
 * naming the first one absent, before any binding object is made.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

/**
 * Only bind creates instances; each public field is final and set once from a successful lookup.
 */
public final class FragmentVirtualFiltersBinding implements ViewBinding {

    private final LinearLayout rootView;
    @NonNull
    public final LayoutToolbarBinding appbar;
    @NonNull
    public final MaterialButton applyButton;
    @NonNull
    public final AppCompatTextView categoriesTitleView;
    @NonNull
    public final RecyclerView categoriesView;
    /**
     * A nested binding rather than a View; the children it covers are not fields of this class.
     */
    @NonNull
    public final LayoutStockAndDiscountFiltersBinding stockAndDiscountFiltersLayout;

    private FragmentVirtualFiltersBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutToolbarBinding appbar, @NonNull MaterialButton applyButton,
            @NonNull AppCompatTextView categoriesTitleView, @NonNull RecyclerView categoriesView,
            @NonNull LayoutStockAndDiscountFiltersBinding stockAndDiscountFiltersLayout) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.applyButton = applyButton;
        this.categoriesTitleView = categoriesTitleView;
        this.categoriesView = categoriesView;
        this.stockAndDiscountFiltersLayout = stockAndDiscountFiltersLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVirtualFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVirtualFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the method returns the layout root instead of parent, which still
        // lends its layout parameters.
        View root = inflater.inflate(R.layout.fragment_virtual_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVirtualFiltersBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block with id still set to the id just searched.
        missingId: {
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

            id = R.id.applyButton;
            MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.categoriesTitleView;
            // The assignment type requires the found view to be an AppCompatTextView; a view of
            // another class with this id throws ClassCastException here.
            AppCompatTextView categoriesTitleView = ViewBindings.findChildViewById(rootView, id);
            if (categoriesTitleView == null) {
                break missingId;
            }

            id = R.id.categoriesView;
            RecyclerView categoriesView = ViewBindings.findChildViewById(rootView, id);
            if (categoriesView == null) {
                break missingId;
            }

            id = R.id.stockAndDiscountFiltersLayout;
            // Looked up as a plain View and then wrapped, so the stored field is the nested
            // binding, not this view.
            View stockAndDiscountFiltersLayout = ViewBindings.findChildViewById(rootView, id);
            if (stockAndDiscountFiltersLayout == null) {
                break missingId;
            }
            LayoutStockAndDiscountFiltersBinding binding_stockAndDiscountFiltersLayout = LayoutStockAndDiscountFiltersBinding.bind(stockAndDiscountFiltersLayout);

            return new FragmentVirtualFiltersBinding((LinearLayout) rootView, binding_appbar,
                    applyButton, categoriesTitleView, categoriesView,
                    binding_stockAndDiscountFiltersLayout);
        }
        // Reached only by a break, converting the saved numeric id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
