/*
 * Provides typed references into the fragment_action_detail layout. Its ConstraintLayout root
 * holds a bonuses RecyclerView, a close ImageButton, an items MaterialButton, three text views and
 * a plain View named view1. inflate produces the view tree and bind resolves the seven children
 * one by one, returning a holder only when all are present.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

public final class FragmentActionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bonusesView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final MaterialButton itemsButton;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each final field is
   * non-null.
   */
  private FragmentActionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bonusesView, @NonNull ImageButton closeButton,
      @NonNull TextView descriptionView, @NonNull MaterialButton itemsButton,
      @NonNull TextView nameView, @NonNull TextView titleView, @NonNull View view1) {
    this.rootView = rootView;
    this.bonusesView = bonusesView;
    this.closeButton = closeButton;
    this.descriptionView = descriptionView;
    this.itemsButton = itemsButton;
    this.nameView = nameView;
    this.titleView = titleView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent to get layout params, but the inflater never attaches
    // it; attaching happens next, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_action_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionDetailBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      // Each step records the id before searching, so a break leaves id on the view that failed;
      // with bonusesView present but closeButton absent, the message names closeButton and the
      // later views are skipped.
      id = R.id.bonusesView;
      RecyclerView bonusesView = ViewBindings.findChildViewById(rootView, id);
      if (bonusesView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.itemsButton;
      MaterialButton itemsButton = ViewBindings.findChildViewById(rootView, id);
      if (itemsButton == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view1;
      // In the typed lookups above, a view of the wrong class under the right id throws
      // ClassCastException at the assignment; view1 is typed only as View, so any view class
      // passes.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new FragmentActionDetailBinding((ConstraintLayout) rootView, bonusesView, closeButton,
          descriptionView, itemsButton, nameView, titleView, view1);
    }
    // Builds a message such as Missing required view with ID: package:id/view1 from the id left by
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
