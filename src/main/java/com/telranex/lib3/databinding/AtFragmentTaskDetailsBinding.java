/*
 * Wraps the at_fragment_task_details layout, a CoordinatorLayout with a toolbar, a
 * NestedScrollView, title, description and image views, an attachments list, a KPI list with its
 * LinearLayout container and a points text, a TaskQuestionsView, a total score text and an action
 * button. inflate creates the view tree and delegates to bind, which checks twelve ids one after
 * another and only then builds the holder. Callers read the public final fields to fill the
 * screen; the holder has no behaviour beyond getRoot.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.taskdetails.android.widget.TaskQuestionsView;

public final class AtFragmentTaskDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final TextView kpiPoints;

  /**
   * bind requires both the kpis and kpisContainer ids to resolve, so neither view can be removed
   * from the layout without bind throwing.
   */
  @NonNull
  public final RecyclerView kpis;

  @NonNull
  public final LinearLayout kpisContainer;

  @NonNull
  public final TaskQuestionsView questionsContainer;

  @NonNull
  public final NestedScrollView scrollableContainer;

  @NonNull
  public final TextView taskDescription;

  @NonNull
  public final ImageFilterView taskImage;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalScore;

  /**
   * Takes the root plus twelve views in the same alphabetical order that bind looks them up, and
   * bind passes them by position. Any reordering here must be matched there; swapped TextView or
   * RecyclerView arguments would still compile but land in the wrong fields.
   */
  private AtFragmentTaskDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton action, @NonNull RecyclerView attachments,
      @NonNull TextView kpiPoints, @NonNull RecyclerView kpis,
      @NonNull LinearLayout kpisContainer, @NonNull TaskQuestionsView questionsContainer,
      @NonNull NestedScrollView scrollableContainer, @NonNull TextView taskDescription,
      @NonNull ImageFilterView taskImage, @NonNull TextView taskTitle, @NonNull Toolbar toolbar,
      @NonNull TextView totalScore) {
    this.rootView = rootView;
    this.action = action;
    this.attachments = attachments;
    this.kpiPoints = kpiPoints;
    this.kpis = kpis;
    this.kpisContainer = kpisContainer;
    this.questionsContainer = questionsContainer;
    this.scrollableContainer = scrollableContainer;
    this.taskDescription = taskDescription;
    this.taskImage = taskImage;
    this.taskTitle = taskTitle;
    this.toolbar = toolbar;
    this.totalScore = totalScore;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtFragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtFragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Inflation itself never attaches, so when
    // attachToParent is false the returned root stays unattached.
    View root = inflater.inflate(R.layout.at_fragment_task_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtFragmentTaskDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // This is the first lookup. The order from action through totalScore decides which id the
      // exception names when several are absent; for example, with kpis and toolbar both missing,
      // it reports kpis.
      id = R.id.action;
      AppCompatButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.attachments;
      RecyclerView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.kpiPoints;
      TextView kpiPoints = ViewBindings.findChildViewById(rootView, id);
      if (kpiPoints == null) {
        break missingId;
      }

      id = R.id.kpis;
      RecyclerView kpis = ViewBindings.findChildViewById(rootView, id);
      if (kpis == null) {
        break missingId;
      }

      id = R.id.kpisContainer;
      LinearLayout kpisContainer = ViewBindings.findChildViewById(rootView, id);
      if (kpisContainer == null) {
        break missingId;
      }

      id = R.id.questionsContainer;
      TaskQuestionsView questionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionsContainer == null) {
        break missingId;
      }

      // scrollableContainer is looked up from rootView like the others. Views nested inside it are
      // still found, because the search covers descendants of the root, not only its direct
      // children.
      id = R.id.scrollableContainer;
      NestedScrollView scrollableContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContainer == null) {
        break missingId;
      }

      id = R.id.taskDescription;
      TextView taskDescription = ViewBindings.findChildViewById(rootView, id);
      if (taskDescription == null) {
        break missingId;
      }

      id = R.id.taskImage;
      ImageFilterView taskImage = ViewBindings.findChildViewById(rootView, id);
      if (taskImage == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalScore;
      TextView totalScore = ViewBindings.findChildViewById(rootView, id);
      if (totalScore == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new AtFragmentTaskDetailsBinding((CoordinatorLayout) rootView, action, attachments,
          kpiPoints, kpis, kpisContainer, questionsContainer, scrollableContainer, taskDescription,
          taskImage, taskTitle, toolbar, totalScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
