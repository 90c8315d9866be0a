/*
 * Binds the certificates layout, which has a LinearLayout root, to a RecyclerView and two nested
 * bindings: LayoutToolbarBinding for the app bar and LayoutCertificatesShimmerBinding for the
 * shimmer placeholder. inflate builds the tree and passes it to bind. bind resolves the ids in
 * order, wraps each included view in its nested binding, and builds the instance only if all three
 * are found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentCertificatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final RecyclerView certificatesView;

  /**
   * Nested binding built from the view under the shimmerLayout id, rather than the raw view.
   */
  @NonNull
  public final LayoutCertificatesShimmerBinding shimmerLayout;

  private FragmentCertificatesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull RecyclerView certificatesView,
      @NonNull LayoutCertificatesShimmerBinding shimmerLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.certificatesView = certificatesView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added here rather than by
   * the inflater.
   */
  @NonNull
  public static FragmentCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_certificates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the constructor call casts it.
   */
  @NonNull
  public static FragmentCertificatesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.certificatesView;
      RecyclerView certificatesView = ViewBindings.findChildViewById(rootView, id);
      if (certificatesView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Created only after the shimmerLayout view is found, so it is built from that view rather
      // than from the root.
      LayoutCertificatesShimmerBinding binding_shimmerLayout =
          LayoutCertificatesShimmerBinding.bind(shimmerLayout);

      return new FragmentCertificatesBinding((LinearLayout) rootView, binding_appbar,
          certificatesView, binding_shimmerLayout);
    }
    // Reports the id left by the last assignment, so a missing certificatesView yields a message
    // ending in com.welvalin:id/certificatesView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
