/*
 * Binds the at_fragment_store_details layout to fifteen typed fields. The CoordinatorLayout root
 * holds a collapsing app bar and a scroll view with store card, summary report, action matrix,
 * task list, comment, visit information and visit buttons. inflate builds the view tree and always
 * finishes through bind. bind finds every view by id below the root and builds the binding only
 * when all fifteen exist, otherwise throwing with the name of the first missing one.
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
import com.telranex.lib3.ui.scene.storedetails.android.view.StoreCardView;
import com.telranex.lib3.ui.scene.storedetails.android.widget.StoreDetailsActionMatrixView;
import com.telranex.lib3.ui.scene.storedetails.android.widget.StoreDetailsSummaryReportView;
import com.telranex.lib3.ui.widget.visit.VisitInformationView;
import com.telranex.lib3.ui.widget.visit.VisitShortCommentView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every field is final and set once in the private constructor, so instances come only from
 * inflate or bind and never change which views they point to.
 */
public final class AtFragmentStoreDetailsBinding implements ViewBinding {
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
   * StoreCardView here is the one from the storedetails package. The SFA details binding uses a
   * different class with the same simple name.
   */
  @NonNull
  public final StoreCardView store;

  @NonNull
  public final StoreDetailsSummaryReportView summaryReport;

  @NonNull
  public final RecyclerView tasks;

  @NonNull
  public final LinearLayout tasksContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView uncompleted;

  /**
   * visitAction and visitEdit share the AppCompatButton type. If their ids were swapped in the
   * layout, bind would still succeed, but each field would point at the other button.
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
   * Private, so every argument reaching it has passed bind's null checks. The parameter order must
   * match the call at the end of bind, since several parameters share a type.
   */
  private AtFragmentStoreDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull StoreDetailsActionMatrixView assortmentMatrix,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull VisitShortCommentView comment,
      @NonNull NestedScrollView scrollView, @NonNull StoreCardView store,
      @NonNull StoreDetailsSummaryReportView summaryReport, @NonNull RecyclerView tasks,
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
  public static AtFragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtFragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent only supplies layout params. Attaching
    // is done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.at_fragment_store_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtFragmentStoreDetailsBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      // Fifteen lookups run in field order, and the first null ends the block. If only uncompleted
      // and visitEdit were missing, id would stop at R.id.uncompleted, and visitEdit would not be
      // searched.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.assortmentMatrix;
      // A view with this id but a different type fails with ClassCastException at this assignment;
      // it is not reported as missing.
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
      StoreDetailsSummaryReportView summaryReport = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all fifteen lookups succeed. The root is cast, not searched, so a root
      // other than a CoordinatorLayout throws ClassCastException here.
      return new AtFragmentStoreDetailsBinding((CoordinatorLayout) rootView, appBar,
          assortmentMatrix, collapsingToolbar, comment, scrollView, store, summaryReport, tasks,
          tasksContainer, toolbar, uncompleted, visitAction, visitActions, visitEdit,
          visitInformation);
    }
    // getResourceName turns the last tried id into a package:type/entry string, so the
    // NullPointerException names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
