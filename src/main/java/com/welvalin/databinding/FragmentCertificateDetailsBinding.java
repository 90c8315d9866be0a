/*
 * Binds the certificate details layout, which has a LinearLayout root, to ten required views,
 * including a nested LayoutToolbarBinding for the app bar. inflate builds the tree and delegates
 * to bind. bind looks up the ids in field order and constructs the instance only once every one is
 * present; the first missing id raises a NullPointerException that names it. The email input field
 * and its surrounding input layout are found as two independent lookups under the root.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvalin.R;

public final class FragmentCertificateDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding created from the appbar view, so callers reach the toolbar's own views through
   * it.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final MaterialButton buyButton;

  @NonNull
  public final TextView conditionsView;

  /**
   * Looked up directly under the root, separately from emailTextInputLayout; both ids must be
   * present.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  /**
   * ChipGroup found by id. Binding fails if it is absent, like every field here.
   */
  @NonNull
  public final ChipGroup nominalChipGroup;

  @NonNull
  public final TextView offerView;

  @NonNull
  public final RecyclerView paramsView;

  /**
   * Private, so every instance comes from bind after all ten lookups have passed.
   */
  private FragmentCertificateDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull MaterialButton buyButton,
      @NonNull TextView conditionsView, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull ImageView imageView,
      @NonNull TextView nameView, @NonNull ChipGroup nominalChipGroup, @NonNull TextView offerView,
      @NonNull RecyclerView paramsView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buyButton = buyButton;
    this.conditionsView = conditionsView;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.imageView = imageView;
    this.nameView = nameView;
    this.nominalChipGroup = nominalChipGroup;
    this.offerView = offerView;
    this.paramsView = paramsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and its layout parameters unresolved.
   */
  @NonNull
  public static FragmentCertificateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters, and the root is added here when requested, so
   * attachToParent true needs a non-null parent. A missing view then throws after the root is
   * attached.
   */
  @NonNull
  public static FragmentCertificateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_certificate_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because of the cast in the constructor call. Lookups run in
   * field order, so with both nameView and paramsView absent, the error names nameView.
   */
  @NonNull
  public static FragmentCertificateDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before any later lookup runs.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.buyButton;
      MaterialButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.conditionsView;
      TextView conditionsView = ViewBindings.findChildViewById(rootView, id);
      if (conditionsView == null) {
        break missingId;
      }

      // The edit text is searched from the root rather than from the input layout, so its lookup
      // does not depend on emailTextInputLayout being found first.
      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.nominalChipGroup;
      ChipGroup nominalChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (nominalChipGroup == null) {
        break missingId;
      }

      id = R.id.offerView;
      TextView offerView = ViewBindings.findChildViewById(rootView, id);
      if (offerView == null) {
        break missingId;
      }

      id = R.id.paramsView;
      RecyclerView paramsView = ViewBindings.findChildViewById(rootView, id);
      if (paramsView == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null.
      return new FragmentCertificateDetailsBinding((LinearLayout) rootView, binding_appbar,
          buyButton, conditionsView, emailEditText, emailTextInputLayout, imageView, nameView,
          nominalChipGroup, offerView, paramsView);
    }
    // Turns the last assigned id into its resource name, for example com.welvalin:id/buyButton
    // when that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
