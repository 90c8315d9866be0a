/*
 * Holds typed references to the R.layout.fragment_vendors layout, whose root is a LinearLayout
 * with two required children: the view with id appbar, wrapped in a LayoutToolbarBinding, and the
 * RecyclerView vendorsView. inflate creates the layout and passes its root to bind, which finds
 * both children and builds the binding, or throws naming the first missing id.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class FragmentVendorsBinding implements ViewBinding {

    private final LinearLayout rootView;
    @NonNull
    public final LayoutToolbarBinding appbar;
    @NonNull
    public final RecyclerView vendorsView;

    private FragmentVendorsBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutToolbarBinding appbar, @NonNull RecyclerView vendorsView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.vendorsView = vendorsView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVendorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVendorsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; parent, if any, only
        // supplies layout parameters, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_vendors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVendorsBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it holding the missing view's id.
        missingId: {
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

            id = R.id.vendorsView;
            RecyclerView vendorsView = ViewBindings.findChildViewById(rootView, id);
            if (vendorsView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found.
            return new FragmentVendorsBinding((LinearLayout) rootView, binding_appbar, vendorsView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
