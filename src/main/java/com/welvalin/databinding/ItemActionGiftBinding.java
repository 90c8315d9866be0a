/*
 * Gives typed access to the views of the item_action_gift layout: a product image, a product name
 * and two sale text views under a ConstraintLayout root. The inflate overloads build the tree and
 * pass its root to bind. bind looks up the four children in order and builds the binding only when
 * all four are found. The first missing child causes an exception naming its id.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;
import com.welvalin.ui.view.AspectRatioImageView;

public final class ItemActionGiftBinding
        implements ViewBinding {

    /**
     * Exposed through getRoot as a ConstraintLayout; bind's cast makes that the required root type
     * of the layout.
     */
    private final ConstraintLayout rootView;

    /**
     * Typed as the project's AspectRatioImageView, so a plain ImageView under this id would not
     * match the declared type.
     */
    public final AspectRatioImageView actionProductImageView;

    public final TextView actionProductNameView;

    public final TextView actionSaleNameView;

    public final TextView actionSaleNumView;

    private ItemActionGiftBinding(final ConstraintLayout rootView,
                                  final AspectRatioImageView actionProductImageView,
                                  final TextView actionProductNameView,
                                  final TextView actionSaleNameView,
                                  final TextView actionSaleNumView) {
        this.rootView = rootView;
        this.actionProductImageView = actionProductImageView;
        this.actionProductNameView = actionProductNameView;
        this.actionSaleNameView = actionSaleNameView;
        this.actionSaleNumView = actionSaleNumView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with no parent and no attach; the caller then adds getRoot() to a
     * container itself.
     */
    public static ItemActionGiftBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; parent only shapes layout parameters, and a later addView
     * attaches the root, so parent must be non-null when attachToParent is true.
     */
    public static ItemActionGiftBinding inflate(final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_action_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ItemActionGiftBinding bind(final View rootView) {
        // viewId is updated before each lookup: with the image and product name present but
        // actionSaleNameView absent, the throw reports R.id.actionSaleNameView.
        int viewId = R.id.actionProductImageView;
        final AspectRatioImageView actionProductImageView = ViewBindings.findChildViewById(rootView, viewId);
        if (actionProductImageView != null) {
            viewId = R.id.actionProductNameView;
            final TextView actionProductNameView = ViewBindings.findChildViewById(rootView, viewId);
            if (actionProductNameView != null) {
                viewId = R.id.actionSaleNameView;
                final TextView actionSaleNameView = ViewBindings.findChildViewById(rootView, viewId);
                if (actionSaleNameView != null) {
                    viewId = R.id.actionSaleNumView;
                    final TextView actionSaleNumView = ViewBindings.findChildViewById(rootView, viewId);
                    if (actionSaleNumView != null) {
                        // The cast throws ClassCastException if the root is not a
                        // ConstraintLayout, after all four lookups have passed.
                        return new ItemActionGiftBinding((ConstraintLayout) rootView,
                                actionProductImageView,
                                actionProductNameView,
                                actionSaleNameView,
                                actionSaleNumView);
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the saved id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(viewId)));
    }
}
