/*
 * Binds the cashback layout, which has a LinearLayout root, to its app bar as a nested
 * LayoutToolbarBinding, a RecyclerView and a SwipeRefreshLayout. inflate creates the tree and
 * passes it to bind. bind resolves the three ids in order and constructs the instance only when
 * all of them are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class FragmentCashbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view under the appbar id, not the raw view.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final RecyclerView cashbackItemsView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentCashbackBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull RecyclerView cashbackItemsView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cashbackItemsView = cashbackItemsView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters, and the root is added here
   * when asked, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the final cast. If both later views are missing, only
   * cashbackItemsView is reported, because it is checked first.
   */
  @NonNull
  public static FragmentCashbackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested binding is created before the list and refresh lookups, from the appbar view
      // itself.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.cashbackItemsView;
      RecyclerView cashbackItemsView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackItemsView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentCashbackBinding((LinearLayout) rootView, binding_appbar,
          cashbackItemsView, swipeRefreshLayout);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
