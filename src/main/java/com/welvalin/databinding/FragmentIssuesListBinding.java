/*
 * Binds the fragment_issues_list layout: a RecyclerView for the items plus a separate group of
 * views for an empty state. inflate builds the tree and passes its root to bind. bind finds all
 * four views by ID, in declaration order, before building the binding, and throws naming the first
 * that is missing.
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

public final class FragmentIssuesListBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, unlike the LinearLayout roots of the other bindings, and bind
   * casts to match.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyInfoView;

  /**
   * The empty-state container is bound as a LinearLayout, apart from the two TextViews, so callers
   * can address the container itself.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTitleView;

  @NonNull
  public final RecyclerView issuesView;

  private FragmentIssuesListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyInfoView, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyTitleView, @NonNull RecyclerView issuesView) {
    this.rootView = rootView;
    this.emptyInfoView = emptyInfoView;
    this.emptyLayout = emptyLayout;
    this.emptyTitleView = emptyTitleView;
    this.issuesView = issuesView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssuesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssuesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so that root is the layout's root rather than the
    // parent. It is added by hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_issues_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssuesListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break leaves it pointing at the view that was
      // not found.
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

      id = R.id.issuesView;
      RecyclerView issuesView = ViewBindings.findChildViewById(rootView, id);
      if (issuesView == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root. Any other root class throws ClassCastException rather
      // than the missing-view exception.
      return new FragmentIssuesListBinding((FrameLayout) rootView, emptyInfoView, emptyLayout,
          emptyTitleView, issuesView);
    }
    // getResourceName converts the numeric ID held in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
