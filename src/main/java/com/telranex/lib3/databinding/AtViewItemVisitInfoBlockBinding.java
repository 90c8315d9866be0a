/*
 * Binds the at_view_item_visit_info_block layout, whose root is a VisitInfoBlockItemView, to two
 * typed fields: a LinearLayout container named items and a title label. inflate builds the layout
 * and calls bind. bind looks both children up by id and throws with the resource name of the first
 * one it cannot find.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.reportstatus.android.adapter.VisitInfoBlockItemView;

public final class AtViewItemVisitInfoBlockBinding implements ViewBinding {
  @NonNull
  private final VisitInfoBlockItemView rootView;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final TextView title;

  private AtViewItemVisitInfoBlockBinding(@NonNull VisitInfoBlockItemView rootView,
      @NonNull LinearLayout items, @NonNull TextView title) {
    this.rootView = rootView;
    this.items = items;
    this.title = title;
  }

  @Override
  @NonNull
  public VisitInfoBlockItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtViewItemVisitInfoBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtViewItemVisitInfoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView below attaches when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.at_view_item_visit_info_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtViewItemVisitInfoBlockBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // items is checked before title, so a layout missing both reports items.
    missingId: {
      id = R.id.items;
      LinearLayout items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root happens last, after both children are found; a root of another type then
      // fails with a ClassCastException.
      return new AtViewItemVisitInfoBlockBinding((VisitInfoBlockItemView) rootView, items, title);
    }
    // Converts the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
