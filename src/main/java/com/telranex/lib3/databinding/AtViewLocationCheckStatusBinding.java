/*
 * Exposes the views that the at_view_location_check_status layout places into a given parent: a
 * ConstraintLayout Flow helper, a ProgressBar, a refresh ImageView and an AppCompatTextView
 * status. inflate adds the layout's content to parent and binds parent itself, so getRoot returns
 * the caller's container. bind looks up all four ids in sequence and throws on the first absent
 * one.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;

public final class AtViewLocationCheckStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Flow is a View subclass, so it is found by id like the other children even though it only
   * arranges referenced views.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final AppCompatTextView status;

  private AtViewLocationCheckStatusBinding(@NonNull View rootView, @NonNull Flow flow,
      @NonNull ProgressBar loading, @NonNull ImageView refresh, @NonNull AppCompatTextView status) {
    this.rootView = rootView;
    this.flow = flow;
    this.loading = loading;
    this.refresh = refresh;
    this.status = status;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AtViewLocationCheckStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard: @NonNull alone does not stop a null argument, so a null parent fails here
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, inflate adds the inflated views to parent
    // immediately.
    inflater.inflate(R.layout.at_view_location_check_status, parent);
    // Binding parent means lookups search everything under the container, so an id shared with an
    // unrelated existing child can resolve to that child.
    return bind(parent);
  }

  @NonNull
  public static AtViewLocationCheckStatusBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookup order flow, loading, refresh, status fixes which id is reported when several are
    // missing.
    missingId: {
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // No cast is needed: the root is kept as a plain View.
      return new AtViewLocationCheckStatusBinding(rootView, flow, loading, refresh, status);
    }
    // Maps the failing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
