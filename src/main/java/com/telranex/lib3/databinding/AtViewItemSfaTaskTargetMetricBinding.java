/*
 * Wraps the target-metric item layout of an SFA task action, rooted at a
 * SfaTaskActionTargetMetricsItemView, holding two TaskKpiLabelView values for actual and plan, the
 * completion percent and metric level labels, a report icon and a title. Both inflate overloads
 * end in bind, which finds all six children in a fixed order and builds the binding, so callers
 * read fields instead of searching the tree.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.adapter.SfaTaskActionTargetMetricsItemView;
import com.telranex.lib3.ui.widget.task.TaskKpiLabelView;

public final class AtViewItemSfaTaskTargetMetricBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete item view type so callers need no cast.
   */
  @NonNull
  private final SfaTaskActionTargetMetricsItemView rootView;

  @NonNull
  public final TaskKpiLabelView actual;

  @NonNull
  public final TextView completionPercent;

  @NonNull
  public final TextView metricLevel;

  @NonNull
  public final TaskKpiLabelView plan;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final TextView title;

  private AtViewItemSfaTaskTargetMetricBinding(
      @NonNull SfaTaskActionTargetMetricsItemView rootView, @NonNull TaskKpiLabelView actual,
      @NonNull TextView completionPercent, @NonNull TextView metricLevel,
      @NonNull TaskKpiLabelView plan, @NonNull ImageView reportIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.actual = actual;
    this.completionPercent = completionPercent;
    this.metricLevel = metricLevel;
    this.plan = plan;
    this.reportIcon = reportIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public SfaTaskActionTargetMetricsItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtViewItemSfaTaskTargetMetricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtViewItemSfaTaskTargetMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent supplies only layout parameters; addView below attaches the
    // view when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.at_view_item_sfa_task_target_metric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtViewItemSfaTaskTargetMetricBinding bind(@NonNull View rootView) {
    int id;
    // Order is actual, completionPercent, metricLevel, plan, reportIcon, title; id is set before
    // each search, so the first missing view ends the block with id holding its ID, for example
    // R.id.plan when only plan is absent.
    missingId: {
      id = R.id.actual;
      TaskKpiLabelView actual = ViewBindings.findChildViewById(rootView, id);
      if (actual == null) {
        break missingId;
      }

      id = R.id.completionPercent;
      TextView completionPercent = ViewBindings.findChildViewById(rootView, id);
      if (completionPercent == null) {
        break missingId;
      }

      id = R.id.metricLevel;
      TextView metricLevel = ViewBindings.findChildViewById(rootView, id);
      if (metricLevel == null) {
        break missingId;
      }

      id = R.id.plan;
      TaskKpiLabelView plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.reportIcon;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AtViewItemSfaTaskTargetMetricBinding((SfaTaskActionTargetMetricsItemView) rootView,
          actual, completionPercent, metricLevel, plan, reportIcon, title);
    }
    // getResourceName turns the ID into its resource name for the message; the thrown type is
    // NullPointerException whichever of the six views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
