/*
 * Gives typed access to eight views of the summary report status actions layout: a button, two
 * image views, a progress bar, a text view and three container layouts, two LinearLayout and one
 * ConstraintLayout. inflate adds the layout into a required parent and binds that parent; bind can
 * also be called on any view that already holds these children. Lookups run in field order and the
 * first absent id aborts with a NullPointerException, so either all eight fields are set or no
 * instance is made.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;

public final class AtViewSummaryReportStatusActionsBinding implements ViewBinding {
    private final View rootView;

    public final AppCompatButton forceSync;

    public final ImageView imageView;

    public final ImageView indeterminateProgress;

    public final ProgressBar progressValue;

    public final TextView stateComplete;

    public final LinearLayout stateIndeterminateProgress;

    public final ConstraintLayout stateProgress;

    public final LinearLayout stateResume;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private AtViewSummaryReportStatusActionsBinding(
            View rootView,
            AppCompatButton forceSync,
            ImageView imageView,
            ImageView indeterminateProgress,
            ProgressBar progressValue,
            TextView stateComplete,
            LinearLayout stateIndeterminateProgress,
            ConstraintLayout stateProgress,
            LinearLayout stateResume
    ) {
        this.rootView = rootView;
        this.forceSync = forceSync;
        this.imageView = imageView;
        this.indeterminateProgress = indeterminateProgress;
        this.progressValue = progressValue;
        this.stateComplete = stateComplete;
        this.stateIndeterminateProgress = stateIndeterminateProgress;
        this.stateProgress = stateProgress;
        this.stateResume = stateResume;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AtViewSummaryReportStatusActionsBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // Checked before inflating, so a null parent never reaches LayoutInflater. The parent is
        // required because it becomes the root returned by getRoot.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.at_view_summary_report_status_actions, parent);
        return AtViewSummaryReportStatusActionsBinding.bind(parent);
    }

    public static AtViewSummaryReportStatusActionsBinding bind(View rootView) {
        int id;
        // Each step records its id before searching, so the labeled break leaves id pointing at
        // the failed view. Example: with forceSync through stateComplete present but
        // stateIndeterminateProgress absent, the block stops at the sixth lookup, and
        // stateProgress and stateResume are never searched.
        missingId: {
            id = R.id.forceSync;
            AppCompatButton forceSync = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (forceSync == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.indeterminateProgress;
            ImageView indeterminateProgress = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (indeterminateProgress == null) {
                break missingId;
            }

            id = R.id.progressValue;
            ProgressBar progressValue = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressValue == null) {
                break missingId;
            }

            id = R.id.stateComplete;
            TextView stateComplete = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stateComplete == null) {
                break missingId;
            }

            id = R.id.stateIndeterminateProgress;
            LinearLayout stateIndeterminateProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateIndeterminateProgress == null) {
                break missingId;
            }

            id = R.id.stateProgress;
            // Typed as ConstraintLayout while the other two state containers are LinearLayout. If
            // the layout changes this container's class, the cast must change with it or it throws
            // ClassCastException.
            ConstraintLayout stateProgress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateProgress == null) {
                break missingId;
            }

            id = R.id.stateResume;
            LinearLayout stateResume = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateResume == null) {
                break missingId;
            }

            return new AtViewSummaryReportStatusActionsBinding(rootView, forceSync, imageView, indeterminateProgress, progressValue, stateComplete, stateIndeterminateProgress, stateProgress, stateResume);
        }
        // Resolves the numeric id to its full resource name, so the message says which of the
        // eight ids was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
