package com.welvalin.ui.screen.client.delivery_alert;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvalin.R;

/**
 * Not instantiable; each static factory returns a direction that carries only its action id.
 */
public class ClientDeliveryAlertFragmentDirections {
  private ClientDeliveryAlertFragmentDirections() {
  }

  @NonNull
  public static NavDirections toClientDeliveryAlertResult() {
    return new ActionOnlyNavDirections(R.id.toClientDeliveryAlertResult);
  }
}
