/*
 * Gives typed access to the item_manager layout: a LinearLayout root and two TextViews for name
 * and phone. Here the root is also exposed as the public managerLayout field, so rootView and
 * managerLayout are the same object. inflate passes the root to bind, which requires both
 * TextViews and otherwise throws with the missing id's resource name.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class ItemManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout managerLayout;

  @NonNull
  public final TextView managerName;

  @NonNull
  public final TextView managerPhone;

  private ItemManagerBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout managerLayout, @NonNull final TextView managerName,
      @NonNull final TextView managerPhone) {
    this.rootView = rootView;
    this.managerLayout = managerLayout;
    this.managerName = managerName;
    this.managerPhone = managerPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagerBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no container and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false makes inflate return the LinearLayout root rather than the parent, and that root is
    // what bind expects.
    final View root = inflater.inflate(R.layout.item_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerBinding bind(@NonNull final View rootView) {
    // The root view itself is the manager layout.
    final LinearLayout managerLayout = (LinearLayout) rootView;

    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even if both children are present.
    int id;
    // managerName is searched first. If it is absent, id stays R.id.managerName and managerPhone
    // is never looked up.
    missingId: {
      id = R.id.managerName;
      final TextView managerName = ViewBindings.findChildViewById(rootView, id);
      if (managerName == null) {
        break missingId;
      }

      id = R.id.managerPhone;
      final TextView managerPhone = ViewBindings.findChildViewById(rootView, id);
      if (managerPhone == null) {
        break missingId;
      }

      // The repeated cast matches managerLayout, so the constructor receives the same reference
      // twice.
      return new ItemManagerBinding((LinearLayout) rootView, managerLayout, managerName,
          managerPhone);
    }
    // Only the first missing id reaches the message, in its package:type/entry form.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
