/*
 * Wraps the item_filter layout: a LinearLayout root with a ChipGroup, a name text and a separator
 * exposed as final fields. The inflate overloads create the tree and pass it to bind, which
 * resolves the three children in a fixed order. The binding is returned only if all three exist;
 * otherwise bind throws with the name of the first missing one.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.welvalin.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup filterCheapGroup;

  @NonNull
  public final TextView filterNameView;

  @NonNull
  public final View filterSeparator;

  private ItemFilterBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup filterCheapGroup,
      @NonNull TextView filterNameView, @NonNull View filterSeparator) {
    this.rootView = rootView;
    this.filterCheapGroup = filterCheapGroup;
    this.filterNameView = filterNameView;
    this.filterSeparator = filterSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is this row's root; addView below
    // attaches it, and attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are checked in the order filterCheapGroup, filterNameView, filterSeparator; with
    // the chip group present but the name view absent, id still holds the name view's ID at the
    // break and the message reports it.
    missingId: {
      id = R.id.filterCheapGroup;
      // Cast to ChipGroup on assignment, so a view with this ID of another class throws
      // ClassCastException.
      ChipGroup filterCheapGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterCheapGroup == null) {
        break missingId;
      }

      id = R.id.filterNameView;
      TextView filterNameView = ViewBindings.findChildViewById(rootView, id);
      if (filterNameView == null) {
        break missingId;
      }

      id = R.id.filterSeparator;
      // Declared as plain View, so only the absence of this ID fails, not its widget type.
      View filterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (filterSeparator == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemFilterBinding((LinearLayout) rootView, filterCheapGroup, filterNameView,
          filterSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
