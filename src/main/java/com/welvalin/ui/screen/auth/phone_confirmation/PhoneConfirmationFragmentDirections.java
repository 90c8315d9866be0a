/*
 * Provides the navigation action from the phone confirmation screen into the write-message graph,
 * carried as a bare action id with no arguments.
 */
package com.welvalin.ui.screen.auth.phone_confirmation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvalin.R;

public class PhoneConfirmationFragmentDirections {
  private PhoneConfirmationFragmentDirections() {
  }

  @NonNull
  public static NavDirections phoneConfirmationToWriteMessageGraph() {
    return new ActionOnlyNavDirections(R.id.phoneConfirmationToWriteMessageGraph);
  }
}
