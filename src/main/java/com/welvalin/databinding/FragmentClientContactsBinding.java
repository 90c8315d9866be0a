/*
 * Binds fragment_client_contacts, a LinearLayout holding a toolbar include and a RecyclerView
 * named contactsView. inflate builds the view tree and passes its root to bind, which requires
 * both child views and throws an exception naming the first one that is absent.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class FragmentClientContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LayoutToolbarBinding, so the toolbar's inner views are reached through appbar's own
   * fields.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final RecyclerView contactsView;

  private FragmentClientContactsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull RecyclerView contactsView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contactsView = contactsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false means the returned view is the layout root; with attach true the
    // inflater would return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.fragment_client_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // If the toolbar is absent, the break leaves id at R.id.appbar and contactsView is never
    // searched for.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.contactsView;
      RecyclerView contactsView = ViewBindings.findChildViewById(rootView, id);
      if (contactsView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FragmentClientContactsBinding((LinearLayout) rootView, binding_appbar,
          contactsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
