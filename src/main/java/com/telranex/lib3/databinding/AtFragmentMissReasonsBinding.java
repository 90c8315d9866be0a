/*
 * Gives typed access to the eleven child views of the at_fragment_miss_reasons layout under a
 * ConstraintLayout root, from barcodeText and barcodeView to reasons, comment and submit. inflate
 * turns the layout into a view tree and passes it to bind. bind looks up each id in turn and calls
 * the private constructor only after all eleven are found. Any absent view stops the lookups and
 * raises a NullPointerException naming that view's resource, so a returned binding never holds a
 * null field.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.common.barcode.impl.ui.DefaultBarcodeView;
import com.telranex.lib3.R;

public final class AtFragmentMissReasonsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to ConstraintLayout, so the layout's root must
   * be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barcodeText;

  @NonNull
  public final DefaultBarcodeView barcodeView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ImageFilterView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RadioGroup reasons;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way in is bind, which passes views it has already checked for null.
   */
  private AtFragmentMissReasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barcodeText, @NonNull DefaultBarcodeView barcodeView,
      @NonNull EditText comment, @NonNull ImageView nextButton, @NonNull ImageView previousButton,
      @NonNull ImageFilterView productImage, @NonNull TextView productName,
      @NonNull RadioGroup reasons, @NonNull NestedScrollView scroll,
      @NonNull AppCompatButton submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.barcodeText = barcodeText;
    this.barcodeView = barcodeView;
    this.comment = comment;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.productImage = productImage;
    this.productName = productName;
    this.reasons = reasons;
    this.scroll = scroll;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtFragmentMissReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false; the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtFragmentMissReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // for that parent without adding it, so the method returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.at_fragment_miss_reasons, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, as addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtFragmentMissReasonsBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // The order of lookups decides which view is reported: if barcodeView and title are both
    // missing, the block breaks at barcodeView, the second lookup, and title is never checked.
    missingId: {
      id = R.id.barcodeText;
      TextView barcodeText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeText == null) {
        break missingId;
      }

      id = R.id.barcodeView;
      DefaultBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previousButton;
      ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageFilterView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.reasons;
      RadioGroup reasons = ViewBindings.findChildViewById(rootView, id);
      if (reasons == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new AtFragmentMissReasonsBinding((ConstraintLayout) rootView, barcodeText, barcodeView,
          comment, nextButton, previousButton, productImage, productName, reasons, scroll, submit,
          title);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName yields
    // that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
