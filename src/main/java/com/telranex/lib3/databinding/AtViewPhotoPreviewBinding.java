/*
 * Binds the index text, the PhotoPreviewImageView, the progress bar and the state image of the
 * photo preview layout. inflate adds those views to the given parent and binds the parent, so the
 * parent is what getRoot returns. bind requires all four views and throws a NullPointerException
 * naming the first one it cannot find.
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
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.PhotoPreviewImageView;

public final class AtViewPhotoPreviewBinding implements ViewBinding {
    /**
     * The parent or bound view that contains the four child views.
     */
    private final View rootView;
    public final TextView index;
    public final PhotoPreviewImageView preview;
    public final ProgressBar progress;
    public final ImageView state;

    private AtViewPhotoPreviewBinding(View rootView, TextView index, PhotoPreviewImageView preview, ProgressBar progress, ImageView state) {
        this.rootView = rootView;
        this.index = index;
        this.preview = preview;
        this.progress = progress;
        this.state = state;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AtViewPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent would have nothing to receive the inflated views, so the call stops here
        // with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.at_view_photo_preview, parent);
        return bind(parent);
    }

    @NonNull
    public static AtViewPhotoPreviewBinding bind(@NonNull View rootView) {
        // Holds the ID under search; if, say, index and preview are found but progress is not, the
        // break leaves id at R.id.progress and the message names that resource.
        int id;
        missingId: {
            id = R.id.index;
            TextView index = ViewBindings.findChildViewById(rootView, id);
            if (index != null) {
                id = R.id.preview;
                PhotoPreviewImageView preview = ViewBindings.findChildViewById(rootView, id);
                if (preview != null) {
                    id = R.id.progress;
                    ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                    if (progress != null) {
                        id = R.id.state;
                        ImageView state = ViewBindings.findChildViewById(rootView, id);
                        if (state != null) {
                            return new AtViewPhotoPreviewBinding(rootView, index, preview, progress, state);
                        }
                    }
                }
            }
            break missingId;
        }
        // Converts the failing ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
