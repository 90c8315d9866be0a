/*
 * Binds the dialog_select layout, whose root is a LinearLayout holding a close ImageButton, a
 * RecyclerView of items and a title. inflate creates the views and bind resolves the three
 * children by id, in the order close, items, title, before calling the private constructor, so
 * every public field of a returned binding refers to a view found in the tree.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class DialogSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeView;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final TextView titleView;

  private DialogSelectBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageButton closeView, @NonNull final RecyclerView itemsView,
      @NonNull final TextView titleView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.itemsView = itemsView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are ignored and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating against parent but not attaching returns the LinearLayout itself, which bind needs
    // to cast.
    final View root = inflater.inflate(R.layout.dialog_select, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeView;
      final ImageButton closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.itemsView;
      final RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.titleView;
      final TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException.
      return new DialogSelectBinding((LinearLayout) rootView, closeView, itemsView, titleView);
    }
    // For example, a layout without titleView passes the first two lookups and reports titleView's
    // resource name here.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
