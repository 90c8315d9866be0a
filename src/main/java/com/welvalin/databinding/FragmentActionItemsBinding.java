/*
 * Binds fragment_action_items, a LinearLayout root holding an actions RecyclerView, a toolbar
 * include, a not-found include, a NestedScrollView and a SwipeRefreshLayout. bind finds each child
 * under the root. The two included layouts are found as plain views and wrapped by their own
 * binding classes, so appbar and notFoundLayout expose those bindings rather than raw views. The
 * holder is built only after all five lookups succeed, and a missing child aborts binding with a
 * NullPointerException naming its id.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class FragmentActionItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView actionsView;

  /**
   * A nested binding, not a View; the toolbar's views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final LayoutNotFoundProductsBinding notFoundLayout;

  @NonNull
  public final NestedScrollView notFoundScrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentActionItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView actionsView, @NonNull LayoutToolbarBinding appbar,
      @NonNull LayoutNotFoundProductsBinding notFoundLayout,
      @NonNull NestedScrollView notFoundScrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actionsView = actionsView;
    this.appbar = appbar;
    this.notFoundLayout = notFoundLayout;
    this.notFoundScrollView = notFoundScrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params; it is added to
    // parent only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_action_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionItemsBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.actionsView;
      RecyclerView actionsView = ViewBindings.findChildViewById(rootView, id);
      if (actionsView == null) {
        break missingId;
      }

      id = R.id.appbar;
      // Found as a plain View, because only the include's root is needed here before it is handed
      // to LayoutToolbarBinding.bind.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so anything it throws escapes
      // before notFoundLayout is checked; if a later view is missing, this nested binding is
      // discarded.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.notFoundLayout;
      View notFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (notFoundLayout == null) {
        break missingId;
      }
      LayoutNotFoundProductsBinding binding_notFoundLayout = LayoutNotFoundProductsBinding.bind(notFoundLayout);

      id = R.id.notFoundScrollView;
      NestedScrollView notFoundScrollView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundScrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentActionItemsBinding((LinearLayout) rootView, actionsView, binding_appbar,
          binding_notFoundLayout, notFoundScrollView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
