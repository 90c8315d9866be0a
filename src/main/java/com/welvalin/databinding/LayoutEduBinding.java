/*
 * Binds the layout_edu layout, a ConstraintLayout root, to typed references for nine children.
 * These are two image views, a skip button, two ConstraintLayout Groups, and four views named
 * view2, view3, view6 and view7. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up every child by ID in a fixed order and builds the binding only when all nine
 * are found. A single missing child aborts the whole bind with a NullPointerException that names
 * it.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

public final class LayoutEduBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eduAddClientView;

  @NonNull
  public final ImageView eduSelectClientView;

  @NonNull
  public final MaterialButton eduSkipButton;

  /**
   * A ConstraintLayout Group is a helper view whose visibility is applied to the views it
   * references. Setting one group's visibility therefore shows or hides several views at once,
   * without touching each one.
   */
  @NonNull
  public final Group eduWithClientGroup;

  /**
   * This is the second Group. It is found by ID like any other child, so the layout must declare
   * it or bind throws.
   */
  @NonNull
  public final Group eduWithoutClientGroup;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final TextView view3;

  @NonNull
  public final ImageView view6;

  @NonNull
  public final TextView view7;

  private LayoutEduBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eduAddClientView, @NonNull ImageView eduSelectClientView,
      @NonNull MaterialButton eduSkipButton, @NonNull Group eduWithClientGroup,
      @NonNull Group eduWithoutClientGroup, @NonNull ImageView view2, @NonNull TextView view3,
      @NonNull ImageView view6, @NonNull TextView view7) {
    this.rootView = rootView;
    this.eduAddClientView = eduAddClientView;
    this.eduSelectClientView = eduSelectClientView;
    this.eduSkipButton = eduSkipButton;
    this.eduWithClientGroup = eduWithClientGroup;
    this.eduWithoutClientGroup = eduWithoutClientGroup;
    this.view2 = view2;
    this.view3 = view3;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_edu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEduBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the fields, and id is updated before each one. For example,
    // if eduSkipButton is absent, the break happens with id equal to R.id.eduSkipButton. The
    // message then names that view, even if later views such as view7 are also missing.
    missingId: {
      id = R.id.eduAddClientView;
      ImageView eduAddClientView = ViewBindings.findChildViewById(rootView, id);
      if (eduAddClientView == null) {
        break missingId;
      }

      id = R.id.eduSelectClientView;
      ImageView eduSelectClientView = ViewBindings.findChildViewById(rootView, id);
      if (eduSelectClientView == null) {
        break missingId;
      }

      id = R.id.eduSkipButton;
      MaterialButton eduSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (eduSkipButton == null) {
        break missingId;
      }

      id = R.id.eduWithClientGroup;
      // Groups are Views in the hierarchy, so findChildViewById finds them the same way as the
      // image and text views.
      Group eduWithClientGroup = ViewBindings.findChildViewById(rootView, id);
      if (eduWithClientGroup == null) {
        break missingId;
      }

      id = R.id.eduWithoutClientGroup;
      Group eduWithoutClientGroup = ViewBindings.findChildViewById(rootView, id);
      if (eduWithoutClientGroup == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      TextView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view6;
      ImageView view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      TextView view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. A root that is not a ConstraintLayout fails
      // the cast here.
      return new LayoutEduBinding((ConstraintLayout) rootView, eduAddClientView,
          eduSelectClientView, eduSkipButton, eduWithClientGroup, eduWithoutClientGroup, view2,
          view3, view6, view7);
    }
    // Resolves the last ID tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
