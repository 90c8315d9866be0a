/*
 * Binds the fragment_cabinet layout: a LinearLayout root with an included toolbar and a
 * RecyclerView. inflate produces the tree and passes it to bind. bind resolves appbar and wraps it
 * in a LayoutToolbarBinding, then resolves itemsView, and only then builds the instance.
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

public final class FragmentCabinetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  /**
   * The list view is exposed exactly as found. No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView itemsView;

  private FragmentCabinetBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding appbar,
      @NonNull RecyclerView itemsView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.itemsView = itemsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is kept false so the layout root, not the parent, reaches bind. Attaching on
    // request needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCabinetBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Only the first failing lookup is reported: a missing appbar stops the block before itemsView
    // is checked.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs before itemsView is looked up, so an exception it raises takes
      // precedence over a missing list.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.itemsView;
      RecyclerView itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      return new FragmentCabinetBinding((LinearLayout) rootView, binding_appbar, itemsView);
    }
    // id holds whichever of the two lookups failed, and is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
