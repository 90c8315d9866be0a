/*
 * Gives typed access to the at_view_item_task_target_metric layout, rooted in a
 * RetailTaskActionTargetMetricsItemView: two TaskKpiLabelView children (actual and plan) and two
 * text views (completionPercent and title). inflate creates the view tree and passes its root to
 * bind. bind checks each id in turn and builds the binding only when all four children exist,
 * otherwise throwing with the name of the first missing id.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.adapter.RetailTaskActionTargetMetricsItemView;
import com.telranex.lib3.ui.widget.task.TaskKpiLabelView;

public final class AtViewItemTaskTargetMetricBinding implements ViewBinding {
  @NonNull
  private final RetailTaskActionTargetMetricsItemView rootView;

  @NonNull
  public final TaskKpiLabelView actual;

  @NonNull
  public final TextView completionPercent;

  @NonNull
  public final TaskKpiLabelView plan;

  @NonNull
  public final TextView title;

  private AtViewItemTaskTargetMetricBinding(@NonNull RetailTaskActionTargetMetricsItemView rootView,
      @NonNull TaskKpiLabelView actual, @NonNull TextView completionPercent,
      @NonNull TaskKpiLabelView plan, @NonNull TextView title) {
    this.rootView = rootView;
    this.actual = actual;
    this.completionPercent = completionPercent;
    this.plan = plan;
    this.title = title;
  }

  @Override
  @NonNull
  public RetailTaskActionTargetMetricsItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtViewItemTaskTargetMetricBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtViewItemTaskTargetMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; parent contributes layout params only,
    // and addView below attaches on request. A null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.at_view_item_task_target_metric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtViewItemTaskTargetMetricBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups go actual, completionPercent, plan, title. If plan and title are both absent, id
    // still holds R.id.plan at the break, so only plan is named.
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

      id = R.id.plan;
      TaskKpiLabelView plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed, so missing children are always
      // reported before any mismatch in the root's type.
      return new AtViewItemTaskTargetMetricBinding((RetailTaskActionTargetMetricsItemView) rootView, actual,
          completionPercent, plan, title);
    }
    // getResourceName produces the package:type/entry form, keeping the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
