/*
 * Binds the client address item, a FrameLayout wrapping one TextView, and exposes that TextView as
 * clientAddressView. inflate builds the layout and calls bind, which finds the TextView by id and
 * either returns the binding or throws, naming the missing id.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class ItemClientAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView clientAddressView;

  private ItemClientAddressBinding(@NonNull FrameLayout rootView,
      @NonNull TextView clientAddressView) {
    this.rootView = rootView;
    this.clientAddressView = clientAddressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes that need a container to interpret them are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_client_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientAddressBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The single lookup means a failure always reports R.id.clientAddressView.
    missingId: {
      id = R.id.clientAddressView;
      TextView clientAddressView = ViewBindings.findChildViewById(rootView, id);
      if (clientAddressView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ItemClientAddressBinding((FrameLayout) rootView, clientAddressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
