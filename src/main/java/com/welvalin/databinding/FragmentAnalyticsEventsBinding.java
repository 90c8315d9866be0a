/*
 * Binds fragment_analytics_events, a LinearLayout root with a toolbar include and an events
 * RecyclerView, to typed fields. inflate creates the tree and calls bind. bind wraps the toolbar
 * view in LayoutToolbarBinding, then finds the list, and returns a holder only when both exist.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class FragmentAnalyticsEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final RecyclerView eventsView;

  private FragmentAnalyticsEventsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull RecyclerView eventsView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.eventsView = eventsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyticsEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyticsEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_analytics_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyticsEventsBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      // The toolbar is searched first, so if both views are missing the error names appbar.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.eventsView;
      RecyclerView eventsView = ViewBindings.findChildViewById(rootView, id);
      if (eventsView == null) {
        break missingId;
      }

      // Both children were found; the cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentAnalyticsEventsBinding((LinearLayout) rootView, binding_appbar,
          eventsView);
    }
    // Produces a name such as package:id/eventsView for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
