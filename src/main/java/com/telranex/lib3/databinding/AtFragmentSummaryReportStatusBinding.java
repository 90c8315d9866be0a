/*
 * Wraps the at_fragment_summary_report_status layout: a NestedScrollView holding an actions view,
 * a RecyclerView of blocks, two PhotoSendingStatsView panels and a visit time text. Data flows one
 * way. inflate turns the layout resource into views, and bind pulls the five required children out
 * by id into public final fields. No field changes after construction, and a failed lookup aborts
 * with an exception instead of returning a partial binding.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.reportstatus.android.widget.PhotoSendingStatsView;
import com.telranex.lib3.ui.scene.reportstatus.android.widget.SummaryReportStatusActionsView;

public final class AtFragmentSummaryReportStatusBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SummaryReportStatusActionsView actions;

  @NonNull
  public final RecyclerView blocks;

  /**
   * receivedReportsStats and sentStats share one view type but come from different ids, so each
   * field holds its own view.
   */
  @NonNull
  public final PhotoSendingStatsView receivedReportsStats;

  @NonNull
  public final PhotoSendingStatsView sentStats;

  @NonNull
  public final TextView visitTime;

  private AtFragmentSummaryReportStatusBinding(@NonNull NestedScrollView rootView,
      @NonNull SummaryReportStatusActionsView actions, @NonNull RecyclerView blocks,
      @NonNull PhotoSendingStatsView receivedReportsStats,
      @NonNull PhotoSendingStatsView sentStats, @NonNull TextView visitTime) {
    this.rootView = rootView;
    this.actions = actions;
    this.blocks = blocks;
    this.receivedReportsStats = receivedReportsStats;
    this.sentStats = sentStats;
    this.visitTime = visitTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtFragmentSummaryReportStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtFragmentSummaryReportStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.at_fragment_summary_report_status, parent, false);
    // Checked after inflation. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtFragmentSummaryReportStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.actions;
      SummaryReportStatusActionsView actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.blocks;
      RecyclerView blocks = ViewBindings.findChildViewById(rootView, id);
      if (blocks == null) {
        break missingId;
      }

      // Lookup order is actions, blocks, receivedReportsStats, sentStats, visitTime. If blocks and
      // visitTime were both absent, the exception would name blocks.
      id = R.id.receivedReportsStats;
      PhotoSendingStatsView receivedReportsStats = ViewBindings.findChildViewById(rootView, id);
      if (receivedReportsStats == null) {
        break missingId;
      }

      id = R.id.sentStats;
      PhotoSendingStatsView sentStats = ViewBindings.findChildViewById(rootView, id);
      if (sentStats == null) {
        break missingId;
      }

      id = R.id.visitTime;
      TextView visitTime = ViewBindings.findChildViewById(rootView, id);
      if (visitTime == null) {
        break missingId;
      }

      return new AtFragmentSummaryReportStatusBinding((NestedScrollView) rootView, actions, blocks,
          receivedReportsStats, sentStats, visitTime);
    }
    // The message joins a fixed prefix with the resource name, for example a name ending in
    // id/sentStats when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
