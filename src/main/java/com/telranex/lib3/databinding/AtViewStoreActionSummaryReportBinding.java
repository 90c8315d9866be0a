/*
 * Binds a summary-report row made of an ImageView icon and two TextViews, title and subtitle, all
 * inflated straight into a caller's parent view. inflate attaches
 * R.layout.at_view_store_action_summary_report to the parent and then calls bind on that parent,
 * which becomes getRoot. bind resolves icon, subtitle and title in that order and throws as soon
 * as one is absent, so all three fields are non-null on any instance.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;

public final class AtViewStoreActionSummaryReportBinding implements ViewBinding {
    @NonNull private final View rootView;

    @NonNull public final ImageView icon;

    @NonNull public final TextView subtitle;

    @NonNull public final TextView title;

    private AtViewStoreActionSummaryReportBinding(@NonNull View rootView,
            @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AtViewStoreActionSummaryReportBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // An explicit null check because @NonNull is only a hint; without it the failure would
        // come later from inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null root attaches the layout's views to parent.
        inflater.inflate(R.layout.at_view_store_action_summary_report, parent);
        return bind(parent);
    }

    @SuppressWarnings("ResourceType")
    @NonNull
    public static AtViewStoreActionSummaryReportBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that breaking out of this block leaves the id of
        // the view that was not found.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new AtViewStoreActionSummaryReportBinding(rootView, icon, subtitle, title);
        }
        // If icon and subtitle are found but title is not, id is R.id.title and the message names
        // the title resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
