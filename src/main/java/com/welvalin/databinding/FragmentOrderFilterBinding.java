/*
 * Gives typed access to the order filter screen's buttons, list and toolbar. Instances come from
 * inflate, which inflates R.layout.fragment_order_filter and delegates to bind, or from bind
 * directly on an inflated view. bind checks each of the four required IDs in turn and builds the
 * binding only when all are present; otherwise it throws naming the first missing one.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

public final class FragmentOrderFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final RecyclerView filterItemsView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so the only way to build an instance is bind, which guarantees that none of the
   * arguments is null.
   */
  private FragmentOrderFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull MaterialButton clearButton,
      @NonNull RecyclerView filterItemsView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.clearButton = clearButton;
    this.filterItemsView = filterItemsView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for placing
    // getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_order_filter, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup with its ID.
    int id;
    // Breaking out of this block with id still set is the only route to the error at the end of
    // the method.
    missingId: {
      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.clearButton;
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.filterItemsView;
      RecyclerView filterItemsView = ViewBindings.findChildViewById(rootView, id);
      if (filterItemsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new FragmentOrderFilterBinding((LinearLayout) rootView, applyButton, clearButton,
          filterItemsView, toolbar);
    }
    // For example, if only toolbar were absent, id would still hold R.id.toolbar and its resource
    // name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
