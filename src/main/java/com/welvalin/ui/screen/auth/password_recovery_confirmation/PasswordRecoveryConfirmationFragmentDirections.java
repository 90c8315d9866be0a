/*
 * Provides the only navigation action from the password recovery confirmation screen, which leads
 * back to login and carries no arguments.
 */
package com.welvalin.ui.screen.auth.password_recovery_confirmation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvalin.R;

public class PasswordRecoveryConfirmationFragmentDirections {
  private PasswordRecoveryConfirmationFragmentDirections() {
  }

  /**
   * Each call returns a new argument-free directions object that holds only the action id.
   */
  @NonNull
  public static NavDirections toLogin() {
    return new ActionOnlyNavDirections(R.id.toLogin);
  }
}
