/*
 * Gives typed access to the views of the task-details layout, so callers never look them up by ID
 * themselves. Both inflate methods create the layout and pass its root to bind. bind finds the
 * toolbar include and five text views (content, date limit, products, state and title) and wraps
 * the toolbar in its own binding. It then builds an object whose fields never change afterward. If
 * any view is missing, bind throws instead, so a caller gets either a complete binding or an
 * exception.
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

public final class FragmentTaskDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView dateLimitView;

  @NonNull
  public final TextView productsView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentTaskDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull TextView contentView,
      @NonNull TextView dateLimitView, @NonNull TextView productsView, @NonNull TextView stateView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentView = contentView;
    this.dateLimitView = dateLimitView;
    this.productsView = productsView;
    this.stateView = stateView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so that bind gets the
    // layout's own root rather than the parent; the parent still supplies layout params. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_task_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being looked up, so after a break it names the first
    // missing view; the order of the lookups decides which ID is reported when several are absent.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar is bound before the remaining lookups, so this call runs even when a later
      // view turns out to be missing.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dateLimitView;
      TextView dateLimitView = ViewBindings.findChildViewById(rootView, id);
      if (dateLimitView == null) {
        break missingId;
      }

      id = R.id.productsView;
      TextView productsView = ViewBindings.findChildViewById(rootView, id);
      if (productsView == null) {
        break missingId;
      }

      id = R.id.stateView;
      TextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTaskDetailsBinding((LinearLayout) rootView, binding_appbar, contentView,
          dateLimitView, productsView, stateView, titleView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing titleView gives "Missing required view with ID:
    // com.welvalin:id/titleView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
