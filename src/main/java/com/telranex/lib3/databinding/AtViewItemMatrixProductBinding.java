/*
 * Holds typed references to one matrix product cell: the root item view and its description,
 * facings count, image and name children. Both inflate overloads end in bind, which checks the
 * children one at a time in a fixed order. It either builds the binding or throws, naming the
 * first child id it could not find. Every field is final and is set once in the private
 * constructor.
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
import com.telranex.lib3.ui.scene.matrix.android.adapter.MatrixProductItemView;

public final class AtViewItemMatrixProductBinding implements ViewBinding {
    private final MatrixProductItemView rootView;

    /**
     * This is the same object as the root, because bind passes its cast root both as rootView and
     * as this field.
     */
    public final MatrixProductItemView matrixProductView;

    public final TextView description;

    public final TextView facingsCount;

    public final ImageFilterView image;

    public final TextView name;

    private AtViewItemMatrixProductBinding(MatrixProductItemView rootView, MatrixProductItemView matrixProductView, TextView description, TextView facingsCount, ImageFilterView image, TextView name) {
        this.rootView = rootView;
        this.matrixProductView = matrixProductView;
        this.description = description;
        this.facingsCount = facingsCount;
        this.image = image;
        this.name = name;
    }

    @Override
    public MatrixProductItemView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * detached.
     */
    public static AtViewItemMatrixProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToParent false, so the parent only supplies layout
     * params. The root is added by hand when asked, which means passing true with a null parent
     * fails at addView.
     */
    public static AtViewItemMatrixProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.at_view_item_matrix_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemMatrixProductBinding bind(View rootView) {
        // The cast happens before any child lookup, so a root of another type throws
        // ClassCastException before any missing id is reported.
        MatrixProductItemView rootView_ = (MatrixProductItemView) rootView;
        // Holds the id of the most recent lookup, so after a break it names exactly the child that
        // came back null.
        int id;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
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
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            return new AtViewItemMatrixProductBinding((MatrixProductItemView) rootView, rootView_, description, facingsCount, image, name);
        }
        // Resolves the id that was looked up last into its resource name for the message. For
        // example, if facings_count is absent, id still holds R.id.facings_count and only that one
        // id is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
