/*
 * Binds the camera screen's overlay, shutter and preview views into one object. inflate adds the
 * layout's views straight into a caller-supplied parent and then runs bind on that same parent.
 * That parent becomes the binding's root, so getRoot returns the container the caller passed in
 * rather than a newly built view.
 */
package com.telranex.lib3.camera.x.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.camera.view.CameraOverlayView;

public final class CamxViewCameraCameraxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CameraOverlayView overlay;

  @NonNull
  public final View shutter;

  @NonNull
  public final PreviewView viewFinder;

  private CamxViewCameraCameraxBinding(@NonNull View rootView, @NonNull CameraOverlayView overlay,
      @NonNull View shutter, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.shutter = shutter;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CamxViewCameraCameraxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Two-argument inflate adds the new views to parent, and bind then searches parent, so a null
    // parent is rejected here with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.camx_view_camera_camerax, parent);
    return CamxViewCameraCameraxBinding.bind(parent);
  }

  @NonNull
  public static CamxViewCameraCameraxBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the constructor and falls through to the throw, so a
    // binding is only built when every view was found.
    missingId: {
      id = R.id.overlay;
      CameraOverlayView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.shutter;
      View shutter = ViewBindings.findChildViewById(rootView, id);
      if (shutter == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      return new CamxViewCameraCameraxBinding(rootView, overlay, shutter, viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
