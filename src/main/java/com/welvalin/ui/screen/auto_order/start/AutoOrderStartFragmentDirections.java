/*
 * Provides the navigation action from the auto-order start screen into the products graph, as a
 * bare action id with no arguments.
 */
package com.welvalin.ui.screen.auto_order.start;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvalin.R;

public class AutoOrderStartFragmentDirections {
  private AutoOrderStartFragmentDirections() {
  }

  @NonNull
  public static NavDirections autoOrderToProductsGraph() {
    return new ActionOnlyNavDirections(R.id.autoOrderToProductsGraph);
  }
}
