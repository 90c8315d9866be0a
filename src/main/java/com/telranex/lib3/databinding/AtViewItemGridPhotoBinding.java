/*
 * Gives typed access to a grid photo layout: a GridPhotoPreviewView root with a
 * PhotoPreviewImageView named image and an ImageView named state. inflate creates the root and
 * delegates to bind, which resolves image then state by id and casts the root after both lookups
 * succeed.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.PhotoPreviewImageView;
import com.telranex.lib3.ui.scene.visitphotos.android.adapter.GridPhotoPreviewView;

public final class AtViewItemGridPhotoBinding implements ViewBinding {
    private final GridPhotoPreviewView rootView;
    public final PhotoPreviewImageView image;
    public final ImageView state;

    private AtViewItemGridPhotoBinding(GridPhotoPreviewView rootView,
            PhotoPreviewImageView image, ImageView state) {
        this.rootView = rootView;
        this.image = image;
        this.state = state;
    }

    @Override
    public GridPhotoPreviewView getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    public static AtViewItemGridPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtViewItemGridPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
                View root = inflater.inflate(R.layout.at_view_item_grid_photo, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemGridPhotoBinding bind(View rootView) {
        int id;
        // The order of lookups sets which id the error reports when several are absent: image is
        // checked first, so a layout missing both names image.
        missingId: {
            id = R.id.image;
            PhotoPreviewImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.state;
            ImageView state = ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }
            // A root that is not a GridPhotoPreviewView throws ClassCastException here.
            return new AtViewItemGridPhotoBinding((GridPhotoPreviewView) rootView, image, state);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
