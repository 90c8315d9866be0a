/*
 * Binds the progress, stats and title text views of the photo sending stats layout. inflate adds
 * them into the given parent and then binds that parent, which becomes the root. bind fails fast
 * with a NullPointerException naming the first of the three views it cannot find.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;

public final class AtViewPhotoSendingStatsBinding implements ViewBinding {
    /**
     * Root returned by getRoot; under inflate this is the caller's parent, not a new view.
     */
    private final View rootView;
    public final TextView progress;
    public final TextView stats;
    public final TextView title;

    private AtViewPhotoSendingStatsBinding(View rootView, TextView progress, TextView stats, TextView title) {
        this.rootView = rootView;
        this.progress = progress;
        this.stats = stats;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AtViewPhotoSendingStatsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent", before anything is inflated or
        // searched.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.at_view_photo_sending_stats, parent);
        return bind(parent);
    }

    @NonNull
    public static AtViewPhotoSendingStatsBinding bind(@NonNull View rootView) {
        // Carries the ID of the current lookup out of the labelled block; if progress is found but
        // stats is not, the error names stats.
        int id;
        missingId: {
            id = R.id.progress;
            TextView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress != null) {
                id = R.id.stats;
                TextView stats = ViewBindings.findChildViewById(rootView, id);
                if (stats != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new AtViewPhotoSendingStatsBinding(rootView, progress, stats, title);
                    }
                }
            }
            break missingId;
        }
        // The resource name of the first absent view becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
