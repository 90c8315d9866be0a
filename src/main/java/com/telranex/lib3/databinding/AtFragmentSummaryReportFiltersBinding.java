/*
 * Wraps the at_fragment_summary_report_filters layout under a LinearLayout root and exposes the
 * list, the no-filters message text and the toolbar. inflate creates the tree and always finishes
 * in bind. bind resolves each view by id in turn and either returns a holder with all three or
 * throws, naming the first one that is absent.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;

public final class AtFragmentSummaryReportFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noFiltersMessage;

  @NonNull
  public final Toolbar toolbar;

  private AtFragmentSummaryReportFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView noFiltersMessage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.noFiltersMessage = noFiltersMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtFragmentSummaryReportFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, so the root's
    // layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtFragmentSummaryReportFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.at_fragment_summary_report_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtFragmentSummaryReportFiltersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups run list, then noFiltersMessage, then toolbar. If both list and toolbar were
      // absent, the message would name list, because the block is left at the first miss.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.noFiltersMessage;
      TextView noFiltersMessage = ViewBindings.findChildViewById(rootView, id);
      if (noFiltersMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AtFragmentSummaryReportFiltersBinding((LinearLayout) rootView, list,
          noFiltersMessage, toolbar);
    }
    // getResourceName gives the package:type/entry form. The message therefore ends in id/
    // followed by the view's id name, for example id/noFiltersMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
