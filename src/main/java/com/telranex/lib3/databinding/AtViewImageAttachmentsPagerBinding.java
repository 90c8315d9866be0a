/*
 * Binds a pager layout: a FrameLayout root with a counter text, a ViewPager2 and a zoom image.
 * Callers inflate a fresh copy, optionally adding it to a parent, or bind an existing view; bind
 * finds the children by id in the order counter, pager, zoomAction and casts the root only after
 * all three are found.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telranex.lib3.R;

public final class AtViewImageAttachmentsPagerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView counter;
    public final ViewPager2 pager;
    public final ImageView zoomAction;

    private AtViewImageAttachmentsPagerBinding(FrameLayout rootView, TextView counter, ViewPager2 pager, ImageView zoomAction) {
        this.rootView = rootView;
        this.counter = counter;
        this.pager = pager;
        this.zoomAction = zoomAction;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    public static AtViewImageAttachmentsPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtViewImageAttachmentsPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
                // Inflating with attach false still uses parent to build the root's layout params;
                // adding the view by hand afterwards keeps the root as the view that gets bound,
                // and attachToParent true with a null parent fails at addView.
                View root = inflater.inflate(R.layout.at_view_image_attachments_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewImageAttachmentsPagerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.counter;
            TextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.zoomAction;
            ImageView zoomAction = ViewBindings.findChildViewById(rootView, id);
            if (zoomAction == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
            return new AtViewImageAttachmentsPagerBinding((FrameLayout) rootView, counter, pager,
                    zoomAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
