/*
 * Holds typed references to one product row in the out-of-stock list: card, facing title and
 * count, image, a layout meant for interaction, miss reason text and its wrapping text view,
 * product name, selector button and a vertical guideline. Both inflate overloads finish in bind.
 * Bind resolves the ten children in a fixed order, stops at the first absent one and throws with
 * its resource name. If every child is found, it casts the root and builds the binding. Every
 * field is final and is assigned once in the constructor.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.report.children.oos.android.adapter.product.OosProductItemView;
import com.google.android.material.textview.MaterialTextView;

public final class AtViewItemOosProductBinding implements ViewBinding {
    private final OosProductItemView rootView;

    public final CardView card;

    public final TextView facingTitle;

    public final TextView facingsCount;

    public final ImageFilterView image;

    public final LinearLayoutCompat interactableLayout;

    public final TextView missReason;

    /**
     * Although its name says layout, this child is typed and looked up as a MaterialTextView, so
     * the layout must declare a view of that type under this id.
     */
    public final MaterialTextView missReasonLayout;

    public final TextView productName;

    public final ImageButton selector;

    /**
     * A Guideline is a helper view, but it is still a required child here. Removing it from the
     * layout makes bind throw.
     */
    public final Guideline verticalGuideline;

    /**
     * Takes the children in the same order bind finds them and stores them without checks; bind is
     * the only caller that guarantees none is null.
     */
    private AtViewItemOosProductBinding(OosProductItemView rootView, CardView card,
                                        TextView facingTitle, TextView facingsCount,
                                        ImageFilterView image,
                                        LinearLayoutCompat interactableLayout,
                                        TextView missReason, MaterialTextView missReasonLayout,
                                        TextView productName, ImageButton selector,
                                        Guideline verticalGuideline) {
        this.rootView = rootView;
        this.card = card;
        this.facingTitle = facingTitle;
        this.facingsCount = facingsCount;
        this.image = image;
        this.interactableLayout = interactableLayout;
        this.missReason = missReason;
        this.missReasonLayout = missReasonLayout;
        this.productName = productName;
        this.selector = selector;
        this.verticalGuideline = verticalGuideline;
    }

    @Override
    public OosProductItemView getRoot() {
        return rootView;
    }

    public static AtViewItemOosProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and the parent only provides layout params. It is added to the
     * parent afterwards only when attachToParent is true, which needs a non-null parent.
     */
    public static AtViewItemOosProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.at_view_item_oos_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemOosProductBinding bind(View rootView) {
        // Updated before every lookup, so when a lookup returns null and breaks out, id identifies
        // that child. For example, if card and facingTitle exist but facings_count does not, id is
        // R.id.facings_count and the remaining seven lookups are skipped.
        int id;
        missingId: {
            // The order of these checks decides which id is reported when several are absent: only
            // the earliest in this sequence appears in the message.
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.facingTitle;
            TextView facingTitle = ViewBindings.findChildViewById(rootView, id);
            if (facingTitle == null) {
                break missingId;
            }
            id = R.id.facings_count;
            TextView facingsCount = ViewBindings.findChildViewById(rootView, id);
            if (facingsCount == null) {
                break missingId;
            }
            id = R.id.image;
            ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.interactableLayout;
            LinearLayoutCompat interactableLayout = ViewBindings.findChildViewById(rootView, id);
            if (interactableLayout == null) {
                break missingId;
            }
            id = R.id.missReason;
            TextView missReason = ViewBindings.findChildViewById(rootView, id);
            if (missReason == null) {
                break missingId;
            }
            id = R.id.missReasonLayout;
            MaterialTextView missReasonLayout = ViewBindings.findChildViewById(rootView, id);
            if (missReasonLayout == null) {
                break missingId;
            }
            id = R.id.productName;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }
            id = R.id.selector;
            ImageButton selector = ViewBindings.findChildViewById(rootView, id);
            if (selector == null) {
                break missingId;
            }
            id = R.id.verticalGuideline;
            Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
            if (verticalGuideline == null) {
                break missingId;
            }
            // The root is cast to the product item view only once all ten children are present, so
            // a root of another type fails here with ClassCastException.
            return new AtViewItemOosProductBinding((OosProductItemView) rootView, card, facingTitle,
                    facingsCount, image, interactableLayout, missReason, missReasonLayout,
                    productName, selector, verticalGuideline);
        }
        // Builds the exception message from the resource name of the last id tried, which is the
        // one whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
