/*
 * Holds typed references to the views of the at_fragment_sfa_task_action_details layout, whose
 * root is a CoordinatorLayout, so callers reach each child without doing their own id lookups.
 * Both inflate methods build the hierarchy from that layout and pass its root to bind, which is
 * also the entry point when the views already exist. bind resolves nineteen child ids in a fixed
 * order and calls the private constructor only after every one is found. Otherwise it throws a
 * NullPointerException naming the first absent id, so no binding with a null field is returned.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.widget.SfaTaskActionQuestionsView;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.widget.SfaTaskLocationCheckView;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.widget.SfaTaskPhotoCheckView;
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.widget.SfaTaskImageAttachmentsPagerView;
import com.telranex.lib3.ui.widget.retailTask.RetailTaskCommentView;
import com.telranex.lib3.ui.widget.visit.VisitInformationView;
import com.google.android.material.button.MaterialButton;

public final class AtFragmentSfaTaskActionDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete type, so callers get the
   * CoordinatorLayout without casting the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is final and set once by the constructor. It keeps pointing at the
   * same view instance for the life of this binding, even if the hierarchy is changed later.
   */
  @NonNull
  public final MaterialButton action;

  @NonNull
  public final AppCompatButton actionFinishStep;

  @NonNull
  public final SfaTaskLocationCheckView locationCheck;

  @NonNull
  public final SfaTaskPhotoCheckView photoCheck;

  @NonNull
  public final SfaTaskActionQuestionsView questionsContainer;

  @NonNull
  public final RecyclerView sfaTaskActionAttachments;

  @NonNull
  public final RetailTaskCommentView sfaTaskActionComment;

  @NonNull
  public final TextView sfaTaskActionDescription;

  @NonNull
  public final ImageFilterView sfaTaskActionImage;

  @NonNull
  public final TextView sfaTaskActionSceneGroup;

  @NonNull
  public final TableLayout sfaTaskActionSceneGroupContainer;

  @NonNull
  public final TextView sfaTaskActionSceneTypes;

  @NonNull
  public final LinearLayout sfaTaskActionSceneTypesContainer;

  @NonNull
  public final TextView sfaTaskActionTitle;

  @NonNull
  public final RecyclerView sfaTaskActionsTargetMetrics;

  @NonNull
  public final LinearLayout sfaTaskActionsTargetMetricsContainer;

  @NonNull
  public final SfaTaskImageAttachmentsPagerView taskImageAttachmentPager;

  /**
   * R.id.toolbar is also used by the other bindings in this package. The lookup in bind is limited
   * to this root, so the shared id resolves to this layout's own toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VisitInformationView visitInformation;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor stores the references without checking them again.
   */
  private AtFragmentSfaTaskActionDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton action, @NonNull AppCompatButton actionFinishStep,
      @NonNull SfaTaskLocationCheckView locationCheck, @NonNull SfaTaskPhotoCheckView photoCheck,
      @NonNull SfaTaskActionQuestionsView questionsContainer,
      @NonNull RecyclerView sfaTaskActionAttachments,
      @NonNull RetailTaskCommentView sfaTaskActionComment,
      @NonNull TextView sfaTaskActionDescription, @NonNull ImageFilterView sfaTaskActionImage,
      @NonNull TextView sfaTaskActionSceneGroup,
      @NonNull TableLayout sfaTaskActionSceneGroupContainer,
      @NonNull TextView sfaTaskActionSceneTypes,
      @NonNull LinearLayout sfaTaskActionSceneTypesContainer,
      @NonNull TextView sfaTaskActionTitle, @NonNull RecyclerView sfaTaskActionsTargetMetrics,
      @NonNull LinearLayout sfaTaskActionsTargetMetricsContainer,
      @NonNull SfaTaskImageAttachmentsPagerView taskImageAttachmentPager,
      @NonNull Toolbar toolbar, @NonNull VisitInformationView visitInformation) {
    this.rootView = rootView;
    this.action = action;
    this.actionFinishStep = actionFinishStep;
    this.locationCheck = locationCheck;
    this.photoCheck = photoCheck;
    this.questionsContainer = questionsContainer;
    this.sfaTaskActionAttachments = sfaTaskActionAttachments;
    this.sfaTaskActionComment = sfaTaskActionComment;
    this.sfaTaskActionDescription = sfaTaskActionDescription;
    this.sfaTaskActionImage = sfaTaskActionImage;
    this.sfaTaskActionSceneGroup = sfaTaskActionSceneGroup;
    this.sfaTaskActionSceneGroupContainer = sfaTaskActionSceneGroupContainer;
    this.sfaTaskActionSceneTypes = sfaTaskActionSceneTypes;
    this.sfaTaskActionSceneTypesContainer = sfaTaskActionSceneTypesContainer;
    this.sfaTaskActionTitle = sfaTaskActionTitle;
    this.sfaTaskActionsTargetMetrics = sfaTaskActionsTargetMetrics;
    this.sfaTaskActionsTargetMetricsContainer = sfaTaskActionsTargetMetricsContainer;
    this.taskImageAttachmentPager = taskImageAttachmentPager;
    this.toolbar = toolbar;
    this.visitInformation = visitInformation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root that bind received, whether or not inflate attached it to a parent.
    return rootView;
  }

  @NonNull
  public static AtFragmentSfaTaskActionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the layout_
    // attributes on the XML root are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtFragmentSfaTaskActionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflating with attach set would
    // return parent rather than the layout's root, and bind needs the root. A non-null parent
    // still lets the inflater build the root's layout params to suit the parent's type.
    View root = inflater.inflate(R.layout.at_fragment_sfa_task_action_details, parent, false);
    // attachToParent true requires a non-null parent, since parent is dereferenced here. The root
    // is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so if an id is absent the exception is thrown while
    // the view is already inside parent.
    return bind(root);
  }

  /**
   * Also usable on a hierarchy inflated elsewhere. rootView must be a CoordinatorLayout and must
   * contain a view for each id below, of the declared type.
   */
  @NonNull
  public static AtFragmentSfaTaskActionDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // A break skips the return at the end of the block, so the error path after it is reached only
    // when a lookup failed.
    missingId: {
      id = R.id.action;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the id. A view that has the id but an incompatible class fails
      // with ClassCastException at this assignment rather than returning null.
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        // Lookups run in the order written, so when several ids are absent the message names the
        // earliest. For example, with photoCheck and toolbar both absent, the block stops at
        // photoCheck and toolbar is never searched.
        break missingId;
      }

      id = R.id.actionFinishStep;
      AppCompatButton actionFinishStep = ViewBindings.findChildViewById(rootView, id);
      if (actionFinishStep == null) {
        break missingId;
      }

      id = R.id.locationCheck;
      SfaTaskLocationCheckView locationCheck = ViewBindings.findChildViewById(rootView, id);
      if (locationCheck == null) {
        break missingId;
      }

      id = R.id.photoCheck;
      SfaTaskPhotoCheckView photoCheck = ViewBindings.findChildViewById(rootView, id);
      if (photoCheck == null) {
        break missingId;
      }

      id = R.id.questionsContainer;
      SfaTaskActionQuestionsView questionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionsContainer == null) {
        break missingId;
      }

      id = R.id.sfaTaskActionAttachments;
      RecyclerView sfaTaskActionAttachments = ViewBindings.findChildViewById(rootView, id);
      if (sfaTaskActionAttachments == null) {
        break missingId;
      }

      id = R.id.sfaTaskActionComment;
      RetailTaskCommentView sfaTaskActionComment = ViewBindings.findChildViewById(rootView, id);
      if (sfaTaskActionComment == null) {
        break missingId;
      }

      id = R.id.sfaTaskActionDescription;
      TextView sfaTaskActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (sfaTaskActionDescription == null) {
        break missingId;
      }

      id = R.id.sfaTaskActionImage;
      ImageFilterView sfaTaskActionImage = ViewBindings.findChildViewById(rootView, id);
      if (sfaTaskActionImage == null) {
        break missingId;
      }

      id = R.id.sfaTaskActionSceneGroup;
      TextView sfaTaskActionSceneGroup = ViewBindings.findChildViewById(rootView, id);
      if (sfaTaskActionSceneGroup == null) {
        break missingId;
      }

      id = R.id.sfaTaskActionSceneGroupContainer;
      TableLayout sfaTaskActionSceneGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (sfaTaskActionSceneGroupContainer == null) {
        break missingId;
      }

      id = R.id.sfaTaskActionSceneTypes;
      TextView sfaTaskActionSceneTypes = ViewBindings.findChildViewById(rootView, id);
      if (sfaTaskActionSceneTypes == null) {
        break missingId;
      }

      id = R.id.sfaTaskActionSceneTypesContainer;
      LinearLayout sfaTaskActionSceneTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (sfaTaskActionSceneTypesContainer == null) {
        break missingId;
      }

      id = R.id.sfaTaskActionTitle;
      TextView sfaTaskActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sfaTaskActionTitle == null) {
        break missingId;
      }

      id = R.id.sfaTaskActionsTargetMetrics;
      RecyclerView sfaTaskActionsTargetMetrics = ViewBindings.findChildViewById(rootView, id);
      if (sfaTaskActionsTargetMetrics == null) {
        break missingId;
      }

      id = R.id.sfaTaskActionsTargetMetricsContainer;
      LinearLayout sfaTaskActionsTargetMetricsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sfaTaskActionsTargetMetricsContainer == null) {
        break missingId;
      }

      id = R.id.taskImageAttachmentPager;
      SfaTaskImageAttachmentsPagerView taskImageAttachmentPager = ViewBindings.findChildViewById(rootView, id);
      if (taskImageAttachmentPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.visitInformation;
      VisitInformationView visitInformation = ViewBindings.findChildViewById(rootView, id);
      if (visitInformation == null) {
        break missingId;
      }

      // The cast is done only after all nineteen lookups succeed. A root that is not a
      // CoordinatorLayout then throws ClassCastException here instead of the missing-view error.
      return new AtFragmentSfaTaskActionDetailsBinding((CoordinatorLayout) rootView, action,
          actionFinishStep, locationCheck, photoCheck, questionsContainer,
          sfaTaskActionAttachments, sfaTaskActionComment, sfaTaskActionDescription,
          sfaTaskActionImage, sfaTaskActionSceneGroup, sfaTaskActionSceneGroupContainer,
          sfaTaskActionSceneTypes, sfaTaskActionSceneTypesContainer, sfaTaskActionTitle,
          sfaTaskActionsTargetMetrics, sfaTaskActionsTargetMetricsContainer,
          taskImageAttachmentPager, toolbar, visitInformation);
    }
    // getResourceName yields the full package:type/entry name, so an absent visitInformation gives
    // a message ending in ":id/visitInformation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
