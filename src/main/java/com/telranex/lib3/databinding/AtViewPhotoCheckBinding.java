/*
 * Binds the five views of the photo check layout: the actionCamera container, the description,
 * plan and title texts and the iconDone image. inflate adds the layout's views to the parent it is
 * given and binds that parent, so getRoot returns the caller's own container. bind looks the views
 * up in a fixed order and stops at the first one that is absent, throwing with its resource name.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;

public final class AtViewPhotoCheckBinding implements ViewBinding {
    /**
     * The container the views were inflated into or bound from, not a view created by this class.
     */
    private final View rootView;
    public final LinearLayout actionCamera;
    public final TextView description;
    public final ImageView iconDone;
    public final TextView plan;
    public final TextView title;

    private AtViewPhotoCheckBinding(View rootView, LinearLayout actionCamera, TextView description, ImageView iconDone, TextView plan, TextView title) {
        this.rootView = rootView;
        this.actionCamera = actionCamera;
        this.description = description;
        this.iconDone = iconDone;
        this.plan = plan;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AtViewPhotoCheckBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent would leave nothing to inflate into or search, so it fails here with the
        // message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.at_view_photo_check, parent);
        return bind(parent);
    }

    @NonNull
    public static AtViewPhotoCheckBinding bind(@NonNull View rootView) {
        // Each lookup sets id before searching, so after an early exit id still names the view
        // that was not found; with actionCamera and description present but iconDone absent, the
        // exception names iconDone.
        int id;
        missingId: {
            id = R.id.actionCamera;
            LinearLayout actionCamera = ViewBindings.findChildViewById(rootView, id);
            if (actionCamera != null) {
                id = R.id.description;
                TextView description = ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = R.id.iconDone;
                    ImageView iconDone = ViewBindings.findChildViewById(rootView, id);
                    if (iconDone != null) {
                        id = R.id.plan;
                        TextView plan = ViewBindings.findChildViewById(rootView, id);
                        if (plan != null) {
                            id = R.id.title;
                            TextView title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                return new AtViewPhotoCheckBinding(rootView, actionCamera, description, iconDone, plan, title);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Turns the numeric ID into its resource name so the message shows which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
