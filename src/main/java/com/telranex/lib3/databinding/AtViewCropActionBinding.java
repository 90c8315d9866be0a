/*
 * Gives typed access to an icon image and a title text that a merge layout puts into a caller's
 * parent. inflate attaches the layout's children to the non-null parent and delegates to bind,
 * which resolves both views by ID and throws if either is missing.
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
 * Binding for the merge layout at_view_crop_action: its views are added to the given parent, which
 * becomes the root.
 */
public final class AtViewCropActionBinding implements ViewBinding {
    private final View rootView;
    public final ImageView icon;
    public final TextView title;

    private AtViewCropActionBinding(View rootView, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AtViewCropActionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the merged children to parent straight away, so bind
        // can find them as its descendants on the next line.
        inflater.inflate(R.layout.at_view_crop_action, parent);
        return bind(parent);
    }

    public static AtViewCropActionBinding bind(View rootView) {
        int id;
        // Lookups run in field order; the first missing one is named in the exception.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new AtViewCropActionBinding(rootView, icon, title);
        }
        // Example: if icon resolves but title does not, id still holds R.id.title here, and the
        // message ends with that ID's full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
