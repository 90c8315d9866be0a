/*
 * Holds typed references to the ten child views of the at_fragment_sku_viewer layout under its
 * LinearLayoutCompat root. inflate builds that layout and passes the root to bind, which looks up
 * each id in a fixed order. bind returns a binding only when every child is present and otherwise
 * throws a NullPointerException naming the first absent id. Several ids are snake_case while their
 * fields are camelCase, so a field name cannot be used to search the layout directly.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.reportplanogram.error.widget.container.root.PlanogramErrorInfoContainerBorderedRootView;
import com.telranex.lib3.ui.scene.skuviewer.android.widget.IconButtonView;

public final class AtFragmentSkuViewerBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayoutCompat, so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up by R.id.next_button. The other snake_case ids map to camelCase fields in the same
   * way, for example product_brand to productBrand.
   */
  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final AppCompatImageView previousButton;

  @NonNull
  public final TextView productBrand;

  @NonNull
  public final ImageFilterView productImage;

  @NonNull
  public final TextView productName;

  /**
   * Unlike most ids here, this one is camelCase, so its id and field name are identical.
   */
  @NonNull
  public final PlanogramErrorInfoContainerBorderedRootView productPlaceInfoContainer;

  @NonNull
  public final TextView productShelf;

  @NonNull
  public final TextView title;

  @NonNull
  public final IconButtonView viewBarcodeButton;

  @NonNull
  public final IconButtonView viewPhotoButton;

  /**
   * Reached only from bind once every argument is found. All fields are final and keep these view
   * instances for the binding's lifetime.
   */
  private AtFragmentSkuViewerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView nextButton, @NonNull AppCompatImageView previousButton,
      @NonNull TextView productBrand, @NonNull ImageFilterView productImage,
      @NonNull TextView productName,
      @NonNull PlanogramErrorInfoContainerBorderedRootView productPlaceInfoContainer,
      @NonNull TextView productShelf, @NonNull TextView title,
      @NonNull IconButtonView viewBarcodeButton, @NonNull IconButtonView viewPhotoButton) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.productBrand = productBrand;
    this.productImage = productImage;
    this.productName = productName;
    this.productPlaceInfoContainer = productPlaceInfoContainer;
    this.productShelf = productShelf;
    this.title = title;
    this.viewBarcodeButton = viewBarcodeButton;
    this.viewPhotoButton = viewPhotoButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AtFragmentSkuViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes stay unused until the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtFragmentSkuViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than parent. A non-null
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.at_fragment_sku_viewer, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here, and
    // the root becomes its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtFragmentSkuViewerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // A break skips the return below, so the code after the block runs only after a failed lookup,
    // with id holding that lookup's id.
    missingId: {
      id = R.id.next_button;
      // Searches only the descendants of rootView. A null result means no view has this id, and a
      // view with the id but an incompatible class throws ClassCastException here instead.
      AppCompatImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previous_button;
      AppCompatImageView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.product_brand;
      TextView productBrand = ViewBindings.findChildViewById(rootView, id);
      if (productBrand == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageFilterView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPlaceInfoContainer;
      PlanogramErrorInfoContainerBorderedRootView productPlaceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (productPlaceInfoContainer == null) {
        break missingId;
      }

      id = R.id.product_shelf;
      TextView productShelf = ViewBindings.findChildViewById(rootView, id);
      if (productShelf == null) {
        break missingId;
      }

      // R.id.title is resolved only within this root, so a title view in another layout that
      // shares the id is not picked up here.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_barcode_button;
      IconButtonView viewBarcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (viewBarcodeButton == null) {
        break missingId;
      }

      id = R.id.view_photo_button;
      IconButtonView viewPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPhotoButton == null) {
        // Lookups stop at the first absence: with both product_image and view_photo_button
        // missing, only product_image is reported.
        break missingId;
      }

      // The cast runs only after all ten lookups pass, so a root that is not a LinearLayoutCompat
      // throws ClassCastException rather than the missing-view error.
      return new AtFragmentSkuViewerBinding((LinearLayoutCompat) rootView, nextButton,
          previousButton, productBrand, productImage, productName, productPlaceInfoContainer,
          productShelf, title, viewBarcodeButton, viewPhotoButton);
    }
    // getResourceName gives the package:type/entry form, so an absent view_barcode_button yields a
    // message ending in ":id/view_barcode_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
