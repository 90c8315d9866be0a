/*
 * Holds typed references to the Palomna settings screen: an app bar, a toolbar and five
 * PalomnaSettingView rows under a CoordinatorLayout root. The flow matches the other screens.
 * inflate creates the view tree without attaching it unless asked, and bind locates each view by
 * id. The binding is built only when all seven are present; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.android.widget.PalomnaSettingView;
import com.google.android.material.appbar.AppBarLayout;

public final class AtFragmentAppManagementPalomnaSettingsBinding implements ViewBinding {
  /**
   * Set only by the private constructor, which bind calls after every lookup succeeds, so getRoot
   * never returns null.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PalomnaSettingView aboutPalomna;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final PalomnaSettingView deactivate;

  @NonNull
  public final PalomnaSettingView palomnaIsUpToDate;

  @NonNull
  public final PalomnaSettingView removePalomnaData;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PalomnaSettingView updateAutomatically;

  /**
   * Five of the parameters share the PalomnaSettingView type, so the compiler cannot catch a
   * swapped order; bind passes them in the same order as the fields.
   */
  private AtFragmentAppManagementPalomnaSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PalomnaSettingView aboutPalomna, @NonNull AppBarLayout appbar,
      @NonNull PalomnaSettingView deactivate, @NonNull PalomnaSettingView palomnaIsUpToDate,
      @NonNull PalomnaSettingView removePalomnaData, @NonNull Toolbar toolbar,
      @NonNull PalomnaSettingView updateAutomatically) {
    this.rootView = rootView;
    this.aboutPalomna = aboutPalomna;
    this.appbar = appbar;
    this.deactivate = deactivate;
    this.palomnaIsUpToDate = palomnaIsUpToDate;
    this.removePalomnaData = removePalomnaData;
    this.toolbar = toolbar;
    this.updateAutomatically = updateAutomatically;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtFragmentAppManagementPalomnaSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtFragmentAppManagementPalomnaSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater use parent's layout params
    // yet still return the layout's own root.
    View root = inflater.inflate(R.layout.at_fragment_app_management_palomna_settings, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtFragmentAppManagementPalomnaSettingsBinding bind(@NonNull View rootView) {
    // Tracks which lookup is in progress so the failure path can report it by name.
    int id;
    missingId: {
      // Lookups run in this order: aboutPalomna, appbar, deactivate, palomnaIsUpToDate,
      // removePalomnaData, toolbar, updateAutomatically. If both deactivate and toolbar are
      // missing, the message names deactivate.
      id = R.id.aboutPalomna;
      PalomnaSettingView aboutPalomna = ViewBindings.findChildViewById(rootView, id);
      if (aboutPalomna == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.deactivate;
      PalomnaSettingView deactivate = ViewBindings.findChildViewById(rootView, id);
      if (deactivate == null) {
        break missingId;
      }

      id = R.id.palomnaIsUpToDate;
      PalomnaSettingView palomnaIsUpToDate = ViewBindings.findChildViewById(rootView, id);
      if (palomnaIsUpToDate == null) {
        break missingId;
      }

      id = R.id.removePalomnaData;
      PalomnaSettingView removePalomnaData = ViewBindings.findChildViewById(rootView, id);
      if (removePalomnaData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updateAutomatically;
      PalomnaSettingView updateAutomatically = ViewBindings.findChildViewById(rootView, id);
      if (updateAutomatically == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout and throws
      // ClassCastException otherwise.
      return new AtFragmentAppManagementPalomnaSettingsBinding((CoordinatorLayout) rootView,
          aboutPalomna, appbar, deactivate, palomnaIsUpToDate, removePalomnaData, toolbar,
          updateAutomatically);
    }
    // The break leaves id on the failed lookup, and getResourceName turns that number into the
    // resource's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
