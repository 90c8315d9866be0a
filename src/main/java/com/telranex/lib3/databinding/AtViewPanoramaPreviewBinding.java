/*
 * Holds direct references to the five views of the panorama preview layout: the approve and retake
 * buttons, the errors view, the preview image and the toolbar. inflate puts the layout's views
 * straight into the given parent and then calls bind on that same parent, so the parent becomes
 * the root this binding reports. bind either finds every required view and builds the instance, or
 * throws with the resource name of the first view it could not find.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.photodetails.android.widget.PhotoErrorsView;

public final class AtViewPanoramaPreviewBinding implements ViewBinding {
    /**
     * The parent given to inflate, or the view given to bind; it can also hold children that do
     * not come from this layout.
     */
    private final View rootView;
    public final ImageButton approve;
    public final PhotoErrorsView errors;
    public final ImageView preview;
    public final ImageButton retake;
    public final Toolbar toolbar;

    private AtViewPanoramaPreviewBinding(View rootView, ImageButton approve, PhotoErrorsView errors, ImageView preview, ImageButton retake, Toolbar toolbar) {
        this.rootView = rootView;
        this.approve = approve;
        this.errors = errors;
        this.preview = preview;
        this.retake = retake;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AtViewPanoramaPreviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is inflated into parent and parent is then searched, so a null parent is
        // rejected up front with the message "parent" and nothing is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.at_view_panorama_preview, parent);
        return bind(parent);
    }

    @NonNull
    public static AtViewPanoramaPreviewBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up. When a lookup returns null, control drops out of the
        // labelled block with id still set to that view, so if approve is found but errors is not,
        // the message names the errors resource.
        int id;
        missingId: {
            id = R.id.approve;
            ImageButton approve = ViewBindings.findChildViewById(rootView, id);
            if (approve != null) {
                id = R.id.errors;
                PhotoErrorsView errors = ViewBindings.findChildViewById(rootView, id);
                if (errors != null) {
                    id = R.id.preview;
                    ImageView preview = ViewBindings.findChildViewById(rootView, id);
                    if (preview != null) {
                        id = R.id.retake;
                        ImageButton retake = ViewBindings.findChildViewById(rootView, id);
                        if (retake != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                return new AtViewPanoramaPreviewBinding(rootView, approve, errors, preview, retake, toolbar);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Only reached through the break, so id always names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
