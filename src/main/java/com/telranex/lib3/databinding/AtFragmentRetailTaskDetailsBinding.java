/*
 * Binds the retail task details layout, whose root must be a CoordinatorLayout, to eleven typed
 * child fields. inflate loads the layout, optionally adds it to a parent and passes it to bind.
 * bind looks up the children by id in declaration order and stops at the first absent one,
 * throwing with its resource name. Otherwise it calls the private constructor, which stores every
 * reference in a final field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.retailTaskDetail.android.widget.TaskImageAttachmentsPagerView;
import com.telranex.lib3.ui.widget.retailTask.RetailTaskCommentView;
import com.telranex.lib3.ui.widget.retailTask.TaskStateActionView;

public final class AtFragmentRetailTaskDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like the other public fields, this is set once from bind's lookup. It is never null on a built
   * binding, since bind throws before construction when any child is missing.
   */
  @NonNull
  public final TaskStateActionView actionTask;

  @NonNull
  public final RecyclerView retailTaskActions;

  @NonNull
  public final RecyclerView retailTaskAttachments;

  @NonNull
  public final RetailTaskCommentView retailTaskComment;

  @NonNull
  public final LinearLayout retailTaskDataContainer;

  @NonNull
  public final TextView retailTaskDescription;

  @NonNull
  public final RecyclerView retailTaskIterations;

  @NonNull
  public final TextView retailTaskTitle;

  @NonNull
  public final TaskImageAttachmentsPagerView taskAttachmentsPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView uncompleted;

  /**
   * Reachable only through bind, so every argument has already been checked for null.
   */
  private AtFragmentRetailTaskDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TaskStateActionView actionTask, @NonNull RecyclerView retailTaskActions,
      @NonNull RecyclerView retailTaskAttachments,
      @NonNull RetailTaskCommentView retailTaskComment,
      @NonNull LinearLayout retailTaskDataContainer,
      @NonNull TextView retailTaskDescription, @NonNull RecyclerView retailTaskIterations,
      @NonNull TextView retailTaskTitle,
      @NonNull TaskImageAttachmentsPagerView taskAttachmentsPager, @NonNull Toolbar toolbar,
      @NonNull TextView uncompleted) {
    this.rootView = rootView;
    this.actionTask = actionTask;
    this.retailTaskActions = retailTaskActions;
    this.retailTaskAttachments = retailTaskAttachments;
    this.retailTaskComment = retailTaskComment;
    this.retailTaskDataContainer = retailTaskDataContainer;
    this.retailTaskDescription = retailTaskDescription;
    this.retailTaskIterations = retailTaskIterations;
    this.retailTaskTitle = retailTaskTitle;
    this.taskAttachmentsPager = taskAttachmentsPager;
    this.toolbar = toolbar;
    this.uncompleted = uncompleted;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller is responsible for placing the returned
   * root.
   */
  @NonNull
  public static AtFragmentRetailTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only dereferenced when attachToParent is true, so a null parent requires false.
   */
  @NonNull
  public static AtFragmentRetailTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false still lets parent shape the root's layout params;
    // attachment is done separately just below, before bind runs.
    View root = inflater.inflate(R.layout.at_fragment_retail_task_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The tree can come from anywhere as long as it holds all eleven ids and its root is a
   * CoordinatorLayout; a different root type fails the cast when the binding is constructed.
   */
  @NonNull
  public static AtFragmentRetailTaskDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's id in id.
    int id;
    // Lookups run in the fixed order below. If both retailTaskComment and toolbar were missing,
    // the message would name only retailTaskComment, because the block is left at its check.
    missingId: {
      id = R.id.actionTask;
      TaskStateActionView actionTask = ViewBindings.findChildViewById(rootView, id);
      if (actionTask == null) {
        break missingId;
      }

      id = R.id.retailTaskActions;
      RecyclerView retailTaskActions = ViewBindings.findChildViewById(rootView, id);
      if (retailTaskActions == null) {
        break missingId;
      }

      id = R.id.retailTaskAttachments;
      RecyclerView retailTaskAttachments = ViewBindings.findChildViewById(rootView, id);
      if (retailTaskAttachments == null) {
        break missingId;
      }

      id = R.id.retailTaskComment;
      RetailTaskCommentView retailTaskComment = ViewBindings.findChildViewById(rootView, id);
      if (retailTaskComment == null) {
        break missingId;
      }

      id = R.id.retailTaskDataContainer;
      LinearLayout retailTaskDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (retailTaskDataContainer == null) {
        break missingId;
      }

      id = R.id.retailTaskDescription;
      TextView retailTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (retailTaskDescription == null) {
        break missingId;
      }

      id = R.id.retailTaskIterations;
      RecyclerView retailTaskIterations = ViewBindings.findChildViewById(rootView, id);
      if (retailTaskIterations == null) {
        break missingId;
      }

      id = R.id.retailTaskTitle;
      TextView retailTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (retailTaskTitle == null) {
        break missingId;
      }

      id = R.id.taskAttachmentsPager;
      TaskImageAttachmentsPagerView taskAttachmentsPager = ViewBindings.findChildViewById(rootView, id);
      if (taskAttachmentsPager == null) {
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

      // All eleven children were found by this point; the cast of rootView is the only step left
      // that can throw.
      return new AtFragmentRetailTaskDetailsBinding((CoordinatorLayout) rootView, actionTask,
          retailTaskActions, retailTaskAttachments, retailTaskComment, retailTaskDataContainer,
          retailTaskDescription, retailTaskIterations, retailTaskTitle, taskAttachmentsPager, toolbar,
          uncompleted);
    }
    // Converts the id left by the block into its resource name so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the name of only the first missing view; fixing it may reveal the next
    // one on the following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
