/*
 * Binds the fragment_issues layout, a toolbar with a pager and its tab strip, to typed fields.
 * inflate creates the tree and hands the root to bind, which looks up all three views by ID and
 * throws naming the first one that is absent.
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

public final class FragmentIssuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final ViewPager2 issuesPager;

  @NonNull
  public final TabLayout issuesTabLayout;

  /**
   * The constructor is private, so a binding exists only once bind has found all three views.
   */
  private FragmentIssuesBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding appbar,
      @NonNull ViewPager2 issuesPager, @NonNull TabLayout issuesTabLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.issuesPager = issuesPager;
    this.issuesTabLayout = issuesTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so root is the layout's own root. It is added to
    // parent only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssuesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The toolbar is found as a generic View, because it becomes a nested LayoutToolbarBinding
      // rather than a typed widget.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.issuesPager;
      ViewPager2 issuesPager = ViewBindings.findChildViewById(rootView, id);
      if (issuesPager == null) {
        break missingId;
      }

      id = R.id.issuesTabLayout;
      TabLayout issuesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuesTabLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is another class fails here with
      // ClassCastException.
      return new FragmentIssuesBinding((LinearLayout) rootView, binding_appbar, issuesPager,
          issuesTabLayout);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
