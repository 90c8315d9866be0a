/*
 * Gives typed access to the views of the item_all_sale layout: a card holding an image, message,
 * name, title and sale date. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up the five children in a fixed order and calls the private constructor only when
 * every one is found. The first missing view raises an exception naming its id.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvalin.R;
import com.welvalin.ui.view.AspectRatioImageView;

public final class ItemAllSaleBinding
        implements ViewBinding {

    /**
     * The root is a MaterialCardView, so getRoot returns the card itself and callers can style it
     * directly; bind casts the inflated root to this type.
     */
    private final MaterialCardView rootView;

    /**
     * Declared as the project's AspectRatioImageView, not a generic ImageView, so the view under
     * this id must be of that class for the field type to hold.
     */
    public final AspectRatioImageView actionImageView;

    public final TextView actionMessageView;

    public final TextView actionNameView;

    public final TextView actionTitleView;

    public final TextView saleDateView;

    private ItemAllSaleBinding(final MaterialCardView rootView,
                               final AspectRatioImageView actionImageView,
                               final TextView actionMessageView,
                               final TextView actionNameView,
                               final TextView actionTitleView,
                               final TextView saleDateView) {
        this.rootView = rootView;
        this.actionImageView = actionImageView;
        this.actionMessageView = actionMessageView;
        this.actionNameView = actionNameView;
        this.actionTitleView = actionTitleView;
        this.saleDateView = saleDateView;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Builds the tree without a parent, so the card's XML layout attributes are not resolved until
     * the caller adds it to a container.
     */
    public static ItemAllSaleBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters during inflation, and attaching happens through addView
     * afterwards, so a null parent is only valid when attachToParent is false.
     */
    public static ItemAllSaleBinding inflate(final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_all_sale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Checks run in field order and stop at the first null; for example, a layout missing both
     * actionTitleView and saleDateView reports only actionTitleView.
     */
    public static ItemAllSaleBinding bind(final View rootView) {
        int viewId = R.id.actionImageView;
        final AspectRatioImageView actionImageView = ViewBindings.findChildViewById(rootView, viewId);
        if (actionImageView != null) {
            viewId = R.id.actionMessageView;
            final TextView actionMessageView = ViewBindings.findChildViewById(rootView, viewId);
            if (actionMessageView != null) {
                viewId = R.id.actionNameView;
                final TextView actionNameView = ViewBindings.findChildViewById(rootView, viewId);
                if (actionNameView != null) {
                    viewId = R.id.actionTitleView;
                    final TextView actionTitleView = ViewBindings.findChildViewById(rootView, viewId);
                    if (actionTitleView != null) {
                        viewId = R.id.saleDateView;
                        final TextView saleDateView = ViewBindings.findChildViewById(rootView, viewId);
                        if (saleDateView != null) {
                            // Casting the root throws ClassCastException if bind is called on a
                            // view that is not a MaterialCardView, even with all children present.
                            return new ItemAllSaleBinding((MaterialCardView) rootView,
                                    actionImageView,
                                    actionMessageView,
                                    actionNameView,
                                    actionTitleView,
                                    saleDateView);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; viewId still holds that lookup's id, and
        // getResourceName turns it into the name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(viewId)));
    }
}
