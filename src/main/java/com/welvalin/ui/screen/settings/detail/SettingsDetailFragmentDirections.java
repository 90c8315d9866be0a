/*
 * Builds the three argument-free directions out of the settings detail screen: to notification
 * settings, to password change and to settings editing. Each call returns a new
 * ActionOnlyNavDirections holding only its action id.
 */
package com.welvalin.ui.screen.settings.detail;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvalin.R;

/**
 * Not instantiable; each static factory returns a direction that carries only its action id.
 */
public class SettingsDetailFragmentDirections {
  private SettingsDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections toNotificationsSettings() {
    return new ActionOnlyNavDirections(R.id.toNotificationsSettings);
  }

  @NonNull
  public static NavDirections toSettingsChangePassword() {
    return new ActionOnlyNavDirections(R.id.toSettingsChangePassword);
  }

  @NonNull
  public static NavDirections toSettingsEdit() {
    return new ActionOnlyNavDirections(R.id.toSettingsEdit);
  }
}
