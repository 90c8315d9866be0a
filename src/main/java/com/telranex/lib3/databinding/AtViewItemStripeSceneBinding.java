/*
 * Wraps the stripe scene item with no child views: inflate loads the layout and bind casts its
 * root to StripeSceneItemView.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.StripeSceneItemView;

public final class AtViewItemStripeSceneBinding implements ViewBinding {
    private final StripeSceneItemView rootView;

    private AtViewItemStripeSceneBinding(StripeSceneItemView rootView) {
        this.rootView = rootView;
    }

    @Override
    public StripeSceneItemView getRoot() {
        return rootView;
    }

    public static AtViewItemStripeSceneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtViewItemStripeSceneBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed to the inflater; the root is added after inflation instead,
        // so a true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.at_view_item_stripe_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemStripeSceneBinding bind(View rootView) {
        // Casting null would succeed, so without this check the binding could hold a null root; a
        // view of another type throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AtViewItemStripeSceneBinding((StripeSceneItemView) rootView);
    }
}
