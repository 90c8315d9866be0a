/*
 * Wraps the item_filter_chip layout, whose root is a single Chip exposed both through getRoot and
 * as filterValueInnerView. The inflate overloads create the chip and hand it to bind, which needs
 * no child lookups.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.welvalin.R;

public final class ItemFilterChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip filterValueInnerView;

  private ItemFilterChipBinding(@NonNull Chip rootView, @NonNull Chip filterValueInnerView) {
    this.rootView = rootView;
    this.filterValueInnerView = filterValueInnerView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterChipBinding bind(@NonNull View rootView) {
    // No child IDs are checked here, so a null root is the one failure reported by this explicit
    // check rather than by a lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same Chip object is stored in both fields; a root that is not a Chip throws
    // ClassCastException.
    Chip filterValueInnerView = (Chip) rootView;

    return new ItemFilterChipBinding((Chip) rootView, filterValueInnerView);
  }
}
