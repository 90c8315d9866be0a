/*
 * Wraps the stripe photo preview item, whose binding exposes no child views and holds only its
 * root.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.StripePhotoPreviewItemView;

public final class AtViewItemStripePhotoBinding implements ViewBinding {
    private final StripePhotoPreviewItemView rootView;

    private AtViewItemStripePhotoBinding(StripePhotoPreviewItemView rootView) {
        this.rootView = rootView;
    }

    @Override
    public StripePhotoPreviewItemView getRoot() {
        return rootView;
    }

    public static AtViewItemStripePhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtViewItemStripePhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so the root gets layout params from it; attaching happens
        // separately via addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.at_view_item_stripe_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemStripePhotoBinding bind(View rootView) {
        // With no child lookups, a null root is rejected here explicitly; a root of any type other
        // than StripePhotoPreviewItemView fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AtViewItemStripePhotoBinding((StripePhotoPreviewItemView) rootView);
    }
}
