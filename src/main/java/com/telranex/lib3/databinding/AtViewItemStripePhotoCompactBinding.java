/*
 * Wraps the compact stripe photo preview item; the binding carries no child views, only the root
 * cast to its item view type.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.StripePhotoCompactPreviewItemView;

public final class AtViewItemStripePhotoCompactBinding implements ViewBinding {
    private final StripePhotoCompactPreviewItemView rootView;

    private AtViewItemStripePhotoCompactBinding(StripePhotoCompactPreviewItemView rootView) {
        this.rootView = rootView;
    }

    @Override
    public StripePhotoCompactPreviewItemView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the layout_ attributes on the root element are not turned into
     * layout params until the caller adds it to a container.
     */
    public static AtViewItemStripePhotoCompactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtViewItemStripePhotoCompactBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.at_view_item_stripe_photo_compact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException with the message "rootView" for a null root, and
     * ClassCastException if the view is not a StripePhotoCompactPreviewItemView.
     */
    public static AtViewItemStripePhotoCompactBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AtViewItemStripePhotoCompactBinding(
                (StripePhotoCompactPreviewItemView) rootView);
    }
}
