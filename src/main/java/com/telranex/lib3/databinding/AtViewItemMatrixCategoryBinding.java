/*
 * Binds a matrix category item layout rooted at a MatrixCategoryItemView, with a count text, an
 * expandIcon image and a name text. New roots come from inflate, which can add them to a parent
 * before binding; bind checks count, expandIcon and name in that order and only casts the root
 * once every child is found.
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
import com.telranex.lib3.ui.scene.matrix.android.adapter.MatrixCategoryItemView;

public final class AtViewItemMatrixCategoryBinding implements ViewBinding {
    private final MatrixCategoryItemView rootView;
    public final TextView count;
    public final ImageView expandIcon;
    public final TextView name;

    private AtViewItemMatrixCategoryBinding(MatrixCategoryItemView rootView, TextView count,
            ImageView expandIcon, TextView name) {
        this.rootView = rootView;
        this.count = count;
        this.expandIcon = expandIcon;
        this.name = name;
    }

    @Override
    public MatrixCategoryItemView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching.
     */
    public static AtViewItemMatrixCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtViewItemMatrixCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
                // parent supplies layout params without the inflater adding the root; the manual
                // addView below needs parent non-null.
                View root = inflater.inflate(R.layout.at_view_item_matrix_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemMatrixCategoryBinding bind(View rootView) {
        int id;
        // A break jumps past the return with id still holding the lookup that failed, e.g.
        // expandIcon when count was found but expandIcon was not.
        missingId: {
            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }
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
            return new AtViewItemMatrixCategoryBinding((MatrixCategoryItemView) rootView, count,
                    expandIcon, name);
        }
        // getResourceName turns that id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
