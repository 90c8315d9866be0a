/*
 * Wraps the photo report action item layout, with root StoreDetailsPhotoReportItemView and
 * children chevron, icon and title. Creation runs through inflate and then bind. bind resolves the
 * children in the order chevron, icon, title and throws for the first that is missing, so all
 * fields are set on success.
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
import com.telranex.lib3.ui.scene.storedetails.android.adapter.StoreDetailsPhotoReportItemView;

public final class AtViewItemStoreActionPhotoReportBinding implements ViewBinding {
    private final StoreDetailsPhotoReportItemView rootView;
    public final ImageView chevron;
    public final ImageView icon;
    public final TextView title;

    private AtViewItemStoreActionPhotoReportBinding(StoreDetailsPhotoReportItemView rootView, ImageView chevron, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public StoreDetailsPhotoReportItemView getRoot() {
        return this.rootView;
    }

    public static AtViewItemStoreActionPhotoReportBinding inflate(LayoutInflater layoutInflater) {
        // Convenience form with no parent, which yields a detached root without parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    public static AtViewItemStoreActionPhotoReportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only. attachToParent true adds the view afterwards and
        // needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.at_view_item_store_action_photo_report, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static AtViewItemStoreActionPhotoReportBinding bind(View view) {
        // Each lookup stores its id here first, so if icon is missing the exception names the
        // resource of R.id.icon.
        int id = R.id.chevron;
        ImageView chevron = (ImageView) ViewBindings.findChildViewById(view, id);
        if (chevron != null) {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    // Binding succeeds only when the root is a StoreDetailsPhotoReportItemView.
                    // Any other type throws ClassCastException at this cast.
                    return new AtViewItemStoreActionPhotoReportBinding((StoreDetailsPhotoReportItemView) view, chevron, icon, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
