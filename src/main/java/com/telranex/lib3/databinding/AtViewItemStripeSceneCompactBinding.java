/*
 * Wraps the compact stripe scene item: the binding has no child views, only the root cast to
 * StripeSceneCompactItemView, which getRoot returns with that type.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.StripeSceneCompactItemView;

public final class AtViewItemStripeSceneCompactBinding implements ViewBinding {
    private final StripeSceneCompactItemView rootView;

    private AtViewItemStripeSceneCompactBinding(StripeSceneCompactItemView rootView) {
        this.rootView = rootView;
    }

    @Override
    public StripeSceneCompactItemView getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attaching; the caller adds the
     * root to a container itself.
     */
    public static AtViewItemStripeSceneCompactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtViewItemStripeSceneCompactBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.at_view_item_stripe_scene_compact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemStripeSceneCompactBinding bind(View rootView) {
        // This check is what keeps getRoot from ever returning null, since the cast alone lets
        // null through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AtViewItemStripeSceneCompactBinding((StripeSceneCompactItemView) rootView);
    }
}
