package com.welvalin.ui.screen.product.catalog;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvalin.R;

/**
 * Not instantiable; each static factory returns a direction that carries only its action id.
 */
public class CatalogFragmentDirections {
  private CatalogFragmentDirections() {
  }

  @NonNull
  public static NavDirections catalogToActionsGraph() {
    return new ActionOnlyNavDirections(R.id.catalogToActionsGraph);
  }
}
