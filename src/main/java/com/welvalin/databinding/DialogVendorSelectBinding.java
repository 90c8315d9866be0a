/*
 * Binds the dialog_vendor_select layout, whose root is a ConstraintLayout, to typed fields for a
 * close image, a drop button, a drop card and a list RecyclerView. The inflate overloads create
 * the view tree and defer to bind. bind searches for the four children in declaration order and
 * constructs the holder only once every one is found. The first child not found is reported
 * through a NullPointerException carrying its resource name.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welvalin.R;

public final class DialogVendorSelectBinding implements ViewBinding {
  /**
   * Stored as ConstraintLayout so getRoot can return the concrete type; bind casts the incoming
   * view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView vendorSelectCloseView;

  @NonNull
  public final MaterialButton vendorSelectDropButton;

  @NonNull
  public final MaterialCardView vendorSelectDropCardView;

  @NonNull
  public final RecyclerView vendorSelectListView;

  /**
   * Private, so callers get instances only through inflate or bind, which ensure all four views
   * exist.
   */
  private DialogVendorSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView vendorSelectCloseView,
      @NonNull MaterialButton vendorSelectDropButton,
      @NonNull MaterialCardView vendorSelectDropCardView,
      @NonNull RecyclerView vendorSelectListView) {
    this.rootView = rootView;
    this.vendorSelectCloseView = vendorSelectCloseView;
    this.vendorSelectDropButton = vendorSelectDropButton;
    this.vendorSelectDropCardView = vendorSelectDropCardView;
    this.vendorSelectListView = vendorSelectListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVendorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVendorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is always inflated detached and is
    // added to parent only when requested, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_vendor_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVendorSelectBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      // Search order decides which id the error names: if both the close view and the list are
      // missing, only vendorSelectCloseView is reported.
      id = R.id.vendorSelectCloseView;
      AppCompatImageView vendorSelectCloseView = ViewBindings.findChildViewById(rootView, id);
      if (vendorSelectCloseView == null) {
        break missingId;
      }

      id = R.id.vendorSelectDropButton;
      MaterialButton vendorSelectDropButton = ViewBindings.findChildViewById(rootView, id);
      if (vendorSelectDropButton == null) {
        break missingId;
      }

      id = R.id.vendorSelectDropCardView;
      MaterialCardView vendorSelectDropCardView = ViewBindings.findChildViewById(rootView, id);
      if (vendorSelectDropCardView == null) {
        break missingId;
      }

      id = R.id.vendorSelectListView;
      RecyclerView vendorSelectListView = ViewBindings.findChildViewById(rootView, id);
      if (vendorSelectListView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even after
      // all children were found.
      return new DialogVendorSelectBinding((ConstraintLayout) rootView, vendorSelectCloseView,
          vendorSelectDropButton, vendorSelectDropCardView, vendorSelectListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
