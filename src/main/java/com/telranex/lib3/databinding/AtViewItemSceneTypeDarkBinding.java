/*
 * Wraps the dark scene-type item layout, whose root is an EditSceneTypeItemView, and holds its
 * dot, name and product name views. Both inflate overloads end in bind, which finds each child
 * once so callers read fields instead of searching the view tree again.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.editscene.android.adapter.EditSceneTypeItemView;
import com.telranex.lib3.ui.widget.scene.DotView;

public final class AtViewItemSceneTypeDarkBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the narrowed EditSceneTypeItemView type so callers need no
   * cast.
   */
  @NonNull
  private final EditSceneTypeItemView rootView;

  @NonNull
  public final DotView dot;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView productName;

  private AtViewItemSceneTypeDarkBinding(@NonNull EditSceneTypeItemView rootView,
      @NonNull DotView dot, @NonNull TextView name, @NonNull TextView productName) {
    this.rootView = rootView;
    this.dot = dot;
    this.name = name;
    this.productName = productName;
  }

  @Override
  @NonNull
  public EditSceneTypeItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtViewItemSceneTypeDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtViewItemSceneTypeDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so parent only supplies layout parameters; attaching is done below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.at_view_item_scene_type_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtViewItemSceneTypeDarkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out leaves it on the first view not found; with
    // dot found and name missing, the message names R.id.name.
    missingId: {
      id = R.id.dot;
      DotView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not an EditSceneTypeItemView.
      return new AtViewItemSceneTypeDarkBinding((EditSceneTypeItemView) rootView, dot, name,
          productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
