/*
 * Holds the icon and title of a matrix item layout whose root is a MatrixSelectItemView. Either
 * inflate overload builds a new root and funnels it into bind, which resolves icon then title by
 * id and only then casts the root to its declared type.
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
import com.telranex.lib3.ui.scene.matrixselect.android.adapter.MatrixSelectItemView;

public final class AtViewItemAssortmentMatrixBinding implements ViewBinding {
    private final MatrixSelectItemView rootView;
    public final ImageView icon;
    public final TextView title;

    private AtViewItemAssortmentMatrixBinding(MatrixSelectItemView rootView, ImageView icon,
            TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public MatrixSelectItemView getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the returned root has no parent and no
     * parent-derived layout params.
     */
    public static AtViewItemAssortmentMatrixBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtViewItemAssortmentMatrixBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
                // attachToParent is applied by hand after inflation so the inflater always returns
                // the layout's own root; it needs a non-null parent when true.
                View root = inflater.inflate(R.layout.at_view_item_assortment_matrix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemAssortmentMatrixBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new AtViewItemAssortmentMatrixBinding((MatrixSelectItemView) rootView, icon,
                    title);
        }
        // Only reached through a break, so id is the first of icon or title that was not found,
        // and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
