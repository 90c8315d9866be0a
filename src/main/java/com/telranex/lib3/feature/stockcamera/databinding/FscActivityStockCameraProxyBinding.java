/*
 * Binds the stock camera proxy layout, whose only tracked view is its FrameLayout root. Both
 * inflate overloads build the view and pass it to bind, which checks for null and casts.
 */
package com.telranex.lib3.feature.stockcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.telranex.lib3.R;

/**
 * A view binding for the layout resource {@code fsc_activity_stock_camera_proxy.xml}.
 */
public final class FscActivityStockCameraProxyBinding implements ViewBinding {
  private final FrameLayout rootView;

  private FscActivityStockCameraProxyBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FscActivityStockCameraProxyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FscActivityStockCameraProxyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view manually, so the returned root is the
    // layout itself, never the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fsc_activity_stock_camera_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FscActivityStockCameraProxyBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FscActivityStockCameraProxyBinding((FrameLayout) rootView);
  }
}
