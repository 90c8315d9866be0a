/*
 * Builds a binding for the SKU item layout that gives typed access to its root SkuViewerItemView
 * and four child views. Both inflate overloads end in bind. bind looks up the children in a fixed
 * order and stops at the first one missing, so a binding only exists when all four were found.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.skuviewer.android.adapter.SkuViewerItemView;

public final class AtViewItemSkuBinding implements ViewBinding {
    private final SkuViewerItemView rootView;
    public final TextView description;
    public final ImageView image;
    public final TextView tinyName;
    public final TextView title;

    private AtViewItemSkuBinding(SkuViewerItemView rootView, TextView description, ImageView image, TextView tinyName, TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.image = image;
        this.tinyName = tinyName;
        this.title = title;
    }

    @Override
    public SkuViewerItemView getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent and no attaching, so the inflated root gets no layout params from a parent.
     */
    public static AtViewItemSkuBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AtViewItemSkuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attach set to false lets it supply layout params only. Attaching
        // is done below, and that step needs a non-null viewGroup whenever attachToParent is true.
        View view = layoutInflater.inflate(R.layout.at_view_item_sku, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static AtViewItemSkuBinding bind(View view) {
        // id is reassigned before each lookup, so on failure it still holds the id that was not
        // found. For example, if image is absent, the exception names the full resource name of
        // R.id.image.
        int id = R.id.description;
        TextView description = (TextView) ViewBindings.findChildViewById(view, id);
        if (description != null) {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.tinyName;
                TextView tinyName = (TextView) ViewBindings.findChildViewById(view, id);
                if (tinyName != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        // The root must really be a SkuViewerItemView, because this cast throws
                        // ClassCastException for any other view type.
                        return new AtViewItemSkuBinding((SkuViewerItemView) view, description, image, tinyName, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
