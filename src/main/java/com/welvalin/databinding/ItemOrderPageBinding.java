/*
 * Wraps the item_order_page layout, a FrameLayout root holding one RecyclerView, and gives typed
 * access to both. inflate builds the view tree and hands it to bind, which also works on a view
 * inflated elsewhere. bind throws if the list is absent, so orderListItems is never null once a
 * binding exists.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class ItemOrderPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView orderListItems;

  private ItemOrderPageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView orderListItems) {
    this.rootView = rootView;
    this.orderListItems = orderListItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind gets the layout root rather
    // than parent; passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_order_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one required child, so an early exit always leaves id at R.id.orderListItems,
    // and that name goes into the exception message.
    missingId: {
      id = R.id.orderListItems;
      RecyclerView orderListItems = ViewBindings.findChildViewById(rootView, id);
      if (orderListItems == null) {
        break missingId;
      }

      return new ItemOrderPageBinding((FrameLayout) rootView, orderListItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
