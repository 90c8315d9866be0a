/*
 * Wraps the item_client_type layout, exposing its root LinearLayout and one RadioButton as final
 * fields. The inflate overloads build the tree and delegate to bind, which also works on a tree
 * inflated elsewhere.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class ItemClientTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton businessAreaNameRadio;

  private ItemClientTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton businessAreaNameRadio) {
    this.rootView = rootView;
    this.businessAreaNameRadio = businessAreaNameRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the result is the new root rather than the
    // parent; attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_client_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientTypeBinding bind(@NonNull View rootView) {
    // With only one required view, the missing case throws right here, and the message carries
    // that view's resource name.
    int id = R.id.businessAreaNameRadio;
    RadioButton businessAreaNameRadio = ViewBindings.findChildViewById(rootView, id);
    if (businessAreaNameRadio == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // A root of any other type than LinearLayout fails this cast with ClassCastException.
    return new ItemClientTypeBinding((LinearLayout) rootView, businessAreaNameRadio);
  }
}
