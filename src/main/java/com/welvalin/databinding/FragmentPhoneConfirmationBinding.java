/*
 * Binds the fragment_phone_confirmation layout and exposes its toolbar, code input with its
 * wrapping layout, and five text views as non-null fields. inflate builds the tree from the layout
 * and delegates to bind. bind resolves eight ids in a fixed order and constructs the binding only
 * when all are found. Otherwise it throws with the first missing id's name, so a layout change
 * that drops or renames one of these ids surfaces as soon as the screen is inflated.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvalin.R;

public final class FragmentPhoneConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputEditText codeView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView resendView;

  @NonNull
  public final TextView timeLabelView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView writeMessageView;

  /**
   * Only bind calls this, after every view has been found, which is why each parameter can be
   * non-null.
   */
  private FragmentPhoneConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull TextInputLayout codeLayout,
      @NonNull TextInputEditText codeView, @NonNull TextView infoView,
      @NonNull TextView resendView, @NonNull TextView timeLabelView, @NonNull TextView timeView,
      @NonNull TextView writeMessageView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.codeLayout = codeLayout;
    this.codeView = codeView;
    this.infoView = infoView;
    this.resendView = resendView;
    this.timeLabelView = timeLabelView;
    this.timeView = timeView;
    this.writeMessageView = writeMessageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout root and not the parent comes back;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_phone_confirmation, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built before the remaining lookups, so a toolbar whose own
      // required views are missing fails before any of the later ids are checked.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.codeLayout;
      // codeLayout and codeView are separate ids and both must exist; finding one says nothing
      // about the other.
      TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.codeView;
      TextInputEditText codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.infoView;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.resendView;
      TextView resendView = ViewBindings.findChildViewById(rootView, id);
      if (resendView == null) {
        break missingId;
      }

      // timeLabelView and timeView are checked separately, so a layout with only one of them still
      // fails.
      id = R.id.timeLabelView;
      TextView timeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.writeMessageView;
      TextView writeMessageView = ViewBindings.findChildViewById(rootView, id);
      if (writeMessageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different type throws ClassCastException here rather
      // than the error below.
      return new FragmentPhoneConfirmationBinding((LinearLayout) rootView, binding_appbar,
          codeLayout, codeView, infoView, resendView, timeLabelView, timeView, writeMessageView);
    }
    // Example: if all views up to resendView are found but timeLabelView is not, id is
    // R.id.timeLabelView and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
