/*
 * Gives typed access to the item_order_filter_type layout: a FrameLayout root that wraps a single
 * MaterialCheckBox. Both inflate variants hand the root to bind. bind requires the checkbox child
 * and throws with its resource name when it is absent.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.welvalin.R;

public final class ItemOrderFilterTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCheckBox typeCheckBox;

  private ItemOrderFilterTypeBinding(@NonNull final FrameLayout rootView,
      @NonNull final MaterialCheckBox typeCheckBox) {
    this.rootView = rootView;
    this.typeCheckBox = typeCheckBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFilterTypeBinding inflate(@NonNull final LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFilterTypeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false keeps the FrameLayout root as the return value, so bind searches this layout rather
    // than the parent.
    final View root = inflater.inflate(R.layout.item_order_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFilterTypeBinding bind(@NonNull final View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Only one child is required, so R.id.typeCheckBox is the sole id that can appear in the
    // error.
    missingId: {
      id = R.id.typeCheckBox;
      // A view with this id that is not a MaterialCheckBox causes ClassCastException on
      // assignment.
      final MaterialCheckBox typeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (typeCheckBox == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ItemOrderFilterTypeBinding((FrameLayout) rootView, typeCheckBox);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
