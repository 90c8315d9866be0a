/*
 * Binds the debit-documents layout: the included toolbar, a RecyclerView and an included shimmer
 * layout under a LinearLayout root. bind finds each view in that order, wraps the two includes in
 * their own binding classes, and throws with the first missing view's name.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class FragmentDebitDocsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final RecyclerView debitDocsView;

  /**
   * Holds a nested binding rather than a View, so the shimmer's children are reached through this
   * object.
   */
  @NonNull
  public final LayoutDebitDocsShimmerBinding shimmerLayout;

  private FragmentDebitDocsBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding appbar,
      @NonNull RecyclerView debitDocsView, @NonNull LayoutDebitDocsShimmerBinding shimmerLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.debitDocsView = debitDocsView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only for layout params. When attachToParent is true it must be non-null,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.fragment_debit_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitDocsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.debitDocsView;
      RecyclerView debitDocsView = ViewBindings.findChildViewById(rootView, id);
      if (debitDocsView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // The shimmer include is found as a plain View and wrapped the same way as the toolbar.
      LayoutDebitDocsShimmerBinding binding_shimmerLayout = LayoutDebitDocsShimmerBinding.bind(shimmerLayout);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentDebitDocsBinding((LinearLayout) rootView, binding_appbar, debitDocsView,
          binding_shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
