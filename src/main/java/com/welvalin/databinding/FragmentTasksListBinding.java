/*
 * Gives typed access to the task-list layout: a RecyclerView, a LinearLayout and two text views
 * under a FrameLayout root. It has no toolbar include, so every field is a plain view found by ID.
 * Both inflate overloads end in bind. bind checks the four children in a fixed order and either
 * builds the binding with all of them or throws a NullPointerException naming the first one
 * absent.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class FragmentTasksListBinding implements ViewBinding {
  /**
   * Unlike the other screens here, the root is a FrameLayout, so getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyInfoView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTitleView;

  @NonNull
  public final RecyclerView tasksView;

  /**
   * Receives only views that bind has already confirmed exist, so none of the five fields is null.
   */
  private FragmentTasksListBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyInfoView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTitleView,
      @NonNull RecyclerView tasksView) {
    this.rootView = rootView;
    this.emptyInfoView = emptyInfoView;
    this.emptyLayout = emptyLayout;
    this.emptyTitleView = emptyTitleView;
    this.tasksView = tasksView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasksListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand if asked, so bind gets the FrameLayout
    // itself; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tasks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasksListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order emptyInfoView, emptyLayout, emptyTitleView, tasksView; if several
    // are missing, the exception names the earliest one in this order.
    missingId: {
      id = R.id.emptyInfoView;
      TextView emptyInfoView = ViewBindings.findChildViewById(rootView, id);
      if (emptyInfoView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyTitleView;
      TextView emptyTitleView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleView == null) {
        break missingId;
      }

      id = R.id.tasksView;
      RecyclerView tasksView = ViewBindings.findChildViewById(rootView, id);
      if (tasksView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentTasksListBinding((FrameLayout) rootView, emptyInfoView, emptyLayout,
          emptyTitleView, tasksView);
    }
    // id still holds the failed lookup's ID here, and getResourceName turns it into the text used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
