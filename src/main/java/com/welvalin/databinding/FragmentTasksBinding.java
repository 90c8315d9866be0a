/*
 * Gives typed access to the tasks layout: a toolbar include wrapped in its own binding, a
 * ViewPager2 and a TabLayout under a LinearLayout root. Inflation always goes through bind. bind
 * looks up the children in a fixed order (appbar, tasksPager, then tasksTabLayout) and stops at
 * the first one missing. When it stops, it throws a NullPointerException with that view's resource
 * name instead of returning a partial binding.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welvalin.R;

public final class FragmentTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  /**
   * Set together with tasksTabLayout by one constructor call, so code holding a binding can rely
   * on both being present.
   */
  @NonNull
  public final ViewPager2 tasksPager;

  @NonNull
  public final TabLayout tasksTabLayout;

  private FragmentTasksBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding appbar,
      @NonNull ViewPager2 tasksPager, @NonNull TabLayout tasksTabLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.tasksPager = tasksPager;
    this.tasksTabLayout = tasksTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which leaves the new root detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterward if asked, so bind receives the
    // layout's root and never the parent; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a break leaves this block it identifies the view
    // that was not found.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // This binds the toolbar immediately, so it has already happened if tasksPager or
      // tasksTabLayout is missing later.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.tasksPager;
      ViewPager2 tasksPager = ViewBindings.findChildViewById(rootView, id);
      if (tasksPager == null) {
        break missingId;
      }

      id = R.id.tasksTabLayout;
      TabLayout tasksTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tasksTabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentTasksBinding((LinearLayout) rootView, binding_appbar, tasksPager,
          tasksTabLayout);
    }
    // Only a break reaches this line; for a missing tab layout, the message ends with the resource
    // name of tasksTabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
