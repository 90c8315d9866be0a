/*
 * Binds the catalog layout, which has a LinearLayout root, to typed references for seven of its
 * descendant views. inflate produces the tree and hands it to bind. bind finds each view by id in
 * field order and calls the private constructor only after all seven are found, so the fields of
 * any instance are never null. The first absent id stops binding with a NullPointerException that
 * carries its resource name.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.welvalin.R;

public final class FragmentCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView catalogItemsView;

  @NonNull
  public final TextView catalogTitleView;

  /**
   * LinearLayout found by id. Its presence is required, like every other field.
   */
  @NonNull
  public final LinearLayout choiceLayout;

  @NonNull
  public final TextView clearChoiceView;

  @NonNull
  public final ImageView dropDownMenuView;

  @NonNull
  public final ImageView iconVendorView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance, and it assigns each argument
   * unchanged.
   */
  private FragmentCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView catalogItemsView, @NonNull TextView catalogTitleView,
      @NonNull LinearLayout choiceLayout, @NonNull TextView clearChoiceView,
      @NonNull ImageView dropDownMenuView, @NonNull ImageView iconVendorView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.catalogItemsView = catalogItemsView;
    this.catalogTitleView = catalogTitleView;
    this.choiceLayout = choiceLayout;
    this.clearChoiceView = clearChoiceView;
    this.dropDownMenuView = dropDownMenuView;
    this.iconVendorView = iconVendorView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing the ViewBinding signature.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller must add the root itself.
   */
  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only; the root is added here when attachToParent is
   * true, which then requires a non-null parent. bind runs after attachment.
   */
  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the constructor call casts it. The toolbar is a
   * MaterialToolbar found directly rather than through a nested binding.
   */
  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The id is assigned before each lookup so that a break leaves it pointing at the failed
      // view.
      id = R.id.catalogItemsView;
      RecyclerView catalogItemsView = ViewBindings.findChildViewById(rootView, id);
      if (catalogItemsView == null) {
        break missingId;
      }

      id = R.id.catalogTitleView;
      TextView catalogTitleView = ViewBindings.findChildViewById(rootView, id);
      if (catalogTitleView == null) {
        break missingId;
      }

      id = R.id.choiceLayout;
      LinearLayout choiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiceLayout == null) {
        break missingId;
      }

      id = R.id.clearChoiceView;
      TextView clearChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (clearChoiceView == null) {
        break missingId;
      }

      id = R.id.dropDownMenuView;
      ImageView dropDownMenuView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenuView == null) {
        break missingId;
      }

      id = R.id.iconVendorView;
      ImageView iconVendorView = ViewBindings.findChildViewById(rootView, id);
      if (iconVendorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new FragmentCatalogBinding((LinearLayout) rootView, catalogItemsView, catalogTitleView,
          choiceLayout, clearChoiceView, dropDownMenuView, iconVendorView, toolbar);
    }
    // For example, an absent choiceLayout yields a message ending in com.welvalin:id/choiceLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
