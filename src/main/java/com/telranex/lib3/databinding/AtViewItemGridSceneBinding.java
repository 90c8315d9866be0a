/*
 * Binds a grid scene header layout rooted at a GridSceneHeaderView, with an actions image, a
 * photosCount text and a title text. Both inflate paths create a new root and end in bind, which
 * needs all three children; it looks them up as actions, photosCount, title and stops at the first
 * gap, naming it in a NullPointerException.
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
import com.telranex.lib3.ui.scene.visitphotos.android.adapter.GridSceneHeaderView;

public final class AtViewItemGridSceneBinding implements ViewBinding {
    private final GridSceneHeaderView rootView;
    public final ImageView actions;
    public final TextView photosCount;
    public final TextView title;

    private AtViewItemGridSceneBinding(GridSceneHeaderView rootView, ImageView actions,
            TextView photosCount, TextView title) {
        this.rootView = rootView;
        this.actions = actions;
        this.photosCount = photosCount;
        this.title = title;
    }

    @Override
    public GridSceneHeaderView getRoot() {
        return rootView;
    }

    /**
     * Returns an unattached root with no parent-derived layout params.
     */
    public static AtViewItemGridSceneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtViewItemGridSceneBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
                // Inflating with attach false and adding afterwards keeps bind working on the
                // layout's own root rather than on parent.
                View root = inflater.inflate(R.layout.at_view_item_grid_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemGridSceneBinding bind(View rootView) {
        int id;
        // Example: if actions and photosCount are found but title is not, id was last set to
        // title, so the message names title.
        missingId: {
            id = R.id.actions;
            ImageView actions = ViewBindings.findChildViewById(rootView, id);
            if (actions == null) {
                break missingId;
            }
            id = R.id.photosCount;
            TextView photosCount = ViewBindings.findChildViewById(rootView, id);
            if (photosCount == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root cast comes last, after all three children exist.
            return new AtViewItemGridSceneBinding((GridSceneHeaderView) rootView, actions,
                    photosCount, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
