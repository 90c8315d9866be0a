/*
 * Wraps the fragment_notifications_settings layout with typed fields for a nested toolbar binding,
 * email and push checkboxes with their row layouts, and a status text, all on a ConstraintLayout
 * root. The inflate methods create the views and delegate to bind. bind resolves each id in order,
 * wrapping the appbar child in a LayoutToolbarBinding. It either returns a complete instance or
 * throws a NullPointerException naming the first absent id.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.welvalin.R;

public final class FragmentNotificationsSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final MaterialCheckBox emailCheckBox;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final MaterialCheckBox pushCheckBox;

  @NonNull
  public final LinearLayout pushLayout;

  @NonNull
  public final TextView statusView;

  /**
   * Positional arguments. The two checkboxes and the two layouts share types, so swapping email
   * and push arguments would compile but mix up the rows.
   */
  private FragmentNotificationsSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull MaterialCheckBox emailCheckBox,
      @NonNull LinearLayout emailLayout, @NonNull MaterialCheckBox pushCheckBox,
      @NonNull LinearLayout pushLayout, @NonNull TextView statusView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emailCheckBox = emailCheckBox;
    this.emailLayout = emailLayout;
    this.pushCheckBox = pushCheckBox;
    this.pushLayout = pushLayout;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here. Attaching happens on the next lines, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_notifications_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // appbar is checked first, so a layout missing both appbar and statusView reports appbar.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failure inside the toolbar layout
      // surfaces before any missing checkbox or layout is noticed.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.emailCheckBox;
      MaterialCheckBox emailCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (emailCheckBox == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.pushCheckBox;
      MaterialCheckBox pushCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (pushCheckBox == null) {
        break missingId;
      }

      id = R.id.pushLayout;
      LinearLayout pushLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException after all
      // lookups succeed.
      return new FragmentNotificationsSettingsBinding((ConstraintLayout) rootView, binding_appbar,
          emailCheckBox, emailLayout, pushCheckBox, pushLayout, statusView);
    }
    // Reached only through a break, with id set to the lookup that returned null. Its resource
    // name is then used for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
