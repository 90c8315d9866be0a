/*
 * Gives typed access to the views of the item_bonus_product layout: code, count, name and label
 * texts, a divider, a product image and the product layout. The inflate overloads build the tree
 * and pass its root to bind. bind looks up six children in order, then uses the root itself as the
 * product layout. The binding is built only when all six lookups succeed; otherwise an exception
 * names the first missing id.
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

public final class ItemBonusProductBinding
        implements ViewBinding {

    /**
     * The same ConstraintLayout object as productLayout, since bind passes one cast root for both
     * constructor arguments.
     */
    private final ConstraintLayout rootView;

    public final TextView bonusProductCodeView;

    public final TextView bonusProductCountView;

    /**
     * Typed as a plain View, so any view class under this id satisfies the lookup; only its
     * presence is checked.
     */
    public final View bonusProductDividerView;

    public final AspectRatioImageView bonusProductImageView;

    public final TextView bonusProductNameView;

    public final TextView bonusProductView;

    /**
     * Not looked up by id: findChildViewById searches only below the root, so a lookup would not
     * return the root itself. Taking it from the root keeps the field non-null without an extra
     * check.
     */
    public final ConstraintLayout productLayout;

    /**
     * Both rootView and productLayout receive the same reference, so changes made through one are
     * visible through the other.
     */
    private ItemBonusProductBinding(final ConstraintLayout rootView,
                                    final TextView bonusProductCodeView,
                                    final TextView bonusProductCountView,
                                    final View bonusProductDividerView,
                                    final AspectRatioImageView bonusProductImageView,
                                    final TextView bonusProductNameView,
                                    final TextView bonusProductView,
                                    final ConstraintLayout productLayout) {
        this.rootView = rootView;
        this.bonusProductCodeView = bonusProductCodeView;
        this.bonusProductCountView = bonusProductCountView;
        this.bonusProductDividerView = bonusProductDividerView;
        this.bonusProductImageView = bonusProductImageView;
        this.bonusProductNameView = bonusProductNameView;
        this.bonusProductView = bonusProductView;
        this.productLayout = productLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach; the root's XML layout parameters stay unresolved
     * until the caller adds the view somewhere.
     */
    public static ItemBonusProductBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only for layout parameters; a true attachToParent then adds
     * the root through addView, which needs a non-null parent.
     */
    public static ItemBonusProductBinding inflate(final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_bonus_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ItemBonusProductBinding bind(final View rootView) {
        // viewId is reassigned before each lookup: if everything up to bonusProductImageView is
        // found but bonusProductNameView is missing, the throw reports R.id.bonusProductNameView.
        int viewId = R.id.bonusProductCodeView;
        final TextView bonusProductCodeView = ViewBindings.findChildViewById(rootView, viewId);
        if (bonusProductCodeView != null) {
            viewId = R.id.bonusProductCountView;
            final TextView bonusProductCountView = ViewBindings.findChildViewById(rootView, viewId);
            if (bonusProductCountView != null) {
                viewId = R.id.bonusProductDividerView;
                final View bonusProductDividerView = ViewBindings.findChildViewById(rootView, viewId);
                if (bonusProductDividerView != null) {
                    viewId = R.id.bonusProductImageView;
                    final AspectRatioImageView bonusProductImageView = ViewBindings.findChildViewById(rootView, viewId);
                    if (bonusProductImageView != null) {
                        viewId = R.id.bonusProductNameView;
                        final TextView bonusProductNameView = ViewBindings.findChildViewById(rootView, viewId);
                        if (bonusProductNameView != null) {
                            viewId = R.id.bonusProductView;
                            final TextView bonusProductView = ViewBindings.findChildViewById(rootView, viewId);
                            if (bonusProductView != null) {
                                // the root layout itself is the product layout
                                final ConstraintLayout productLayout = (ConstraintLayout) rootView;
                                // The cast above throws ClassCastException when the root is not a
                                // ConstraintLayout; it runs only after all six child lookups have
                                // passed.
                                return new ItemBonusProductBinding(productLayout,
                                        bonusProductCodeView,
                                        bonusProductCountView,
                                        bonusProductDividerView,
                                        bonusProductImageView,
                                        bonusProductNameView,
                                        bonusProductView,
                                        productLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child lookup returns null; the product layout is never missing,
        // because it comes from the root rather than from a search.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(viewId)));
    }
}
