/*
 * Holds typed references to the at_fragment_reports_viewer layout: a CoordinatorLayout root with a
 * hint panel made of a ConstraintLayout, a TextView and a close ImageView, plus a logo ImageView,
 * a ViewPager2, a ReportHeaderView and a button. inflate builds the tree and passes it to bind.
 * bind resolves all seven children by id in a fixed order. A binding exists only if every child
 * was found; otherwise bind throws naming the first missing id.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.report.reportsviewer.android.widget.ReportHeaderView;

public final class AtFragmentReportsViewerBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView actionHideHint;

    @NonNull
    public final ConstraintLayout hint;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ReportHeaderView reportHeader;

    @NonNull
    public final AppCompatButton specifyOosProductsMissReason;

    @SuppressWarnings("unused")
    private AtFragmentReportsViewerBinding(@NonNull CoordinatorLayout rootView,
        @NonNull ImageView actionHideHint, @NonNull ConstraintLayout hint,
        @NonNull TextView hintText, @NonNull ImageView logo, @NonNull ViewPager2 pager,
        @NonNull ReportHeaderView reportHeader,
        @NonNull AppCompatButton specifyOosProductsMissReason) {
        this.rootView = rootView;
        this.actionHideHint = actionHideHint;
        this.hint = hint;
        this.hintText = hintText;
        this.logo = logo;
        this.pager = pager;
        this.reportHeader = reportHeader;
        this.specifyOosProductsMissReason = specifyOosProductsMissReason;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtFragmentReportsViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent.addView runs after inflation whenever attachToParent is true, so parent may be null
     * only when attachToParent is false.
     */
    @NonNull
    public static AtFragmentReportsViewerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root rather than the parent, and
        // bind needs the root to search from.
        View root = inflater.inflate(R.layout.at_fragment_reports_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtFragmentReportsViewerBinding bind(@NonNull View rootView) {
        int id;
        // Some ids are snake_case while the fields are camelCase, so a failure message shows the
        // resource name, such as action_hide_hint, not the field name actionHideHint.
        missingId: {
            // id is assigned before each lookup so that a break out of the labeled block leaves
            // the missing id in it. For example, if the pager is absent, id is R.id.pager, and
            // report_header and specifyOosProductsMissReason are never searched.
            id = R.id.action_hide_hint;
            ImageView actionHideHint = ViewBindings.findChildViewById(rootView, id);
            if (actionHideHint == null) {
                break missingId;
            }

            id = R.id.hint;
            ConstraintLayout hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.report_header;
            ReportHeaderView reportHeader = ViewBindings.findChildViewById(rootView, id);
            if (reportHeader == null) {
                break missingId;
            }

            id = R.id.specifyOosProductsMissReason;
            AppCompatButton specifyOosProductsMissReason = ViewBindings.findChildViewById(rootView, id);
            if (specifyOosProductsMissReason == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
            return new AtFragmentReportsViewerBinding((CoordinatorLayout) rootView, actionHideHint,
                hint, hintText, logo, pager, reportHeader, specifyOosProductsMissReason);
        }
        // This runs only after a break; getResourceName converts the stored int id into its full
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
