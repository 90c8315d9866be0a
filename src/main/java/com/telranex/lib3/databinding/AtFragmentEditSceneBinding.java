/*
 * Holds direct references to the views of the at_fragment_edit_scene layout so callers reach each
 * one without searching by id again. inflate builds the tree from that layout and passes its root
 * to bind. bind looks up all seven child views and only then calls the private constructor, so
 * every instance has each field set to a non-null view. getRoot hands back the root under which
 * the fields were found.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.widget.scene.DotView;

public final class AtFragmentEditSceneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to CoordinatorLayout, so a root
   * of another type is rejected with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DotView currentSceneColor;

  @NonNull
  public final TextView currentSceneTitle;

  @NonNull
  public final AppCompatButton deleteCurrentScene;

  @NonNull
  public final ConstraintLayout editSceneHeader;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView selected;

  @NonNull
  public final Toolbar toolbar;

  private AtFragmentEditSceneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DotView currentSceneColor, @NonNull TextView currentSceneTitle,
      @NonNull AppCompatButton deleteCurrentScene, @NonNull ConstraintLayout editSceneHeader,
      @NonNull RecyclerView list, @NonNull TextView selected, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.currentSceneColor = currentSceneColor;
    this.currentSceneTitle = currentSceneTitle;
    this.deleteCurrentScene = deleteCurrentScene;
    this.editSceneHeader = editSceneHeader;
    this.list = list;
    this.selected = selected;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtFragmentEditSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtFragmentEditSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and passes parent only so the root gets layout parameters
    // built for it; attaching by hand below keeps the returned view as the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.at_fragment_edit_scene, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtFragmentEditSceneBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // Lookups run in a fixed order and leave the block at the first null, so id names the first
    // absent view: with both currentSceneColor and list missing, only currentSceneColor is
    // reported.
    missingId: {
      id = R.id.currentSceneColor;
      DotView currentSceneColor = ViewBindings.findChildViewById(rootView, id);
      if (currentSceneColor == null) {
        break missingId;
      }

      id = R.id.currentSceneTitle;
      TextView currentSceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentSceneTitle == null) {
        break missingId;
      }

      id = R.id.deleteCurrentScene;
      AppCompatButton deleteCurrentScene = ViewBindings.findChildViewById(rootView, id);
      if (deleteCurrentScene == null) {
        break missingId;
      }

      id = R.id.editSceneHeader;
      ConstraintLayout editSceneHeader = ViewBindings.findChildViewById(rootView, id);
      if (editSceneHeader == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.selected;
      TextView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AtFragmentEditSceneBinding((CoordinatorLayout) rootView, currentSceneColor,
          currentSceneTitle, deleteCurrentScene, editSceneHeader, list, selected, toolbar);
    }
    // Reached only through a break; turns the stored integer id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
