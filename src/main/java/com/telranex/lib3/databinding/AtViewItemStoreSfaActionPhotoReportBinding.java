/*
 * Binds the SFA action photo report item: inflate loads the layout and passes its root to bind,
 * which looks up the chevron, icon and title views in that order and returns them with the root
 * cast to its item view type. A missing child stops the lookups and raises a NullPointerException
 * naming it, so every public field of a returned binding is non-null.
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
import com.telranex.lib3.ui.scene.storeSfaDetails.android.adapter.StoreSfaDetailsPhotoReportItemView;

public final class AtViewItemStoreSfaActionPhotoReportBinding implements ViewBinding {
    private final StoreSfaDetailsPhotoReportItemView rootView;

    public final ImageView chevron;

    public final ImageView icon;

    public final TextView title;

    /**
     * Private, so instances come only from bind after all three views are found.
     */
    private AtViewItemStoreSfaActionPhotoReportBinding(
            StoreSfaDetailsPhotoReportItemView rootView, ImageView chevron, ImageView icon,
            TextView title) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public StoreSfaDetailsPhotoReportItemView getRoot() {
        return rootView;
    }

    public static AtViewItemStoreSfaActionPhotoReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtViewItemStoreSfaActionPhotoReportBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.at_view_item_store_sfa_action_photo_report, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemStoreSfaActionPhotoReportBinding bind(View rootView) {

        int id;
        // Lookups run chevron, icon, title; if chevron and icon are found but title is not, id
        // still holds R.id.title and the message names that id, not the earlier ones.
        missingId: {
            id = R.id.chevron;
            ImageView chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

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

            return new AtViewItemStoreSfaActionPhotoReportBinding(
                    (StoreSfaDetailsPhotoReportItemView) rootView, chevron, icon, title);
        }
        // getResourceName gives the full resource name of the id, so the message shows which
        // layout entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
