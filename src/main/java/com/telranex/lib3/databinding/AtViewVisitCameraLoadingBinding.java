/*
 * Binds the single icon ImageView of the visit camera loading layout. inflate adds the layout into
 * a required parent and binds that parent. bind throws a NullPointerException naming the icon id
 * if it is absent under the root.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;

public final class AtViewVisitCameraLoadingBinding implements ViewBinding {
    private final View rootView;

    public final ImageView icon;

    private AtViewVisitCameraLoadingBinding(View rootView, ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AtViewVisitCameraLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The parent receives the inflated views and becomes this binding's root, so getRoot
        // returns the parent passed in.
        inflater.inflate(R.layout.at_view_visit_camera_loading, parent);
        return AtViewVisitCameraLoadingBinding.bind(parent);
    }

    public static AtViewVisitCameraLoadingBinding bind(View rootView) {
        int id;
        missingId: {
            // With one lookup, a break here can only mean icon was missing.
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            return new AtViewVisitCameraLoadingBinding(rootView, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
