/*
 * Binds the item_product_template_row layout, a ConstraintLayout root with four required children.
 * The inflate methods create the tree and call bind. bind fetches the four ids in a fixed order
 * and throws, naming the first missing one. Only when all four resolve does it build the instance.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;
import com.welvalin.ui.view.AspectRatioImageView;

public final class ItemProductTemplateRowBinding implements ViewBinding {
  /**
   * The row root, exposed through getRoot. It is not one of the four looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView productRowCountView;

  @NonNull
  public final AspectRatioImageView productRowImageView;

  @NonNull
  public final TextView productRowInfoView;

  @NonNull
  public final TextView productRowNameView;

  private ItemProductTemplateRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView productRowCountView, @NonNull AspectRatioImageView productRowImageView,
      @NonNull TextView productRowInfoView, @NonNull TextView productRowNameView) {
    this.rootView = rootView;
    this.productRowCountView = productRowCountView;
    this.productRowImageView = productRowImageView;
    this.productRowInfoView = productRowInfoView;
    this.productRowNameView = productRowNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTemplateRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTemplateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. parent only shapes layout params, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.item_product_template_row, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTemplateRowBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.productRowCountView;
      TextView productRowCountView = ViewBindings.findChildViewById(rootView, id);
      if (productRowCountView == null) {
        break missingId;
      }

      id = R.id.productRowImageView;
      AspectRatioImageView productRowImageView = ViewBindings.findChildViewById(rootView, id);
      if (productRowImageView == null) {
        break missingId;
      }

      id = R.id.productRowInfoView;
      TextView productRowInfoView = ViewBindings.findChildViewById(rootView, id);
      if (productRowInfoView == null) {
        break missingId;
      }

      id = R.id.productRowNameView;
      TextView productRowNameView = ViewBindings.findChildViewById(rootView, id);
      if (productRowNameView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed. A root of another type
      // then throws ClassCastException.
      return new ItemProductTemplateRowBinding((ConstraintLayout) rootView, productRowCountView,
          productRowImageView, productRowInfoView, productRowNameView);
    }
    // Converts the id left by the break into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
