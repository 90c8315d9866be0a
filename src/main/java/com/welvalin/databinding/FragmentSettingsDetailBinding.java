/*
 * Binds the settings detail layout to fourteen public fields plus the root. The inflate overloads
 * create the view tree from R.layout.fragment_settings_detail and pass its root to bind. bind
 * resolves thirteen child views by id, plus the included toolbar, which it wraps in
 * LayoutToolbarBinding. Lookups run in a fixed order and stop at the first absent id, which is
 * reported through a NullPointerException, so an object is never built with a missing view. The
 * returned binding keeps every child so callers can read and update them without further lookups.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class FragmentSettingsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ageLayout;

  @NonNull
  public final TextView ageView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final TextView changeCatalogInterfaceView;

  /**
   * A plain TextView in this layout, while the change-password binding types its view with the
   * same id name as a MaterialButton; each binding's types follow its own layout.
   */
  @NonNull
  public final TextView changePasswordButton;

  @NonNull
  public final TextView deleteAccountButton;

  /**
   * The only ImageButton here; the other fields named as buttons are TextViews.
   */
  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final AppCompatImageView emailImageView;

  @NonNull
  public final TextView emailMarkView;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView notificationsButton;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView specifyEmailView;

  /**
   * Private; bind is the only caller, and it calls only once all fourteen child arguments are
   * non-null.
   */
  private FragmentSettingsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ageLayout, @NonNull TextView ageView,
      @NonNull LayoutToolbarBinding appbar, @NonNull TextView changeCatalogInterfaceView,
      @NonNull TextView changePasswordButton, @NonNull TextView deleteAccountButton,
      @NonNull ImageButton editButton, @NonNull AppCompatImageView emailImageView,
      @NonNull TextView emailMarkView, @NonNull TextView emailView, @NonNull TextView nameView,
      @NonNull TextView notificationsButton, @NonNull TextView phoneView,
      @NonNull TextView specifyEmailView) {
    this.rootView = rootView;
    this.ageLayout = ageLayout;
    this.ageView = ageView;
    this.appbar = appbar;
    this.changeCatalogInterfaceView = changeCatalogInterfaceView;
    this.changePasswordButton = changePasswordButton;
    this.deleteAccountButton = deleteAccountButton;
    this.editButton = editButton;
    this.emailImageView = emailImageView;
    this.emailMarkView = emailMarkView;
    this.emailView = emailView;
    this.nameView = nameView;
    this.notificationsButton = notificationsButton;
    this.phoneView = phoneView;
    this.specifyEmailView = specifyEmailView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as given to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent only for building layout params; attaching is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.fragment_settings_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsDetailBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so the code after it can report the id whose lookup failed.
    int id;
    // Leaves the block with id set to the first required view that is missing.
    missingId: {
      id = R.id.ageLayout;
      LinearLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.ageView;
      TextView ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Called only after the null check on appbar, so LayoutToolbarBinding.bind always receives a
      // found view.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.changeCatalogInterfaceView;
      TextView changeCatalogInterfaceView = ViewBindings.findChildViewById(rootView, id);
      if (changeCatalogInterfaceView == null) {
        break missingId;
      }

      id = R.id.changePasswordButton;
      TextView changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.deleteAccountButton;
      TextView deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.emailImageView;
      AppCompatImageView emailImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailImageView == null) {
        break missingId;
      }

      id = R.id.emailMarkView;
      TextView emailMarkView = ViewBindings.findChildViewById(rootView, id);
      if (emailMarkView == null) {
        break missingId;
      }

      id = R.id.emailView;
      TextView emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.notificationsButton;
      TextView notificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsButton == null) {
        break missingId;
      }

      id = R.id.phoneView;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.specifyEmailView;
      TextView specifyEmailView = ViewBindings.findChildViewById(rootView, id);
      if (specifyEmailView == null) {
        break missingId;
      }

      // Casting here means a layout whose root is not a ConstraintLayout throws ClassCastException
      // even though every child was found.
      return new FragmentSettingsDetailBinding((ConstraintLayout) rootView, ageLayout, ageView,
          binding_appbar, changeCatalogInterfaceView, changePasswordButton, deleteAccountButton,
          editButton, emailImageView, emailMarkView, emailView, nameView, notificationsButton,
          phoneView, specifyEmailView);
    }
    // Yields a name such as "com.welvalin:id/ageLayout" for the id that stopped the checks above.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with emailView and phoneView both absent, the checks stop at emailView, since it
    // comes first in the order above, and only that id is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
