/*
 * Gives typed access to the views of the item_analytics_event layout: a date text, an
 * ExpandableLayout, a logo image and a params text under a LinearLayout root. The inflate
 * overloads create the tree and pass it to bind. bind looks up the four children in order and
 * builds the binding only when all are present. Otherwise it throws an exception that names the
 * first missing id.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;
import com.welvalin.ui.view.ExpandableLayout;

public final class ItemAnalyticsEventBinding
        implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView dateView;

    /**
     * A project-specific ExpandableLayout; it is found like any other child, and the binding only
     * keeps a reference to it.
     */
    public final ExpandableLayout eventLayout;

    public final ImageView logoView;

    public final TextView paramsView;

    private ItemAnalyticsEventBinding(final LinearLayout rootView,
                                      final TextView dateView,
                                      final ExpandableLayout eventLayout,
                                      final ImageView logoView,
                                      final TextView paramsView) {
        this.rootView = rootView;
        this.dateView = dateView;
        this.eventLayout = eventLayout;
        this.logoView = logoView;
        this.paramsView = paramsView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attach; the caller is responsible for placing
     * getRoot() in a container.
     */
    public static ItemAnalyticsEventBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is never attached during inflation itself; attachToParent triggers a separate
     * addView, which needs a non-null parent.
     */
    public static ItemAnalyticsEventBinding inflate(final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_analytics_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ItemAnalyticsEventBinding bind(final View rootView) {
        // viewId follows each lookup, so with dateView and eventLayout present but logoView
        // absent, the message names R.id.logoView.
        int viewId = R.id.dateView;
        final TextView dateView = ViewBindings.findChildViewById(rootView, viewId);
        if (dateView != null) {
            viewId = R.id.eventLayout;
            final ExpandableLayout eventLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (eventLayout != null) {
                viewId = R.id.logoView;
                final ImageView logoView = ViewBindings.findChildViewById(rootView, viewId);
                if (logoView != null) {
                    viewId = R.id.paramsView;
                    final TextView paramsView = ViewBindings.findChildViewById(rootView, viewId);
                    if (paramsView != null) {
                        // The cast to LinearLayout throws ClassCastException if the bound root is
                        // of another type.
                        return new ItemAnalyticsEventBinding((LinearLayout) rootView,
                                dateView,
                                eventLayout,
                                logoView,
                                paramsView);
                    }
                }
            }
        }
        // Only reached after a null lookup; the message carries the full resource name of viewId
        // instead of its numeric value.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(viewId)));
    }
}
