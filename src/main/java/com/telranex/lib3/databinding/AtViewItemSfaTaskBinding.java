/*
 * Wraps the store SFA task item layout, rooted at a StoreSfaDetailsSfaTaskItemView, and holds its
 * title and steps-count label. Inflating and binding share one path: the inflate overloads create
 * the views and bind finds both labels and builds the binding.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.storeSfaDetails.android.adapter.StoreSfaDetailsSfaTaskItemView;

public final class AtViewItemSfaTaskBinding implements ViewBinding {
  @NonNull
  private final StoreSfaDetailsSfaTaskItemView rootView;

  @NonNull
  public final TextView stepsCountLabel;

  @NonNull
  public final TextView title;

  private AtViewItemSfaTaskBinding(@NonNull StoreSfaDetailsSfaTaskItemView rootView,
      @NonNull TextView stepsCountLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.stepsCountLabel = stepsCountLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public StoreSfaDetailsSfaTaskItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtViewItemSfaTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtViewItemSfaTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout parameters but attach stays false; addView below attaches only
    // if asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.at_view_item_sfa_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtViewItemSfaTaskBinding bind(@NonNull View rootView) {
    int id;
    // stepsCountLabel is checked before title; if either lookup returns null, id still holds that
    // view's ID and the code below throws NullPointerException with its resource name, for example
    // R.id.title when only title is missing.
    missingId: {
      id = R.id.stepsCountLabel;
      TextView stepsCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepsCountLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a StoreSfaDetailsSfaTaskItemView.
      return new AtViewItemSfaTaskBinding((StoreSfaDetailsSfaTaskItemView) rootView,
          stepsCountLabel, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
