/*
 * Binds a photo screen layout, merged into a caller's parent, with crop, delete and retake images,
 * an errors view, a realogram view, a gesture frame for scaling, a ViewPager2 slider and a
 * toolbar. inflate requires the parent, adds the layout's children to it and hands it to bind.
 * bind looks the eight views up by ID in field order and either returns a binding holding them all
 * or throws, naming the first ID without a view. The fields are final and set once, so a binding
 * keeps pointing at the same views for its lifetime.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.photodetails.android.widget.PhotoErrorsView;
import com.telranex.lib3.ui.scene.photodetails.android.widget.PhotoRealogramView;

/**
 * Binding for the merge layout at_view_visit_photo: its views are added to the given parent, which
 * becomes the root.
 */
public final class AtViewVisitPhotoBinding implements ViewBinding {
    /**
     * Whatever was passed to bind; after inflate it is the parent, shared with any other children
     * it contains.
     */
    private final View rootView;
    public final ImageView crop;
    public final ImageView delete;
    public final PhotoErrorsView errors;
    public final PhotoRealogramView realogram;
    public final ImageView retake;
    public final GestureFrameLayout scaleGestureView;
    public final ViewPager2 slider;
    public final Toolbar toolbar;

    /**
     * Private: instances come only from bind, after each of the eight lookups returned a view.
     */
    private AtViewVisitPhotoBinding(View rootView, ImageView crop, ImageView delete,
            PhotoErrorsView errors, PhotoRealogramView realogram, ImageView retake,
            GestureFrameLayout scaleGestureView, ViewPager2 slider, Toolbar toolbar) {
        this.rootView = rootView;
        this.crop = crop;
        this.delete = delete;
        this.errors = errors;
        this.realogram = realogram;
        this.retake = retake;
        this.scaleGestureView = scaleGestureView;
        this.slider = slider;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AtViewVisitPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // If this throws, nothing is bound; if bind throws afterwards, the merged children stay in
        // parent.
        inflater.inflate(R.layout.at_view_visit_photo, parent);
        return bind(parent);
    }

    public static AtViewVisitPhotoBinding bind(View rootView) {
        // Updated right before each lookup so the error path can name the failed ID.
        int id;
        // Lookups run in field order; the first missing one is named in the exception.
        missingId: {
            id = R.id.crop;
            ImageView crop = ViewBindings.findChildViewById(rootView, id);
            if (crop == null) {
                break missingId;
            }
            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }
            id = R.id.errors;
            PhotoErrorsView errors = ViewBindings.findChildViewById(rootView, id);
            if (errors == null) {
                break missingId;
            }
            id = R.id.realogram;
            PhotoRealogramView realogram = ViewBindings.findChildViewById(rootView, id);
            if (realogram == null) {
                break missingId;
            }
            id = R.id.retake;
            ImageView retake = ViewBindings.findChildViewById(rootView, id);
            if (retake == null) {
                break missingId;
            }
            id = R.id.scaleGestureView;
            // Typed through the implicit cast on assignment, so a view of another class under
            // scaleGestureView throws ClassCastException rather than the missing-view exception.
            GestureFrameLayout scaleGestureView = ViewBindings.findChildViewById(rootView, id);
            if (scaleGestureView == null) {
                break missingId;
            }
            id = R.id.slider;
            // slider and toolbar come last, so a layout lacking both reports only slider; once
            // slider is present, the next bind reports toolbar.
            ViewPager2 slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // crop, delete and retake are all ImageView, so their argument order must match the
            // constructor; a swap compiles but binds the wrong images.
            return new AtViewVisitPhotoBinding(rootView, crop, delete, errors, realogram, retake,
                    scaleGestureView, slider, toolbar);
        }
        // Example: if errors is the first missing view, the block breaks at the third check with
        // id equal to R.id.errors, and realogram through toolbar are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
