/*
 * Gives typed access to the templates layout under a LinearLayout root. The layout holds two
 * included layouts, a toolbar and a not-found section, each wrapped in its own binding, plus a
 * NestedScrollView and a RecyclerView. The inflate methods produce the root and pass it to bind.
 * bind checks the four children in order, binding each include as soon as its view is found. It
 * then either returns the full binding or throws a NullPointerException naming the first absent
 * view.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class FragmentTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  /**
   * Holds a binding object rather than a View, because bind wraps the included view with
   * LayoutNotFoundProductsBinding.bind.
   */
  @NonNull
  public final LayoutNotFoundProductsBinding notFoundLayout;

  @NonNull
  public final NestedScrollView notFoundScrollView;

  @NonNull
  public final RecyclerView templatesView;

  /**
   * Receives two include bindings and two views, all confirmed present by bind before this call.
   */
  private FragmentTemplatesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull LayoutNotFoundProductsBinding notFoundLayout,
      @NonNull NestedScrollView notFoundScrollView, @NonNull RecyclerView templatesView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.notFoundLayout = notFoundLayout;
    this.notFoundScrollView = notFoundScrollView;
    this.templatesView = templatesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind works on the layout's own root; the root is added to parent
    // afterward only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break reports the first missing view in the order
    // appbar, notFoundLayout, notFoundScrollView, templatesView.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.notFoundLayout;
      View notFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (notFoundLayout == null) {
        break missingId;
      }
      // Binding the included view as soon as it is found means this call runs before the scroll
      // view and list are checked.
      LayoutNotFoundProductsBinding binding_notFoundLayout = LayoutNotFoundProductsBinding.bind(notFoundLayout);

      id = R.id.notFoundScrollView;
      NestedScrollView notFoundScrollView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundScrollView == null) {
        break missingId;
      }

      id = R.id.templatesView;
      RecyclerView templatesView = ViewBindings.findChildViewById(rootView, id);
      if (templatesView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentTemplatesBinding((LinearLayout) rootView, binding_appbar,
          binding_notFoundLayout, notFoundScrollView, templatesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing templatesView gives "Missing required view with ID:
    // com.welvalin:id/templatesView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
