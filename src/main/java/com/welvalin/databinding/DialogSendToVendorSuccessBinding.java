/*
 * Wraps the ConstraintLayout root of the dialog_send_to_vendor_success layout; the inflate
 * overloads create the view tree and bind only rejects null and casts the root, as no child views
 * are looked up by id.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvalin.R;

public final class DialogSendToVendorSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogSendToVendorSuccessBinding(@NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendToVendorSuccessBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendToVendorSuccessBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned; attaching is done below
    // and needs a non-null parent.
    final View root = inflater.inflate(R.layout.dialog_send_to_vendor_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendToVendorSuccessBinding bind(@NonNull final View rootView) {
    // @NonNull is not checked at run time, hence this explicit null check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogSendToVendorSuccessBinding((ConstraintLayout) rootView);
  }
}
