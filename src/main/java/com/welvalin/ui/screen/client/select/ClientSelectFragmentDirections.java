package com.welvalin.ui.screen.client.select;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvalin.R;

/**
 * Not instantiable; each static factory returns a direction that carries only its action id.
 */
public class ClientSelectFragmentDirections {
  private ClientSelectFragmentDirections() {
  }

  @NonNull
  public static NavDirections toClientSearch() {
    return new ActionOnlyNavDirections(R.id.toClientSearch);
  }

  @NonNull
  public static NavDirections toClientSearchByCode() {
    return new ActionOnlyNavDirections(R.id.toClientSearchByCode);
  }
}
