/*
 * Binds the layout_no_internet layout, a ConstraintLayout root with a retry button, an image view
 * and a LinearLayout. The root is exposed twice, as getRoot and as rootNoInternetView. The inflate
 * overloads inflate the layout and hand it to bind. bind looks up the three children by ID and
 * aborts with a NullPointerException naming the first one that is missing.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

public final class LayoutNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton noInternetRetryButton;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout rootNoInternetView;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final LinearLayout view2;

  private LayoutNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton noInternetRetryButton,
      @NonNull ConstraintLayout rootNoInternetView, @NonNull ImageView view1,
      @NonNull LinearLayout view2) {
    this.rootView = rootView;
    this.noInternetRetryButton = noInternetRetryButton;
    this.rootNoInternetView = rootNoInternetView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noInternetRetryButton;
      MaterialButton noInternetRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (noInternetRetryButton == null) {
        break missingId;
      }

      // This reference is the root itself, taken between lookups with no null check, because it
      // cannot be missing. A root that is not a ConstraintLayout fails this cast before view1 and
      // view2 are looked up.
      ConstraintLayout rootNoInternetView = (ConstraintLayout) rootView;

      // id is reassigned before each remaining lookup, so a break always reports the ID that
      // actually failed.
      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. rootView and rootNoInternetView are passed
      // as the same instance.
      return new LayoutNoInternetBinding((ConstraintLayout) rootView, noInternetRetryButton,
          rootNoInternetView, view1, view2);
    }
    // Resolves the failing ID to its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
