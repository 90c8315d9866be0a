/*
 * Wraps an image attachment layout: a TaskImageAttachmentView root holding one AppCompatImageView.
 * inflate creates the root, attaches it to a parent when asked and passes it to bind, which
 * requires the image child and then casts the root.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.retailTaskDetail.android.widget.TaskImageAttachmentView;

public final class AtViewItemImageAttachmentBinding implements ViewBinding {
    private final TaskImageAttachmentView rootView;
    public final AppCompatImageView image;

    private AtViewItemImageAttachmentBinding(TaskImageAttachmentView rootView,
            AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    /**
     * Returns the root with its concrete type, so callers need no cast.
     */
    @Override
    public TaskImageAttachmentView getRoot() {
        return rootView;
    }

    public static AtViewItemImageAttachmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since it is dereferenced only on the
     * attach path.
     */
    public static AtViewItemImageAttachmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
                View root = inflater.inflate(R.layout.at_view_item_image_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemImageAttachmentBinding bind(View rootView) {
        int id;
        missingId: {
            // Only one id is checked, so the error below can only ever name image.
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            // A root of another type throws ClassCastException here even when image exists.
            return new AtViewItemImageAttachmentBinding((TaskImageAttachmentView) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
