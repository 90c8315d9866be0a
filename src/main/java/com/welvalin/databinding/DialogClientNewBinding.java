/*
 * Binds the dialog_client_new layout: a FrameLayout root with one MaterialButton, a close image
 * button and two TextViews as final fields. Every inflate path runs through bind, which looks up
 * all four children by id and constructs the object only when each is present. Otherwise it throws
 * a NullPointerException that names the first id not found.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

public final class DialogClientNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton clientNewButton;

  @NonNull
  public final AppCompatImageButton clientNewCloseButton;

  @NonNull
  public final TextView clientNewInfoButton;

  @NonNull
  public final TextView clientNewTitleView;

  private DialogClientNewBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton clientNewButton,
      @NonNull AppCompatImageButton clientNewCloseButton, @NonNull TextView clientNewInfoButton,
      @NonNull TextView clientNewTitleView) {
    this.rootView = rootView;
    this.clientNewButton = clientNewButton;
    this.clientNewCloseButton = clientNewCloseButton;
    this.clientNewInfoButton = clientNewInfoButton;
    this.clientNewTitleView = clientNewTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClientNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClientNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the addView below does the attaching, so passing attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_client_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClientNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.clientNewButton;
      MaterialButton clientNewButton = ViewBindings.findChildViewById(rootView, id);
      if (clientNewButton == null) {
        break missingId;
      }

      id = R.id.clientNewCloseButton;
      AppCompatImageButton clientNewCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (clientNewCloseButton == null) {
        break missingId;
      }

      id = R.id.clientNewInfoButton;
      TextView clientNewInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (clientNewInfoButton == null) {
        break missingId;
      }

      id = R.id.clientNewTitleView;
      TextView clientNewTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clientNewTitleView == null) {
        break missingId;
      }

      // Reached only when all four lookups return a view; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new DialogClientNewBinding((FrameLayout) rootView, clientNewButton,
          clientNewCloseButton, clientNewInfoButton, clientNewTitleView);
    }
    // The break leaves id at the failed lookup. If only clientNewTitleView is absent, the three
    // earlier lookups succeed and the title view's id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
