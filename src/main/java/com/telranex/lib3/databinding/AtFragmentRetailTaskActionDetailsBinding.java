/*
 * Wraps the view tree of the retail task action details layout and exposes fourteen of its
 * children as typed fields, with a CoordinatorLayout as the root. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing tree to bind. Both paths end
 * in bind, which looks up every required child by id in a fixed order. It then either builds the
 * binding or throws, naming the first id it could not find. The constructor stores every reference
 * once in a final field, and the fields never change afterward.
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
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.widget.RetailTaskActionQuestionsView;
import com.telranex.lib3.ui.scene.retailTaskDetail.android.widget.TaskImageAttachmentsPagerView;

public final class AtFragmentRetailTaskActionDetailsBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and handed out through getRoot; it is typed as
   * CoordinatorLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field holds a child found under the root by its matching id. Bind refuses to build
   * the object when any lookup fails, so none of these fields is null on a constructed binding.
   */
  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final RetailTaskActionQuestionsView questionsContainer;

  @NonNull
  public final RecyclerView retailTaskActionAttachments;

  @NonNull
  public final TextView retailTaskActionDescription;

  @NonNull
  public final ImageFilterView retailTaskActionImage;

  @NonNull
  public final TextView retailTaskActionSceneGroup;

  @NonNull
  public final TableLayout retailTaskActionSceneGroupContainer;

  @NonNull
  public final TextView retailTaskActionSceneTypes;

  @NonNull
  public final LinearLayout retailTaskActionSceneTypesContainer;

  @NonNull
  public final TextView retailTaskActionTitle;

  @NonNull
  public final RecyclerView retailTaskActionsTargetMetrics;

  @NonNull
  public final LinearLayout retailTaskActionsTargetMetricsContainer;

  @NonNull
  public final TaskImageAttachmentsPagerView taskImageAttachmentPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private AtFragmentRetailTaskActionDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton action, @NonNull RetailTaskActionQuestionsView questionsContainer,
      @NonNull RecyclerView retailTaskActionAttachments,
      @NonNull TextView retailTaskActionDescription, @NonNull ImageFilterView retailTaskActionImage,
      @NonNull TextView retailTaskActionSceneGroup,
      @NonNull TableLayout retailTaskActionSceneGroupContainer,
      @NonNull TextView retailTaskActionSceneTypes,
      @NonNull LinearLayout retailTaskActionSceneTypesContainer,
      @NonNull TextView retailTaskActionTitle,
      @NonNull RecyclerView retailTaskActionsTargetMetrics,
      @NonNull LinearLayout retailTaskActionsTargetMetricsContainer,
      @NonNull TaskImageAttachmentsPagerView taskImageAttachmentPager,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.action = action;
    this.questionsContainer = questionsContainer;
    this.retailTaskActionAttachments = retailTaskActionAttachments;
    this.retailTaskActionDescription = retailTaskActionDescription;
    this.retailTaskActionImage = retailTaskActionImage;
    this.retailTaskActionSceneGroup = retailTaskActionSceneGroup;
    this.retailTaskActionSceneGroupContainer = retailTaskActionSceneGroupContainer;
    this.retailTaskActionSceneTypes = retailTaskActionSceneTypes;
    this.retailTaskActionSceneTypesContainer = retailTaskActionSceneTypesContainer;
    this.retailTaskActionTitle = retailTaskActionTitle;
    this.retailTaskActionsTargetMetrics = retailTaskActionsTargetMetrics;
    this.retailTaskActionsTargetMetricsContainer = retailTaskActionsTargetMetricsContainer;
    this.taskImageAttachmentPager = taskImageAttachmentPager;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root that bind received, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static AtFragmentRetailTaskActionDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent, so parent must be non-null in that
   * case; a null parent is only valid with false.
   */
  @NonNull
  public static AtFragmentRetailTaskActionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.at_fragment_retail_task_action_details, parent, false);
    // Attachment happens before bind, so if a lookup then fails and bind throws, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for a tree inflated elsewhere as well as for inflate's output. rootView must be a
   * CoordinatorLayout; otherwise the cast at construction throws ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  public static AtFragmentRetailTaskActionDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's id in id.
    int id;
    // Later views are not searched once one is missing, so only the first absent view, in this
    // order, is reported. For example, if the root has action and questionsContainer but no
    // retailTaskActionAttachments, the block exits with id set to
    // R.id.retailTaskActionAttachments.
    missingId: {
      id = R.id.action;
      // The lookup is generic, so its result is typed by the local variable; a view with this id
      // but a different class fails at this assignment with ClassCastException rather than
      // yielding null.
      AppCompatButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.questionsContainer;
      RetailTaskActionQuestionsView questionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionsContainer == null) {
        break missingId;
      }

      id = R.id.retailTaskActionAttachments;
      RecyclerView retailTaskActionAttachments = ViewBindings.findChildViewById(rootView, id);
      if (retailTaskActionAttachments == null) {
        break missingId;
      }

      id = R.id.retailTaskActionDescription;
      TextView retailTaskActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (retailTaskActionDescription == null) {
        break missingId;
      }

      id = R.id.retailTaskActionImage;
      ImageFilterView retailTaskActionImage = ViewBindings.findChildViewById(rootView, id);
      if (retailTaskActionImage == null) {
        break missingId;
      }

      id = R.id.retailTaskActionSceneGroup;
      TextView retailTaskActionSceneGroup = ViewBindings.findChildViewById(rootView, id);
      if (retailTaskActionSceneGroup == null) {
        break missingId;
      }

      id = R.id.retailTaskActionSceneGroupContainer;
      TableLayout retailTaskActionSceneGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (retailTaskActionSceneGroupContainer == null) {
        break missingId;
      }

      id = R.id.retailTaskActionSceneTypes;
      TextView retailTaskActionSceneTypes = ViewBindings.findChildViewById(rootView, id);
      if (retailTaskActionSceneTypes == null) {
        break missingId;
      }

      id = R.id.retailTaskActionSceneTypesContainer;
      LinearLayout retailTaskActionSceneTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (retailTaskActionSceneTypesContainer == null) {
        break missingId;
      }

      id = R.id.retailTaskActionTitle;
      TextView retailTaskActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (retailTaskActionTitle == null) {
        break missingId;
      }

      id = R.id.retailTaskActionsTargetMetrics;
      RecyclerView retailTaskActionsTargetMetrics = ViewBindings.findChildViewById(rootView, id);
      if (retailTaskActionsTargetMetrics == null) {
        break missingId;
      }

      id = R.id.retailTaskActionsTargetMetricsContainer;
      LinearLayout retailTaskActionsTargetMetricsContainer = ViewBindings.findChildViewById(rootView, id);
      if (retailTaskActionsTargetMetricsContainer == null) {
        break missingId;
      }

      id = R.id.taskImageAttachmentPager;
      TaskImageAttachmentsPagerView taskImageAttachmentPager = ViewBindings.findChildViewById(rootView, id);
      if (taskImageAttachmentPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the root cast here is the last step
      // that can fail.
      return new AtFragmentRetailTaskActionDetailsBinding((CoordinatorLayout) rootView, action,
          questionsContainer, retailTaskActionAttachments, retailTaskActionDescription,
          retailTaskActionImage, retailTaskActionSceneGroup, retailTaskActionSceneGroupContainer,
          retailTaskActionSceneTypes, retailTaskActionSceneTypesContainer, retailTaskActionTitle,
          retailTaskActionsTargetMetrics, retailTaskActionsTargetMetricsContainer,
          taskImageAttachmentPager, toolbar);
    }
    // Turns the numeric id left by the block into its full resource name so the message is
    // readable, for example one ending in ":id/toolbar" when the toolbar was the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. A caller that must cope with a layout lacking one of these
    // views has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
