/*
 * Offers one factory for each of the twelve navigation actions out of the cabinet's main screen.
 * Each call returns a new ActionOnlyNavDirections around a fixed R.id action, so none of these
 * moves carries arguments. The class has no state, so the factories may be called in any order.
 */
package com.welvalin.ui.screen.cabinet.main;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvalin.R;

public class CabinetFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private CabinetFragmentDirections() {
  }

  @NonNull
  public static NavDirections cabinetToOrdersGraph() {
    return new ActionOnlyNavDirections(R.id.cabinetToOrdersGraph);
  }

  @NonNull
  public static NavDirections cabinetToIssuesGraph() {
    return new ActionOnlyNavDirections(R.id.cabinetToIssuesGraph);
  }

  @NonNull
  public static NavDirections cabinetToClientsGraph() {
    return new ActionOnlyNavDirections(R.id.cabinetToClientsGraph);
  }

  @NonNull
  public static NavDirections cabinetToVendorsGraph() {
    return new ActionOnlyNavDirections(R.id.cabinetToVendorsGraph);
  }

  @NonNull
  public static NavDirections cabinetToCashbackGraph() {
    return new ActionOnlyNavDirections(R.id.cabinetToCashbackGraph);
  }

  @NonNull
  public static NavDirections cabinetToProductsGraph() {
    return new ActionOnlyNavDirections(R.id.cabinetToProductsGraph);
  }

  @NonNull
  public static NavDirections cabinetToTemplatesGraph() {
    return new ActionOnlyNavDirections(R.id.cabinetToTemplatesGraph);
  }

  @NonNull
  public static NavDirections cabinetToSettingsDetailGraph() {
    return new ActionOnlyNavDirections(R.id.cabinetToSettingsDetailGraph);
  }

  @NonNull
  public static NavDirections toAnalyticsEvents() {
    return new ActionOnlyNavDirections(R.id.toAnalyticsEvents);
  }

  @NonNull
  public static NavDirections toFeedback() {
    return new ActionOnlyNavDirections(R.id.toFeedback);
  }

  @NonNull
  public static NavDirections toSettlements() {
    return new ActionOnlyNavDirections(R.id.toSettlements);
  }

  /**
   * As with every factory here, each call builds a new object; two calls give directions with the
   * same action id and no arguments.
   */
  @NonNull
  public static NavDirections toAutoOrderStart() {
    return new ActionOnlyNavDirections(R.id.toAutoOrderStart);
  }
}
