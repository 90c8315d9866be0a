package com.welvalin.ui.screen.settings.notifications;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvalin.R;

/**
 * Not instantiable; each static factory returns a direction that carries only its action id.
 */
public class NotificationsSettingsFragmentDirections {
  private NotificationsSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections toAddEmail() {
    return new ActionOnlyNavDirections(R.id.toAddEmail);
  }
}
