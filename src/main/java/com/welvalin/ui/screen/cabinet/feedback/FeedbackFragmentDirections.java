/*
 * Supplies the three navigation actions out of the feedback screen; each factory wraps one fixed
 * R.id action in an ActionOnlyNavDirections, so no arguments travel with them.
 */
package com.welvalin.ui.screen.cabinet.feedback;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welvalin.R;

public class FeedbackFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private FeedbackFragmentDirections() {
  }

  @NonNull
  public static NavDirections feedbackToWriteMessageGraph() {
    return new ActionOnlyNavDirections(R.id.feedbackToWriteMessageGraph);
  }

  @NonNull
  public static NavDirections feedbackToStaticPageGraph() {
    return new ActionOnlyNavDirections(R.id.feedbackToStaticPageGraph);
  }

  @NonNull
  public static NavDirections toRate() {
    return new ActionOnlyNavDirections(R.id.toRate);
  }
}
