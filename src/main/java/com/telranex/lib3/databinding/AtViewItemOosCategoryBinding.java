/*
 * Holds typed references to a category row in the out-of-stock list: root item view, expand icon,
 * name and the sku label and value. Inflating ends in bind, which checks four child ids in a fixed
 * order. It stops at the first one that is absent and throws with its resource name; otherwise it
 * constructs the binding.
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
import com.telranex.lib3.ui.scene.report.children.oos.android.adapter.category.OosCategoryItemView;

public final class AtViewItemOosCategoryBinding implements ViewBinding {
    private final OosCategoryItemView rootView;

    public final ImageView expandIcon;

    public final TextView name;

    public final TextView sku;

    public final TextView skuValue;

    private AtViewItemOosCategoryBinding(OosCategoryItemView rootView, ImageView expandIcon,
                                         TextView name, TextView sku, TextView skuValue) {
        this.rootView = rootView;
        this.expandIcon = expandIcon;
        this.name = name;
        this.sku = sku;
        this.skuValue = skuValue;
    }

    @Override
    public OosCategoryItemView getRoot() {
        return rootView;
    }

    public static AtViewItemOosCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so the parent is used only for layout params, and attaches the
     * root by hand afterwards when requested.
     */
    public static AtViewItemOosCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.at_view_item_oos_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemOosCategoryBinding bind(View rootView) {
        // After a break, id still holds the id that failed. If expandIcon and name exist but sku
        // does not, the lookup of skuValue never runs and the message names sku.
        int id;
        missingId: {
            id = R.id.expandIcon;
            ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
            if (expandIcon == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.sku;
            TextView sku = ViewBindings.findChildViewById(rootView, id);
            if (sku == null) {
                break missingId;
            }
            id = R.id.skuValue;
            TextView skuValue = ViewBindings.findChildViewById(rootView, id);
            if (skuValue == null) {
                break missingId;
            }
            // The cast to the category item view happens only here, after all four lookups
            // succeed.
            return new AtViewItemOosCategoryBinding((OosCategoryItemView) rootView, expandIcon, name, sku, skuValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
