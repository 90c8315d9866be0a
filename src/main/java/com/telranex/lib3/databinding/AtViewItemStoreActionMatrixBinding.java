/*
 * Binds the store action matrix item, whose children are inflated straight into a caller-supplied
 * parent. That parent then serves as the binding's root. Afterwards bind finds count, icon and
 * title, and fails on the first missing one.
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

public final class AtViewItemStoreActionMatrixBinding implements ViewBinding {
    private final View rootView;
    public final TextView count;
    public final ImageView icon;
    public final TextView title;

    private AtViewItemStoreActionMatrixBinding(View rootView, TextView count, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.count = count;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static AtViewItemStoreActionMatrixBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // Inflating with a non-null parent adds the layout's content directly into viewGroup.
            layoutInflater.inflate(R.layout.at_view_item_store_action_matrix, viewGroup);
            // Binds against the parent, not an inflated child, so getRoot returns viewGroup
            // itself.
            return bind(viewGroup);
        }
        // A parent is mandatory, and a null one is rejected with a NullPointerException whose
        // message is parent.
        throw new NullPointerException("parent");
    }

    public static AtViewItemStoreActionMatrixBinding bind(View view) {
        int id = R.id.count;
        TextView count = (TextView) ViewBindings.findChildViewById(view, id);
        if (count != null) {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    // The root is kept as a plain View, so unlike the other bindings there is no
                    // cast and any view type is accepted.
                    return new AtViewItemStoreActionMatrixBinding(view, count, icon, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
