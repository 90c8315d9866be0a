/*
 * Holds typed references to the five child views of the at_fragment_report_filter layout under a
 * CoordinatorLayout root: applyButton, filtersView, header, noFiltersMessage and searchField.
 * inflate produces the view tree and passes it to bind, which looks up each id in turn and creates
 * the binding only after all five are found. The first missing view stops the lookups and raises a
 * NullPointerException with its resource name, so a returned binding has no null fields.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.reportfiltersnew.android.widget.ReportFiltersSingleSelect;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class AtFragmentReportFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type matches the cast in bind, which fails for a root that is not a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ReportFiltersSingleSelect filtersView;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final TextView noFiltersMessage;

  @NonNull
  public final AppCompatEditText searchField;

  private AtFragmentReportFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull ReportFiltersSingleSelect filtersView,
      @NonNull MaterialTextView header, @NonNull TextView noFiltersMessage,
      @NonNull AppCompatEditText searchField) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.filtersView = filtersView;
    this.header = header;
    this.noFiltersMessage = noFiltersMessage;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtFragmentReportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtFragmentReportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the return value the
    // layout root, while parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.at_fragment_report_filter, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtFragmentReportFilterBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // With noFiltersMessage absent, the block breaks after applyButton, filtersView and header
    // succeed, leaving id at R.id.noFiltersMessage; searchField is not looked up.
    missingId: {
      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.filtersView;
      ReportFiltersSingleSelect filtersView = ViewBindings.findChildViewById(rootView, id);
      if (filtersView == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.noFiltersMessage;
      TextView noFiltersMessage = ViewBindings.findChildViewById(rootView, id);
      if (noFiltersMessage == null) {
        break missingId;
      }

      id = R.id.searchField;
      AppCompatEditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      return new AtFragmentReportFilterBinding((CoordinatorLayout) rootView, applyButton,
          filtersView, header, noFiltersMessage, searchField);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
