/*
 * Binds a layout holding an icon image and a title text that is inflated straight into the
 * caller's parent. inflate attaches the views and then binds against the parent, which getRoot
 * returns; bind checks icon first and then title, reporting the first id it fails to find.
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

public final class AtViewIconButtonBinding implements ViewBinding {
    private final View rootView;
    public final ImageView icon;
    public final TextView title;

    private AtViewIconButtonBinding(View rootView, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * A null parent is rejected up front, because the views are attached to it and it then serves
     * as the root of the binding.
     */
    public static AtViewIconButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.at_view_icon_button, parent);
        return bind(parent);
    }

    public static AtViewIconButtonBinding bind(View rootView) {
        int id;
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
            return new AtViewIconButtonBinding(rootView, icon, title);
        }
        // Turns the stored id into its resource name for the message; with icon missing this names
        // icon even if title is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
