/*
 * Binds a merge layout that shows a delta icon next to a delta value text. The caller's parent
 * becomes the root: inflate adds the layout's views to it, then bind looks up deltaIcon and
 * deltaValue below it and returns a binding only when both exist.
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

/**
 * Binding for the merge layout at_view_delta: its views are added to the given parent, which
 * becomes the root.
 */
public final class AtViewDeltaBinding implements ViewBinding {
    /**
     * Returned by getRoot; for this merge layout it is the host parent, which may hold other
     * children besides deltaIcon and deltaValue.
     */
    private final View rootView;
    public final ImageView deltaIcon;
    public final TextView deltaValue;

    private AtViewDeltaBinding(View rootView, ImageView deltaIcon, TextView deltaValue) {
        this.rootView = rootView;
        this.deltaIcon = deltaIcon;
        this.deltaValue = deltaValue;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Calling this twice on the same parent adds a second copy of the views; the lookups in bind
     * may then resolve to the first copy's views.
     */
    public static AtViewDeltaBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.at_view_delta, parent);
        return bind(parent);
    }

    public static AtViewDeltaBinding bind(View rootView) {
        int id;
        // Lookups run in field order; the first missing one is named in the exception.
        missingId: {
            id = R.id.deltaIcon;
            ImageView deltaIcon = ViewBindings.findChildViewById(rootView, id);
            if (deltaIcon == null) {
                break missingId;
            }
            id = R.id.deltaValue;
            TextView deltaValue = ViewBindings.findChildViewById(rootView, id);
            if (deltaValue == null) {
                break missingId;
            }
            return new AtViewDeltaBinding(rootView, deltaIcon, deltaValue);
        }
        // Resolving the name needs the ID to exist in the view's resources; the result becomes
        // part of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
