/*
 * Binds the image-attachment item layout, whose root is a SfaTaskImageAttachmentView containing
 * one AppCompatImageView with id image. inflate creates the layout from
 * R.layout.at_view_sfa_item_image_attachment, optionally adds it to a parent, and passes the
 * inflated root to bind, which looks up the image child and stores both views.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.widget.SfaTaskImageAttachmentView;

public final class AtViewSfaItemImageAttachmentBinding implements ViewBinding {
    /**
     * Typed as the custom root view so callers reach its own members through getRoot directly.
     */
    @NonNull private final SfaTaskImageAttachmentView rootView;

    @NonNull public final AppCompatImageView image;

    private AtViewSfaItemImageAttachmentBinding(@NonNull SfaTaskImageAttachmentView rootView,
            @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public SfaTaskImageAttachmentView getRoot() {
        return rootView;
    }

    @NonNull
    public static AtViewSfaItemImageAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("ResourceType")
    @NonNull
    public static AtViewSfaItemImageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding afterwards keeps root pointing at the
        // inflated view, which bind requires.
        View root = inflater.inflate(R.layout.at_view_sfa_item_image_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ResourceType")
    @NonNull
    public static AtViewSfaItemImageAttachmentBinding bind(@NonNull View rootView) {
        // With only one required child, a plain if replaces the labeled-block pattern and the
        // error always names the image id.
        int id = R.id.image;
        AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the inflated root is some other view type.
        return new AtViewSfaItemImageAttachmentBinding((SfaTaskImageAttachmentView) rootView, image);
    }
}
