/*
 * Holds typed references to the ten child views of the at_fragment_sfa_task_details layout under
 * its CoordinatorLayout root. The inflate methods turn the layout into a view tree and hand its
 * root to bind, which looks up each child id in a fixed order. bind builds the binding only when
 * all ten are present and otherwise throws with the name of the first absent id.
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
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.widget.SfaTaskImageAttachmentsPagerView;
import com.telranex.lib3.ui.widget.retailTask.RetailTaskCommentView;
import com.telranex.lib3.ui.widget.retailTask.TaskStateActionView;

public final class AtFragmentSfaTaskDetailsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot with its concrete CoordinatorLayout type, so callers need
   * no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TaskStateActionView actionTask;

  @NonNull
  public final RecyclerView sfaTaskActions;

  @NonNull
  public final RecyclerView sfaTaskAttachments;

  @NonNull
  public final RetailTaskCommentView sfaTaskComment;

  @NonNull
  public final LinearLayout sfaTaskDataContainer;

  @NonNull
  public final TextView sfaTaskDescription;

  @NonNull
  public final TextView sfaTaskTitle;

  @NonNull
  public final SfaTaskImageAttachmentsPagerView taskAttachmentsPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView uncompleted;

  /**
   * Reached only from bind after every lookup has succeeded. Each field is final, so a binding
   * always refers to the views found at bind time.
   */
  private AtFragmentSfaTaskDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TaskStateActionView actionTask, @NonNull RecyclerView sfaTaskActions,
      @NonNull RecyclerView sfaTaskAttachments, @NonNull RetailTaskCommentView sfaTaskComment,
      @NonNull LinearLayout sfaTaskDataContainer, @NonNull TextView sfaTaskDescription,
      @NonNull TextView sfaTaskTitle, @NonNull SfaTaskImageAttachmentsPagerView taskAttachmentsPager,
      @NonNull Toolbar toolbar, @NonNull TextView uncompleted) {
    this.rootView = rootView;
    this.actionTask = actionTask;
    this.sfaTaskActions = sfaTaskActions;
    this.sfaTaskAttachments = sfaTaskAttachments;
    this.sfaTaskComment = sfaTaskComment;
    this.sfaTaskDataContainer = sfaTaskDataContainer;
    this.sfaTaskDescription = sfaTaskDescription;
    this.sfaTaskTitle = sfaTaskTitle;
    this.taskAttachmentsPager = taskAttachmentsPager;
    this.toolbar = toolbar;
    this.uncompleted = uncompleted;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtFragmentSfaTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build params
    // from until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtFragmentSfaTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than parent. When parent
    // is non-null, it is still used to build matching layout params.
    View root = inflater.inflate(R.layout.at_fragment_sfa_task_details, parent, false);
    // A true attachToParent requires a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a failed lookup leaves the inflated view already inside parent.
    return bind(root);
  }

  @NonNull
  public static AtFragmentSfaTaskDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // A break jumps past the return to the error path, with id still holding the failed lookup's
    // id.
    missingId: {
      id = R.id.actionTask;
      // The lookup searches only below rootView, and a view with this id but an incompatible class
      // fails with ClassCastException here instead of null.
      TaskStateActionView actionTask = ViewBindings.findChildViewById(rootView, id);
      if (actionTask == null) {
        // Order matters for reporting: with actionTask and uncompleted both absent, the message
        // names actionTask and the later lookups never run.
        break missingId;
      }

      id = R.id.sfaTaskActions;
      RecyclerView sfaTaskActions = ViewBindings.findChildViewById(rootView, id);
      if (sfaTaskActions == null) {
        break missingId;
      }

      id = R.id.sfaTaskAttachments;
      RecyclerView sfaTaskAttachments = ViewBindings.findChildViewById(rootView, id);
      if (sfaTaskAttachments == null) {
        break missingId;
      }

      id = R.id.sfaTaskComment;
      RetailTaskCommentView sfaTaskComment = ViewBindings.findChildViewById(rootView, id);
      if (sfaTaskComment == null) {
        break missingId;
      }

      id = R.id.sfaTaskDataContainer;
      LinearLayout sfaTaskDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (sfaTaskDataContainer == null) {
        break missingId;
      }

      id = R.id.sfaTaskDescription;
      TextView sfaTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (sfaTaskDescription == null) {
        break missingId;
      }

      id = R.id.sfaTaskTitle;
      TextView sfaTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (sfaTaskTitle == null) {
        break missingId;
      }

      id = R.id.taskAttachmentsPager;
      SfaTaskImageAttachmentsPagerView taskAttachmentsPager = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast only after all ten children are found. A non-CoordinatorLayout root
      // throws ClassCastException here.
      return new AtFragmentSfaTaskDetailsBinding((CoordinatorLayout) rootView, actionTask,
          sfaTaskActions, sfaTaskAttachments, sfaTaskComment, sfaTaskDataContainer,
          sfaTaskDescription, sfaTaskTitle, taskAttachmentsPager, toolbar, uncompleted);
    }
    // The message carries the package:type/entry name, so an absent sfaTaskComment is reported as
    // ":id/sfaTaskComment" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
