/*
 * Holds direct references to the views of the fragment_client_map layout, so callers reach them as
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind, which can also be called on a tree that already exists. bind checks the views in a fixed
 * order and stops at the first one that is absent, throwing with that view's resource name. The
 * private constructor is therefore reached only after every view lookup has returned non-null. The
 * included toolbar is stored as its own LayoutToolbarBinding rather than as a raw view.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welvalin.R;
import com.yandex.mapkit.mapview.MapView;

public final class FragmentClientMapBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressView;

  /**
   * Binding of the included toolbar layout, not the include's view itself; the toolbar's inner
   * views are reached through this object's fields.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final View markerEdgeView;

  @NonNull
  public final AppCompatImageView markerView;

  @NonNull
  public final FloatingActionButton moveToUserLocationButton;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final MaterialButton readyButton;

  @NonNull
  public final FloatingActionButton zoomInButton;

  @NonNull
  public final FloatingActionButton zoomOutButton;

  /**
   * Private, so every instance comes from bind, which has already null-checked each view passed
   * in.
   */
  private FragmentClientMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull TextView addressView,
      @NonNull LayoutToolbarBinding appbar, @NonNull MapView mapView,
      @NonNull View markerEdgeView, @NonNull AppCompatImageView markerView,
      @NonNull FloatingActionButton moveToUserLocationButton, @NonNull TextView noteView,
      @NonNull MaterialButton readyButton, @NonNull FloatingActionButton zoomInButton,
      @NonNull FloatingActionButton zoomOutButton) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressView = addressView;
    this.appbar = appbar;
    this.mapView = mapView;
    this.markerEdgeView = markerEdgeView;
    this.markerView = markerView;
    this.moveToUserLocationButton = moveToUserLocationButton;
    this.noteView = noteView;
    this.readyButton = readyButton;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: the parent is passed only so the inflater can
    // build layout params that fit it, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.fragment_client_map, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientMapBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out to the code after it, skipping the constructor,
    // while id still holds the view that was not found.
    missingId: {
      id = R.id.addressLayout;
      // findChildViewById searches the views below rootView, so an id set on rootView itself does
      // not match.
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressView;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The include is bound only after its null check, so LayoutToolbarBinding.bind never
      // receives a null view.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.markerEdgeView;
      View markerEdgeView = ViewBindings.findChildViewById(rootView, id);
      if (markerEdgeView == null) {
        break missingId;
      }

      id = R.id.markerView;
      AppCompatImageView markerView = ViewBindings.findChildViewById(rootView, id);
      if (markerView == null) {
        break missingId;
      }

      id = R.id.moveToUserLocationButton;
      FloatingActionButton moveToUserLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (moveToUserLocationButton == null) {
        break missingId;
      }

      id = R.id.noteView;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.readyButton;
      MaterialButton readyButton = ViewBindings.findChildViewById(rootView, id);
      if (readyButton == null) {
        break missingId;
      }

      id = R.id.zoomInButton;
      FloatingActionButton zoomInButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomInButton == null) {
        break missingId;
      }

      id = R.id.zoomOutButton;
      FloatingActionButton zoomOutButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // tree's root is not a ConstraintLayout.
      return new FragmentClientMapBinding((ConstraintLayout) rootView, addressLayout, addressView,
          binding_appbar, mapView, markerEdgeView, markerView, moveToUserLocationButton, noteView,
          readyButton, zoomInButton, zoomOutButton);
    }
    // Because the checks run in the order above, only the first missing view is reported: if both
    // markerView and zoomOutButton are absent, the message names markerView, in the form
    // package:id/markerView.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
