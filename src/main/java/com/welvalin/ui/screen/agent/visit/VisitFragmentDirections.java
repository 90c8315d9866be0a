/*
 * Offers four argument-free navigation actions from the visit screen. Each call returns a new
 * ActionOnlyNavDirections that holds only its action id and supplies an empty Bundle as arguments,
 * so the target screens get no values through these calls.
 */
package com.welvalin.ui.screen.agent.visit;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvalin.R;

/**
 * Not instantiable; each static factory returns a direction that carries only its action id.
 */
public class VisitFragmentDirections {
  private VisitFragmentDirections() {
  }

  @NonNull
  public static NavDirections toClientContacts() {
    return new ActionOnlyNavDirections(R.id.toClientContacts);
  }

  @NonNull
  public static NavDirections toPhotoReport() {
    return new ActionOnlyNavDirections(R.id.toPhotoReport);
  }

  @NonNull
  public static NavDirections toTasks() {
    return new ActionOnlyNavDirections(R.id.toTasks);
  }

  @NonNull
  public static NavDirections visitToClientSelectGraph() {
    return new ActionOnlyNavDirections(R.id.visitToClientSelectGraph);
  }
}
