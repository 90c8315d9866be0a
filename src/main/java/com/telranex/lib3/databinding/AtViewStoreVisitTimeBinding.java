/*
 * Binds the icon ImageView and the time TextView of the store visit time layout. inflate adds the
 * layout into the required parent and binds that parent, so getRoot returns the parent. bind looks
 * up icon, then time, under the given root and throws on the first one not found.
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

public final class AtViewStoreVisitTimeBinding implements ViewBinding {
    private final View rootView;

    public final ImageView icon;

    public final TextView time;

    private AtViewStoreVisitTimeBinding(View rootView, ImageView icon, TextView time) {
        this.rootView = rootView;
        this.icon = icon;
        this.time = time;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AtViewStoreVisitTimeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The parent receives the inflated views here, so the later lookups find them beneath it.
        inflater.inflate(R.layout.at_view_store_visit_time, parent);
        return AtViewStoreVisitTimeBinding.bind(parent);
    }

    public static AtViewStoreVisitTimeBinding bind(View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it holds the id of icon or time,
        // whichever lookup returned null first.
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            return new AtViewStoreVisitTimeBinding(rootView, icon, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
