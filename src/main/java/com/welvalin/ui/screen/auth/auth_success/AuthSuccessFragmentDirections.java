/*
 * Supplies the navigation actions that leave the auth-success screen, each as a fixed action id
 * that carries no arguments.
 */
package com.welvalin.ui.screen.auth.auth_success;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvalin.R;

public class AuthSuccessFragmentDirections {
  /**
   * The private constructor leaves the class as a holder of static factory methods only.
   */
  private AuthSuccessFragmentDirections() {
  }

  @NonNull
  public static NavDirections toClientSearchByCode() {
    return new ActionOnlyNavDirections(R.id.toClientSearchByCode);
  }

  @NonNull
  public static NavDirections authSuccessToNewClientGraph() {
    return new ActionOnlyNavDirections(R.id.authSuccessToNewClientGraph);
  }
}
