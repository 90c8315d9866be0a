/*
 * Binds the order receipts screen: an included toolbar and a RecyclerView of receipts under a
 * LinearLayoutCompat root. inflate inflates R.layout.fragment_order_receipts and delegates to
 * bind, which needs both child IDs to be present before it builds the instance. The root is stored
 * twice, once as rootView and once as layout_2, and both fields point to the same view.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class FragmentOrderReceiptsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  /**
   * The same object that getRoot returns, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final LinearLayoutCompat layout_2;

  @NonNull
  public final RecyclerView receiptsView;

  private FragmentOrderReceiptsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull LinearLayoutCompat layout,
      @NonNull RecyclerView receiptsView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layout_2 = layout;
    this.receiptsView = receiptsView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must attach getRoot itself, because no parent is supplied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_receipts, parent, false);
    // Calling this with attachToParent true and a null parent fails at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderReceiptsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup with its ID.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      // The cast runs between the two lookups, so a root that is not a LinearLayoutCompat throws
      // ClassCastException even if receiptsView is present.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      id = R.id.receiptsView;
      RecyclerView receiptsView = ViewBindings.findChildViewById(rootView, id);
      if (receiptsView == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded; rootView and layout are the same view.
      return new FragmentOrderReceiptsBinding((LinearLayoutCompat) rootView, binding_appbar, layout,
          receiptsView);
    }
    // The ID is turned into its resource name so the exception names the missing view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
