/*
 * Binds views that the at_view_location_check layout adds directly into a caller-supplied parent,
 * exposing description, iconDone, status and title as typed fields. inflate inflates straight into
 * the parent and then binds that parent, so the binding's root is the caller's container, not a
 * new view. bind searches that root for each id and throws naming the first absent one.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.widget.SfaTaskLocationCheckStatusView;

public final class AtViewLocationCheckBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconDone;

  @NonNull
  public final SfaTaskLocationCheckStatusView status;

  @NonNull
  public final TextView title;

  private AtViewLocationCheckBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull ImageView iconDone, @NonNull SfaTaskLocationCheckStatusView status,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.iconDone = iconDone;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AtViewLocationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check turns a null
    // parent into a NullPointerException with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the layout's views to parent. That
    // is why no attach flag exists and why the returned root is ignored.
    inflater.inflate(R.layout.at_view_location_check, parent);
    // parent, not a freshly inflated view, becomes the root, so the lookups in bind run over
    // parent's contents, including any children it already had.
    return bind(parent);
  }

  @NonNull
  public static AtViewLocationCheckBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Order description, iconDone, status, title: the first absent view ends the block, and id
    // then names it.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iconDone;
      ImageView iconDone = ViewBindings.findChildViewById(rootView, id);
      if (iconDone == null) {
        break missingId;
      }

      id = R.id.status;
      SfaTaskLocationCheckStatusView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, because the root here can be any container.
      return new AtViewLocationCheckBinding(rootView, description, iconDone, status, title);
    }
    // getResourceName yields package:type/entry, for example a name ending in ":id/iconDone" when
    // that icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
