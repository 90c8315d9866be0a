/*
 * Holds typed references to one product row in the availability list: its root item view, an
 * availability widget, an image, a name and a price. Inflating always ends in bind. Bind resolves
 * the four children in order, throws a NullPointerException naming the first id that is absent,
 * and otherwise casts the root and builds the binding.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.report.children.osa.android.adapter.product.OsaProductItemView;
import com.telranex.lib3.ui.scene.report.children.osa.android.widget.AtViewProductAvailability;

public final class AtViewItemOsaProductBinding implements ViewBinding {
    private final OsaProductItemView rootView;

    /**
     * Looked up with the availability widget type, so the layout must declare that widget under
     * this id.
     */
    public final AtViewProductAvailability availability;

    public final ImageFilterView image;

    public final TextView name;

    public final TextView price;

    /**
     * Stores the children as bind found them; the constructor is private, so each instance comes
     * from bind with no null children.
     */
    private AtViewItemOsaProductBinding(OsaProductItemView rootView,
                                        AtViewProductAvailability availability,
                                        ImageFilterView image, TextView name, TextView price) {
        this.rootView = rootView;
        this.availability = availability;
        this.image = image;
        this.name = name;
        this.price = price;
    }

    @Override
    public OsaProductItemView getRoot() {
        return rootView;
    }

    public static AtViewItemOsaProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the parent only supplies layout params, then adds the root by hand when
     * attachToParent is true; that path needs a non-null parent.
     */
    public static AtViewItemOsaProductBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.at_view_item_osa_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemOsaProductBinding bind(View rootView) {
        // Holds the id last looked up, so the message after a break names the child that was
        // absent. For example, if availability and image exist but name does not, id is R.id.name
        // and price is never checked.
        int id;
        missingId: {
            id = R.id.availability;
            AtViewProductAvailability availability = ViewBindings.findChildViewById(rootView, id);
            if (availability == null) {
                break missingId;
            }
            id = R.id.image;
            ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            // The root is cast only after all four children are found, so a root of another type
            // fails here with ClassCastException.
            return new AtViewItemOsaProductBinding((OsaProductItemView) rootView, availability, image,
                    name, price);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
