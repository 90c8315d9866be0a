/*
 * Binds the index text, progress bar and state image of the compact photo preview layout. This
 * layout has no preview image view. inflate adds the views into the given parent and binds that
 * parent as root. bind either returns a binding holding all three views or throws naming the first
 * view absent from the hierarchy.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;

public final class AtViewPhotoPreviewCompactBinding implements ViewBinding {
    /**
     * The parent passed to inflate or the view passed to bind, returned unchanged by getRoot.
     */
    private final View rootView;
    public final TextView index;
    public final ProgressBar progress;
    public final ImageView state;

    private AtViewPhotoPreviewCompactBinding(View rootView, TextView index, ProgressBar progress, ImageView state) {
        this.rootView = rootView;
        this.index = index;
        this.progress = progress;
        this.state = state;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AtViewPhotoPreviewCompactBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects a null parent before inflation, since the views must be added to it and found
        // inside it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.at_view_photo_preview_compact, parent);
        return bind(parent);
    }

    @NonNull
    public static AtViewPhotoPreviewCompactBinding bind(@NonNull View rootView) {
        // Each step records its ID first, so a failed lookup leaves id naming that view; when only
        // state is absent, the message names the state resource.
        int id;
        missingId: {
            id = R.id.index;
            TextView index = ViewBindings.findChildViewById(rootView, id);
            if (index != null) {
                id = R.id.progress;
                ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                if (progress != null) {
                    id = R.id.state;
                    ImageView state = ViewBindings.findChildViewById(rootView, id);
                    if (state != null) {
                        return new AtViewPhotoPreviewCompactBinding(rootView, index, progress, state);
                    }
                }
            }
            break missingId;
        }
        // Reached only when a lookup failed; the resource name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
