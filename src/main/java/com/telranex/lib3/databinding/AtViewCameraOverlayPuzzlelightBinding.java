/*
 * Holds typed references to the camera overlay's views, each found once by id under a root view.
 * inflate attaches the layout's views to a required parent and then calls bind. bind either
 * returns a binding with all seven views present or throws.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.common.crop.widget.CropView;
import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.visit.android.widget.camera.DoomedAlertView;
import com.telranex.lib3.ui.widget.tip.PhotoApproveIndicatorView;

/**
 * Binding for the merge layout at_view_camera_overlay_puzzlelight: its views are added to the given parent, which
 * becomes the root.
 */
public final class AtViewCameraOverlayPuzzlelightBinding implements ViewBinding {
    /**
     * Returned by getRoot. For a view added by inflate, this is the parent rather than a view from
     * the layout file.
     */
    private final View rootView;
    public final CropView crop;
    public final ImageView lastShotPreview;
    public final LinearLayout panoramaError;
    public final PhotoApproveIndicatorView photoApproveIndicator;
    public final ProgressBar progress;
    public final DoomedAlertView rotationHint;
    public final TextView startAgain;

    /**
     * This constructor is private, so a binding is made only through bind, after every view has
     * been found.
     */
    private AtViewCameraOverlayPuzzlelightBinding(View rootView, CropView crop,
            ImageView lastShotPreview, LinearLayout panoramaError,
            PhotoApproveIndicatorView photoApproveIndicator, ProgressBar progress,
            DoomedAlertView rotationHint, TextView startAgain) {
        this.rootView = rootView;
        this.crop = crop;
        this.lastShotPreview = lastShotPreview;
        this.panoramaError = panoramaError;
        this.photoApproveIndicator = photoApproveIndicator;
        this.progress = progress;
        this.rotationHint = rotationHint;
        this.startAgain = startAgain;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AtViewCameraOverlayPuzzlelightBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout has no root of its own, so a parent is mandatory.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null parent and no attach flag attaches the views to that parent
        // immediately.
        inflater.inflate(R.layout.at_view_camera_overlay_puzzlelight, parent);
        // Binding the parent finds the newly added views as its descendants.
        return bind(parent);
    }

    public static AtViewCameraOverlayPuzzlelightBinding bind(View rootView) {
        // Holds the id currently being looked up, so the failure path can name it.
        int id;
        // Lookups run in field order; the first missing one is named in the exception.
        missingId: {
            // A labeled block lets each failed lookup jump to the shared error code below it.
            id = R.id.crop;
            // The lookup returns null when no descendant has the id, and a null takes the break.
            CropView crop = ViewBindings.findChildViewById(rootView, id);
            if (crop == null) {
                break missingId;
            }
            id = R.id.lastShotPreview;
            ImageView lastShotPreview = ViewBindings.findChildViewById(rootView, id);
            if (lastShotPreview == null) {
                break missingId;
            }
            id = R.id.panoramaError;
            LinearLayout panoramaError = ViewBindings.findChildViewById(rootView, id);
            if (panoramaError == null) {
                break missingId;
            }
            id = R.id.photoApproveIndicator;
            PhotoApproveIndicatorView photoApproveIndicator = ViewBindings.findChildViewById(rootView, id);
            if (photoApproveIndicator == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.rotationHint;
            DoomedAlertView rotationHint = ViewBindings.findChildViewById(rootView, id);
            if (rotationHint == null) {
                break missingId;
            }
            id = R.id.startAgain;
            TextView startAgain = ViewBindings.findChildViewById(rootView, id);
            if (startAgain == null) {
                break missingId;
            }
            // This line is reached only when all seven lookups have succeeded.
            return new AtViewCameraOverlayPuzzlelightBinding(rootView, crop, lastShotPreview,
                    panoramaError, photoApproveIndicator, progress, rotationHint, startAgain);
        }
        // getResourceName returns a package-qualified name in the form package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown as a NullPointerException, the same as the null-parent check in
        // inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
