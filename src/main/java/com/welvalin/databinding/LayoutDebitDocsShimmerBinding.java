/*
 * Wraps the layout_debit_docs_shimmer layout, whose root is a ShimmerFrameLayout from the Facebook
 * Shimmer library. Only that root is exposed, through getRoot. The inflate overloads inflate the
 * layout and hand the root to bind, which checks for null and casts without looking up any
 * children.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welvalin.R;

public final class LayoutDebitDocsShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private LayoutDebitDocsShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDebitDocsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDebitDocsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_debit_docs_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDebitDocsShimmerBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException carrying the message "rootView". A root that is
    // not a ShimmerFrameLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDebitDocsShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
