/*
 * Wraps a merge layout holding a dots view, a stripe view and a trigger image so callers reach
 * them as typed fields. inflate adds the layout's children to a required parent and then hands
 * that parent to bind. bind looks each view up by ID and either builds the binding or throws on
 * the first absent one.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.StripeDotsView;
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.VisitStripeView;

/**
 * Binding for the merge layout at_view_camera_stripe_container: its views are added to the given parent, which
 * becomes the root.
 */
public final class AtViewCameraStripeContainerBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate or the view passed to bind, not a view created from the
     * layout, so it can also contain children unrelated to this binding.
     */
    private final View rootView;
    public final StripeDotsView dots;
    public final VisitStripeView stripe;
    public final ImageView trigger;

    private AtViewCameraStripeContainerBinding(View rootView, StripeDotsView dots,
            VisitStripeView stripe, ImageView trigger) {
        this.rootView = rootView;
        this.dots = dots;
        this.stripe = stripe;
        this.trigger = trigger;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AtViewCameraStripeContainerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout has no root of its own, so there is nothing to inflate into without a
        // parent; null fails here before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.at_view_camera_stripe_container, parent);
        return bind(parent);
    }

    public static AtViewCameraStripeContainerBinding bind(View rootView) {
        // Set before each lookup so that, after a break, it still holds the ID whose view was not
        // found.
        int id;
        // Lookups run in field order; the first missing one is named in the exception.
        missingId: {
            id = R.id.dots;
            StripeDotsView dots = ViewBindings.findChildViewById(rootView, id);
            if (dots == null) {
                break missingId;
            }
            id = R.id.stripe;
            VisitStripeView stripe = ViewBindings.findChildViewById(rootView, id);
            if (stripe == null) {
                break missingId;
            }
            id = R.id.trigger;
            ImageView trigger = ViewBindings.findChildViewById(rootView, id);
            if (trigger == null) {
                break missingId;
            }
            return new AtViewCameraStripeContainerBinding(rootView, dots, stripe, trigger);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
