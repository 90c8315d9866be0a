/*
 * Binds the expanded form of a report header, thirteen views in all: actual and plan labels with
 * their values, a page indicator, difference and differenceNotChanged texts, next and previous
 * page buttons with titles, a title and a value. inflate adds the merge layout's children to a
 * required parent and hands that parent to bind. bind resolves the IDs one by one in field order
 * and either builds the binding with all thirteen views or throws on the first that is absent,
 * naming it.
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
import com.telranex.lib3.ui.scene.report.android.widget.DeltaTextView;
import com.telranex.lib3.ui.scene.report.reportsviewer.android.widget.PageIndicator;

/**
 * Binding for the merge layout at_view_report_header_expanded: its views are added to the given parent, which
 * becomes the root.
 */
public final class AtViewReportHeaderExpandedBinding implements ViewBinding {
    /**
     * Set from the argument of bind; for a merge layout that is the caller's parent, which this
     * class neither creates nor owns.
     */
    private final View rootView;
    public final TextView actual;
    public final TextView actualValue;
    public final PageIndicator carouselIndicator;
    public final DeltaTextView difference;
    public final TextView differenceNotChanged;
    public final ImageView nextPageButton;
    public final TextView nextPageTitle;
    public final TextView plan;
    public final TextView planValue;
    public final ImageView previousPageButton;
    public final TextView previousPageTitle;
    public final TextView title;
    public final TextView value;

    /**
     * Private, and called only once all thirteen lookups succeeded, so no public field can be
     * null.
     */
    private AtViewReportHeaderExpandedBinding(View rootView, TextView actual, TextView actualValue,
            PageIndicator carouselIndicator, DeltaTextView difference,
            TextView differenceNotChanged, ImageView nextPageButton, TextView nextPageTitle,
            TextView plan, TextView planValue, ImageView previousPageButton,
            TextView previousPageTitle, TextView title, TextView value) {
        this.rootView = rootView;
        this.actual = actual;
        this.actualValue = actualValue;
        this.carouselIndicator = carouselIndicator;
        this.difference = difference;
        this.differenceNotChanged = differenceNotChanged;
        this.nextPageButton = nextPageButton;
        this.nextPageTitle = nextPageTitle;
        this.plan = plan;
        this.planValue = planValue;
        this.previousPageButton = previousPageButton;
        this.previousPageTitle = previousPageTitle;
        this.title = title;
        this.value = value;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null because a merge layout can only be inflated into an existing
     * ViewGroup.
     */
    public static AtViewReportHeaderExpandedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches right away because the two-argument form is used with a non-null root; if the
        // parent later drops these views, this binding still refers to them.
        inflater.inflate(R.layout.at_view_report_header_expanded, parent);
        return bind(parent);
    }

    public static AtViewReportHeaderExpandedBinding bind(View rootView) {
        // Holds the ID of the current lookup; after a break it is the one that failed and is used
        // to build the message.
        int id;
        // Lookups run in field order; the first missing one is named in the exception.
        missingId: {
            // Each lookup is a separate search under rootView, so a full bind runs thirteen
            // searches and the cost grows with the size of the parent's tree.
            id = R.id.actual;
            TextView actual = ViewBindings.findChildViewById(rootView, id);
            if (actual == null) {
                break missingId;
            }
            id = R.id.actual_value;
            TextView actualValue = ViewBindings.findChildViewById(rootView, id);
            if (actualValue == null) {
                break missingId;
            }
            // carousel_indicator, difference, difference_not_changed, title and value are the same
            // ID names the collapsed header binds; if both layouts are merged into one parent, a
            // lookup may return the first matching view, belonging to the other layout.
            id = R.id.carousel_indicator;
            PageIndicator carouselIndicator = ViewBindings.findChildViewById(rootView, id);
            if (carouselIndicator == null) {
                break missingId;
            }
            // If the view under this ID is not a DeltaTextView, the assignment's implicit cast
            // throws ClassCastException, not the missing-view exception.
            id = R.id.difference;
            DeltaTextView difference = ViewBindings.findChildViewById(rootView, id);
            if (difference == null) {
                break missingId;
            }
            id = R.id.difference_not_changed;
            TextView differenceNotChanged = ViewBindings.findChildViewById(rootView, id);
            if (differenceNotChanged == null) {
                break missingId;
            }
            id = R.id.next_page_button;
            ImageView nextPageButton = ViewBindings.findChildViewById(rootView, id);
            if (nextPageButton == null) {
                break missingId;
            }
            id = R.id.next_page_title;
            TextView nextPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (nextPageTitle == null) {
                break missingId;
            }
            id = R.id.plan;
            TextView plan = ViewBindings.findChildViewById(rootView, id);
            if (plan == null) {
                break missingId;
            }
            id = R.id.plan_value;
            TextView planValue = ViewBindings.findChildViewById(rootView, id);
            if (planValue == null) {
                break missingId;
            }
            id = R.id.previous_page_button;
            ImageView previousPageButton = ViewBindings.findChildViewById(rootView, id);
            if (previousPageButton == null) {
                break missingId;
            }
            id = R.id.previous_page_title;
            TextView previousPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (previousPageTitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }
            // Argument order must match the constructor's parameters; several are TextView, so
            // swapping two of them compiles yet binds the wrong views.
            return new AtViewReportHeaderExpandedBinding(rootView, actual, actualValue,
                    carouselIndicator, difference, differenceNotChanged, nextPageButton,
                    nextPageTitle, plan, planValue, previousPageButton, previousPageTitle, title,
                    value);
        }
        // Example: if the first eleven lookups succeed and title is absent, id equals R.id.title
        // and value is never searched for; the message reads Missing required view with ID:
        // followed by the title entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
