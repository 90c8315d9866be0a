package com.welvalin.ui.screen.product.scanner.no_camera_access;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvalin.R;

/**
 * Not instantiable; each static factory returns a direction that carries only its action id.
 */
public class NoCameraPermissionFragmentDirections {
  private NoCameraPermissionFragmentDirections() {
  }

  @NonNull
  public static NavDirections toScanner() {
    return new ActionOnlyNavDirections(R.id.toScanner);
  }
}
