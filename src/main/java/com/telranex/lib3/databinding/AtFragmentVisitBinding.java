/*
 * Wraps the at_fragment_visit layout, whose ConstraintLayout root holds a CameraXView, three
 * camera overlay views (crop, photo, puzzle light), three DoomedAlertView hints, a loading view, a
 * mode switcher, a stripe container, action controls and a toolbar. inflate builds the view tree
 * and feeds it to bind. bind resolves twelve ids in alphabetical field order and returns a holder
 * only if every view exists; otherwise it throws, naming the first missing id. The holder does not
 * change after construction and carries no logic.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.camera.x.view.CameraXView;
import com.telranex.lib3.ui.scene.visit.android.widget.camera.CameraLoadingView;
import com.telranex.lib3.ui.scene.visit.android.widget.camera.DoomedAlertView;
import com.telranex.lib3.ui.scene.visit.android.widget.cameraoverlay.CameraCropOverlayView;
import com.telranex.lib3.ui.scene.visit.android.widget.cameraoverlay.CameraPhotoOverlayView;
import com.telranex.lib3.ui.scene.visit.android.widget.cameraoverlay.CameraPuzzleLightOverlayView;
import com.telranex.lib3.ui.scene.visit.android.widget.controls.VisitActionsView;
import com.telranex.lib3.ui.scene.visit.android.widget.mode.VisitModeSwitcherView;
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.VisitStripeContainerView;

public final class AtFragmentVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VisitActionsView actions;

  @NonNull
  public final CameraXView cameraXView;

  @NonNull
  public final CameraLoadingView loading;

  /**
   * mandatoryCropHint, offlineRecognitionIsActivatedHint and photosStartSendingHint share the
   * DoomedAlertView type but resolve from three different ids, so each field is a separate view.
   */
  @NonNull
  public final DoomedAlertView mandatoryCropHint;

  @NonNull
  public final VisitModeSwitcherView modeSwitcherView;

  @NonNull
  public final DoomedAlertView offlineRecognitionIsActivatedHint;

  /**
   * The three overlay fields have distinct types, so a positional mix-up among them in the
   * constructor would not compile, unlike a mix-up among the hints.
   */
  @NonNull
  public final CameraCropOverlayView overlayCrop;

  @NonNull
  public final CameraPhotoOverlayView overlayPhoto;

  @NonNull
  public final CameraPuzzleLightOverlayView overlayPuzzleLight;

  @NonNull
  public final DoomedAlertView photosStartSendingHint;

  @NonNull
  public final VisitStripeContainerView stripeContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order matches the call in bind. The three DoomedAlertView parameters are
   * interchangeable to the compiler, so swapping them in that call would silently bind the wrong
   * hint.
   */
  private AtFragmentVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull VisitActionsView actions, @NonNull CameraXView cameraXView,
      @NonNull CameraLoadingView loading, @NonNull DoomedAlertView mandatoryCropHint,
      @NonNull VisitModeSwitcherView modeSwitcherView,
      @NonNull DoomedAlertView offlineRecognitionIsActivatedHint,
      @NonNull CameraCropOverlayView overlayCrop, @NonNull CameraPhotoOverlayView overlayPhoto,
      @NonNull CameraPuzzleLightOverlayView overlayPuzzleLight,
      @NonNull DoomedAlertView photosStartSendingHint,
      @NonNull VisitStripeContainerView stripeContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actions = actions;
    this.cameraXView = cameraXView;
    this.loading = loading;
    this.mandatoryCropHint = mandatoryCropHint;
    this.modeSwitcherView = modeSwitcherView;
    this.offlineRecognitionIsActivatedHint = offlineRecognitionIsActivatedHint;
    this.overlayCrop = overlayCrop;
    this.overlayPhoto = overlayPhoto;
    this.overlayPuzzleLight = overlayPuzzleLight;
    this.photosStartSendingHint = photosStartSendingHint;
    this.stripeContainer = stripeContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtFragmentVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-generated layout parameters, so its layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtFragmentVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.at_fragment_visit, parent, false);
    // Attaching happens after inflation rather than through the inflater. With attachToParent true
    // and a null parent, addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtFragmentVisitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups go from actions to toolbar. If cameraXView and toolbar were both absent, the
      // message would name cameraXView, because the block is left at the first miss.
      id = R.id.actions;
      VisitActionsView actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.cameraXView;
      CameraXView cameraXView = ViewBindings.findChildViewById(rootView, id);
      if (cameraXView == null) {
        break missingId;
      }

      id = R.id.loading;
      CameraLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mandatoryCropHint;
      DoomedAlertView mandatoryCropHint = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryCropHint == null) {
        break missingId;
      }

      id = R.id.modeSwitcherView;
      VisitModeSwitcherView modeSwitcherView = ViewBindings.findChildViewById(rootView, id);
      if (modeSwitcherView == null) {
        break missingId;
      }

      // The value is assigned without an explicit cast because the generic findChildViewById
      // infers DoomedAlertView here. A view of another type under this id would therefore fail
      // with ClassCastException.
      id = R.id.offlineRecognitionIsActivatedHint;
      DoomedAlertView offlineRecognitionIsActivatedHint = ViewBindings.findChildViewById(rootView, id);
      if (offlineRecognitionIsActivatedHint == null) {
        break missingId;
      }

      id = R.id.overlayCrop;
      CameraCropOverlayView overlayCrop = ViewBindings.findChildViewById(rootView, id);
      if (overlayCrop == null) {
        break missingId;
      }

      id = R.id.overlayPhoto;
      CameraPhotoOverlayView overlayPhoto = ViewBindings.findChildViewById(rootView, id);
      if (overlayPhoto == null) {
        break missingId;
      }

      id = R.id.overlayPuzzleLight;
      CameraPuzzleLightOverlayView overlayPuzzleLight = ViewBindings.findChildViewById(rootView, id);
      if (overlayPuzzleLight == null) {
        break missingId;
      }

      id = R.id.photosStartSendingHint;
      DoomedAlertView photosStartSendingHint = ViewBindings.findChildViewById(rootView, id);
      if (photosStartSendingHint == null) {
        break missingId;
      }

      id = R.id.stripeContainer;
      VisitStripeContainerView stripeContainer = ViewBindings.findChildViewById(rootView, id);
      if (stripeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all twelve views were found, so no field is ever null. A root that is not
      // a ConstraintLayout fails the cast with ClassCastException.
      return new AtFragmentVisitBinding((ConstraintLayout) rootView, actions, cameraXView, loading,
          mandatoryCropHint, modeSwitcherView, offlineRecognitionIsActivatedHint, overlayCrop,
          overlayPhoto, overlayPuzzleLight, photosStartSendingHint, stripeContainer, toolbar);
    }
    // The message ends with the resource's package:type/entry name, for example a name ending in
    // id/overlayCrop when that view alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
