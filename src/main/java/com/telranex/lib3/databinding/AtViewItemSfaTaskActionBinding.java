/*
 * Wraps the SFA task action item layout, rooted at a SfaTaskDetailsActionItemView, and holds its
 * title, description and icon views. The no-parent inflate overload delegates to the
 * three-argument one, which inflates and then calls bind; bind can also be used on a view inflated
 * elsewhere.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.adapter.SfaTaskDetailsActionItemView;

public final class AtViewItemSfaTaskActionBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete item view type.
   */
  @NonNull
  private final SfaTaskDetailsActionItemView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private AtViewItemSfaTaskActionBinding(@NonNull SfaTaskDetailsActionItemView rootView,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public SfaTaskDetailsActionItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtViewItemSfaTaskActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtViewItemSfaTaskActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only lends layout parameters, and addView below
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.at_view_item_sfa_task_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtViewItemSfaTaskActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order description, icon, title, each recording its ID first; the first
    // null breaks out with that ID, which is turned into a resource name for the exception, such
    // as R.id.icon when only the icon is absent.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all three children were found.
      return new AtViewItemSfaTaskActionBinding((SfaTaskDetailsActionItemView) rootView,
          description, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
