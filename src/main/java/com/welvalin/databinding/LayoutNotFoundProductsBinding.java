/*
 * Wraps the not-found-products layout and holds typed references to its seven child views plus its
 * ConstraintLayout root. Callers either inflate the layout through one of the inflate overloads or
 * pass an already-inflated view to bind. Both routes end in bind, which looks up every child by id
 * and throws a NullPointerException naming the first id it cannot find. The private constructor is
 * reached only through bind, so every field of a returned instance is non-null.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.welvalin.R;

public final class LayoutNotFoundProductsBinding implements ViewBinding {
  /**
   * Root of the layout; it is private and reachable only through getRoot, which is how the
   * ViewBinding contract exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView autoOrderView;

  @NonNull
  public final MaterialButton catalogButton;

  @NonNull
  public final MaterialTextView favoritesView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final MaterialTextView templatesView;

  @NonNull
  public final TextView textView;

  private LayoutNotFoundProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView autoOrderView, @NonNull MaterialButton catalogButton,
      @NonNull MaterialTextView favoritesView, @NonNull AppCompatImageView imageView,
      @NonNull TextView messageView, @NonNull MaterialTextView templatesView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.autoOrderView = autoOrderView;
    this.catalogButton = catalogButton;
    this.favoritesView = favoritesView;
    this.imageView = imageView;
    this.messageView = messageView;
    this.templatesView = templatesView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so no layout params are taken from a container and nothing is
   * attached.
   */
  @NonNull
  public static LayoutNotFoundProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the view.
   */
  @NonNull
  public static LayoutNotFoundProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind needs that root. Passing parent still lets the root take the parent's
    // layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_not_found_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotFoundProductsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // set to the first view that was not found. Lookups run in a fixed order, and the ones after a
    // failure are skipped.
    missingId: {
      id = R.id.autoOrderView;
      MaterialTextView autoOrderView = ViewBindings.findChildViewById(rootView, id);
      if (autoOrderView == null) {
        break missingId;
      }

      id = R.id.catalogButton;
      MaterialButton catalogButton = ViewBindings.findChildViewById(rootView, id);
      if (catalogButton == null) {
        break missingId;
      }

      id = R.id.favoritesView;
      MaterialTextView favoritesView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.templatesView;
      MaterialTextView templatesView = ViewBindings.findChildViewById(rootView, id);
      if (templatesView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when all seven children are present.
      return new LayoutNotFoundProductsBinding((ConstraintLayout) rootView, autoOrderView,
          catalogButton, favoritesView, imageView, messageView, templatesView, textView);
    }
    // Turns the numeric id into its full package:type/entry resource name; for example, a missing
    // catalogButton gives a message ending in com.welvalin:id/catalogButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
