/*
 * Binds the scene actions layout, a LinearLayout root with three buttons and a toolbar, to typed
 * fields. Both inflate overloads end in bind, which looks up the four children in a fixed order.
 * bind throws with the resource name of the first missing child; otherwise it stores all four in
 * final fields through the private constructor.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;

public final class AtFragmentSceneActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three buttons and the toolbar are found under the root by matching ids and are never null
   * once a binding exists.
   */
  @NonNull
  public final AppCompatButton addPhotos;

  @NonNull
  public final AppCompatButton changeSceneType;

  @NonNull
  public final AppCompatButton delete;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, after confirming every child exists.
   */
  private AtFragmentSceneActionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addPhotos, @NonNull AppCompatButton changeSceneType,
      @NonNull AppCompatButton delete, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addPhotos = addPhotos;
    this.changeSceneType = changeSceneType;
    this.delete = delete;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtFragmentSceneActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it before
   * bind runs.
   */
  @NonNull
  public static AtFragmentSceneActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.at_fragment_scene_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtFragmentSceneActionsBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's id in id.
    int id;
    // Order matters only for the error: if both delete and toolbar are absent, the exception names
    // delete.
    missingId: {
      id = R.id.addPhotos;
      AppCompatButton addPhotos = ViewBindings.findChildViewById(rootView, id);
      if (addPhotos == null) {
        break missingId;
      }

      id = R.id.changeSceneType;
      AppCompatButton changeSceneType = ViewBindings.findChildViewById(rootView, id);
      if (changeSceneType == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AtFragmentSceneActionsBinding((LinearLayout) rootView, addPhotos, changeSceneType,
          delete, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the message carries the resource name of the first missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
