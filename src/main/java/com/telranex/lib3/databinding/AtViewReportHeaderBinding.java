/*
 * Collects eight views of a collapsing report header from a merge layout attached to a caller's
 * parent: a back image, a background image, collapsed and expanded header views, an icon and
 * switch pair, a toolbar and its collapsing layout. inflate requires that parent, adds the
 * layout's children to it and calls bind on it. bind resolves all eight IDs in turn below the root
 * and constructs the binding only after each is found; the first failure stops the search and is
 * reported by resource name.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.report.reportsviewer.android.widget.CollapsedHeaderReportView;
import com.telranex.lib3.ui.scene.report.reportsviewer.android.widget.ExpandedHeaderReportView;

/**
 * Binding for the merge layout at_view_report_header: its views are added to the given parent, which
 * becomes the root.
 */
public final class AtViewReportHeaderBinding implements ViewBinding {
    /**
     * Not created by this layout: it is whatever view was passed in, so getRoot may return a view
     * that holds more than these eight children.
     */
    private final View rootView;
    public final ImageView back;
    public final ImageView background;
    public final CollapsedHeaderReportView collapsedToolbar;
    public final ExpandedHeaderReportView expandedToolbar;
    public final ImageView palomnaIcon;
    public final SwitchCompat palomnaSwitch;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * Private, so every instance comes from bind, which calls it only after all eight lookups
     * succeeded; each public field is therefore non-null.
     */
    private AtViewReportHeaderBinding(View rootView, ImageView back, ImageView background,
            CollapsedHeaderReportView collapsedToolbar, ExpandedHeaderReportView expandedToolbar,
            ImageView palomnaIcon, SwitchCompat palomnaSwitch, Toolbar toolbar,
            CollapsingToolbarLayout toolbarLayout) {
        this.rootView = rootView;
        this.back = back;
        this.background = background;
        this.collapsedToolbar = collapsedToolbar;
        this.expandedToolbar = expandedToolbar;
        this.palomnaIcon = palomnaIcon;
        this.palomnaSwitch = palomnaSwitch;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AtViewReportHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.at_view_report_header, parent);
        return bind(parent);
    }

    /**
     * Can also be used on a view that already contains these children, with no inflation; a view
     * lacking any of the eight IDs fails with an exception instead of a partly filled binding.
     */
    public static AtViewReportHeaderBinding bind(View rootView) {
        int id;
        // Lookups run in field order; the first missing one is named in the exception.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.background;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }
            // Lookups are typed by assignment: if the view under this ID is not a
            // CollapsedHeaderReportView, the implicit cast fails with a ClassCastException rather
            // than the missing-view exception below.
            id = R.id.collapsed_toolbar;
            CollapsedHeaderReportView collapsedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsedToolbar == null) {
                break missingId;
            }
            id = R.id.expanded_toolbar;
            ExpandedHeaderReportView expandedToolbar = ViewBindings.findChildViewById(rootView, id);
            if (expandedToolbar == null) {
                break missingId;
            }
            id = R.id.palomna_icon;
            ImageView palomnaIcon = ViewBindings.findChildViewById(rootView, id);
            if (palomnaIcon == null) {
                break missingId;
            }
            id = R.id.palomna_switch;
            SwitchCompat palomnaSwitch = ViewBindings.findChildViewById(rootView, id);
            if (palomnaSwitch == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            return new AtViewReportHeaderBinding(rootView, back, background, collapsedToolbar,
                    expandedToolbar, palomnaIcon, palomnaSwitch, toolbar, toolbarLayout);
        }
        // Example: with back, background and collapsed_toolbar present but expanded_toolbar
        // absent, the block stops at the fourth check, id equals R.id.expanded_toolbar and the
        // message names that entry; the remaining four IDs are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
