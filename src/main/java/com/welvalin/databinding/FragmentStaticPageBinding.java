/*
 * Binds the static page layout to its toolbar, wrapped in LayoutToolbarBinding, and one text view.
 * The inflate overloads create the tree from R.layout.fragment_static_page and call bind, which
 * throws a NullPointerException naming the first of the two ids it cannot find.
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

import com.welvalin.R;

public final class FragmentStaticPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  /**
   * The single content view; the binding sets no text, so callers fill it.
   */
  @NonNull
  public final TextView staticPageContentView;

  private FragmentStaticPageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull TextView staticPageContentView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.staticPageContentView = staticPageContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below when requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_static_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaticPageBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first required view that is missing.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Built only after appbar is confirmed present.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.staticPageContentView;
      TextView staticPageContentView = ViewBindings.findChildViewById(rootView, id);
      if (staticPageContentView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentStaticPageBinding((LinearLayout) rootView, binding_appbar,
          staticPageContentView);
    }
    // Resolves the int id to its full resource name so the message is readable. Example: if appbar
    // is absent, the check for staticPageContentView is never reached and appbar is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
