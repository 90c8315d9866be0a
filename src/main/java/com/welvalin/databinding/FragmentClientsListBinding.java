/*
 * Binds the clients-list layout, whose root is a FrameLayout holding a RecyclerView, an
 * empty-state LinearLayout and a TextView for empty-state text. inflate builds the tree and calls
 * bind, which finds the three views in order and throws, naming the first one it cannot find.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class FragmentClientsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView clientsView;

  @NonNull
  public final TextView emptyInfoView;

  @NonNull
  public final LinearLayout emptyLayout;

  private FragmentClientsListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView clientsView, @NonNull TextView emptyInfoView,
      @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.clientsView = clientsView;
    this.emptyInfoView = emptyInfoView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is attached by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_clients_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientsListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // If emptyInfoView were missing but clientsView present, id would be left at the emptyInfoView
    // value when the block breaks, and that name goes into the message.
    missingId: {
      id = R.id.clientsView;
      RecyclerView clientsView = ViewBindings.findChildViewById(rootView, id);
      if (clientsView == null) {
        break missingId;
      }

      id = R.id.emptyInfoView;
      TextView emptyInfoView = ViewBindings.findChildViewById(rootView, id);
      if (emptyInfoView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, otherwise ClassCastException.
      return new FragmentClientsListBinding((FrameLayout) rootView, clientsView, emptyInfoView,
          emptyLayout);
    }
    // The resource name is looked up only after a failure, so successful binds never call
    // getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
