/*
 * Wraps the SFA task attachment item layout, whose root is a SfaTaskAttachmentItemView with no
 * child views bound by ID. Inflating goes through bind, which only checks and casts the root.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.sfaTaskDetail.android.adapter.SfaTaskAttachmentItemView;

public final class AtViewItemSfaTaskAttachmentBinding implements ViewBinding {
  @NonNull
  private final SfaTaskAttachmentItemView rootView;

  private AtViewItemSfaTaskAttachmentBinding(@NonNull SfaTaskAttachmentItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SfaTaskAttachmentItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtViewItemSfaTaskAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtViewItemSfaTaskAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent, if any, only provides layout parameters; addView
    // handles attaching.
    View root = inflater.inflate(R.layout.at_view_item_sfa_task_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtViewItemSfaTaskAttachmentBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failure checked here is a null root, reported as
    // NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    return new AtViewItemSfaTaskAttachmentBinding((SfaTaskAttachmentItemView) rootView);
  }
}
