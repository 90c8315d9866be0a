/*
 * Gives typed access to the template-detail layout under a ConstraintLayout root. The layout holds
 * a toolbar include wrapped in its own binding, a plain divider view, a RecyclerView, a
 * MaterialButton and a text view. The inflate methods create the layout and hand its root to bind.
 * bind looks each child up in a fixed order and records the ID it is on. It returns a complete
 * binding, or throws a NullPointerException built from that ID when any child is missing.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

public final class FragmentTemplateDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  /**
   * Typed only as View, so no cast beyond View is applied when it is looked up.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView templatesView;

  @NonNull
  public final MaterialButton toCartButton;

  @NonNull
  public final TextView vendorView;

  /**
   * Private, so only bind can build an instance, after every lookup has returned a non-null view.
   */
  private FragmentTemplateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull View dividerView,
      @NonNull RecyclerView templatesView, @NonNull MaterialButton toCartButton,
      @NonNull TextView vendorView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dividerView = dividerView;
    this.templatesView = templatesView;
    this.toCartButton = toCartButton;
    this.vendorView = vendorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which returns a detached root with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the ConstraintLayout root; if attachToParent
    // is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_template_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null leaves this block through a break, skipping the constructor,
    // while id keeps the ID of that lookup.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar binding is created before the later lookups and is discarded if one of them
      // fails.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.templatesView;
      RecyclerView templatesView = ViewBindings.findChildViewById(rootView, id);
      if (templatesView == null) {
        break missingId;
      }

      id = R.id.toCartButton;
      MaterialButton toCartButton = ViewBindings.findChildViewById(rootView, id);
      if (toCartButton == null) {
        break missingId;
      }

      id = R.id.vendorView;
      TextView vendorView = ViewBindings.findChildViewById(rootView, id);
      if (vendorView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentTemplateDetailBinding((ConstraintLayout) rootView, binding_appbar,
          dividerView, templatesView, toCartButton, vendorView);
    }
    // For a missing toCartButton, the message names the resource for toCartButton, because id was
    // set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
