/*
 * Binds the at_fragment_store_sfa_details layout to fifteen typed fields, in the same shape as the
 * store details binding. It takes its StoreCardView and summary report types from the
 * storeSfaDetails package but shares StoreDetailsActionMatrixView with the other binding. inflate
 * produces the view tree and always routes it through bind. bind resolves each view by id under
 * the root and returns a binding only when none is missing; otherwise it throws, naming the first
 * view not found.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.view.StoreCardView;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.widget.StoreSfaDetailsSummaryReportView;
import com.telranex.lib3.ui.scene.storedetails.android.widget.StoreDetailsActionMatrixView;
import com.telranex.lib3.ui.widget.visit.VisitInformationView;
import com.telranex.lib3.ui.widget.visit.VisitShortCommentView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * All fields are final and assigned once by the private constructor, so a binding always refers to
 * the views found during bind.
 */
public final class AtFragmentStoreSfaDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final StoreDetailsActionMatrixView assortmentMatrix;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final VisitShortCommentView comment;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This StoreCardView comes from the storeSfaDetails package. It is not interchangeable with the
   * storedetails class of the same simple name.
   */
  @NonNull
  public final StoreCardView store;

  /**
   * Typed as StoreSfaDetailsSummaryReportView; a layout that declares another report view under
   * this id fails in bind with ClassCastException.
   */
  @NonNull
  public final StoreSfaDetailsSummaryReportView summaryReport;

  @NonNull
  public final RecyclerView tasks;

  @NonNull
  public final LinearLayout tasksContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView uncompleted;

  /**
   * Both visit buttons are AppCompatButton, so swapping their ids in the layout would not fail in
   * bind; each field would just hold the other button.
   */
  @NonNull
  public final AppCompatButton visitAction;

  @NonNull
  public final LinearLayout visitActions;

  @NonNull
  public final AppCompatButton visitEdit;

  @NonNull
  public final VisitInformationView visitInformation;

  /**
   * Only bind calls this, after every lookup succeeded. Arguments must follow this exact order,
   * because several neighbouring parameters have the same type.
   */
  private AtFragmentStoreSfaDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull StoreDetailsActionMatrixView assortmentMatrix,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull VisitShortCommentView comment,
      @NonNull NestedScrollView scrollView, @NonNull StoreCardView store,
      @NonNull StoreSfaDetailsSummaryReportView summaryReport, @NonNull RecyclerView tasks,
      @NonNull LinearLayout tasksContainer, @NonNull Toolbar toolbar, @NonNull TextView uncompleted,
      @NonNull AppCompatButton visitAction, @NonNull LinearLayout visitActions,
      @NonNull AppCompatButton visitEdit, @NonNull VisitInformationView visitInformation) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.assortmentMatrix = assortmentMatrix;
    this.collapsingToolbar = collapsingToolbar;
    this.comment = comment;
    this.scrollView = scrollView;
    this.store = store;
    this.summaryReport = summaryReport;
    this.tasks = tasks;
    this.tasksContainer = tasksContainer;
    this.toolbar = toolbar;
    this.uncompleted = uncompleted;
    this.visitAction = visitAction;
    this.visitActions = visitActions;
    this.visitEdit = visitEdit;
    this.visitInformation = visitInformation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtFragmentStoreSfaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtFragmentStoreSfaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached, using parent only for layout params. It is added afterwards
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.at_fragment_store_sfa_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtFragmentStoreSfaDetailsBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      // The fifteen checks follow field order and stop at the first miss. With only toolbar and
      // visitInformation absent, id ends at R.id.toolbar, and the later views are not looked up.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.assortmentMatrix;
      // If a view carries this id but has another type, the assignment throws ClassCastException
      // instead of counting as missing.
      StoreDetailsActionMatrixView assortmentMatrix = ViewBindings.findChildViewById(rootView, id);
      if (assortmentMatrix == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.comment;
      VisitShortCommentView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.store;
      StoreCardView store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      id = R.id.summaryReport;
      StoreSfaDetailsSummaryReportView summaryReport = ViewBindings.findChildViewById(rootView, id);
      if (summaryReport == null) {
        break missingId;
      }

      id = R.id.tasks;
      RecyclerView tasks = ViewBindings.findChildViewById(rootView, id);
      if (tasks == null) {
        break missingId;
      }

      id = R.id.tasksContainer;
      LinearLayout tasksContainer = ViewBindings.findChildViewById(rootView, id);
      if (tasksContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.uncompleted;
      TextView uncompleted = ViewBindings.findChildViewById(rootView, id);
      if (uncompleted == null) {
        break missingId;
      }

      id = R.id.visitAction;
      AppCompatButton visitAction = ViewBindings.findChildViewById(rootView, id);
      if (visitAction == null) {
        break missingId;
      }

      id = R.id.visitActions;
      LinearLayout visitActions = ViewBindings.findChildViewById(rootView, id);
      if (visitActions == null) {
        break missingId;
      }

      id = R.id.visitEdit;
      AppCompatButton visitEdit = ViewBindings.findChildViewById(rootView, id);
      if (visitEdit == null) {
        break missingId;
      }

      id = R.id.visitInformation;
      VisitInformationView visitInformation = ViewBindings.findChildViewById(rootView, id);
      if (visitInformation == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root is cast directly, so it must be a
      // CoordinatorLayout or this throws ClassCastException.
      return new AtFragmentStoreSfaDetailsBinding((CoordinatorLayout) rootView, appBar,
          assortmentMatrix, collapsingToolbar, comment, scrollView, store, summaryReport, tasks,
          tasksContainer, toolbar, uncompleted, visitAction, visitActions, visitEdit,
          visitInformation);
    }
    // The error message uses getResourceName, of the form package:id/entry, for the id that
    // failed, not the numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
