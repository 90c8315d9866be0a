/*
 * Gives typed access to the item_issue layout: a MaterialCardView root with six TextViews and one
 * MaterialButton. The inflate variants build the view tree, attach it to a parent if asked, and
 * pass the root to bind. bind resolves every child by id in a fixed order and throws on the first
 * one it cannot find, so a returned binding always has all seven fields set. The card root is
 * exposed only through getRoot.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welvalin.R;

public final class ItemIssueBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bonusesView;

  /**
   * The only interactive child held here; the rest are TextViews.
   */
  @NonNull
  public final MaterialButton clientAddYesButton;

  @NonNull
  public final TextView dateLimitView;

  @NonNull
  public final TextView forView;

  @NonNull
  public final TextView fromView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView titleView;

  private ItemIssueBinding(@NonNull final MaterialCardView rootView,
      @NonNull final TextView bonusesView, @NonNull final MaterialButton clientAddYesButton,
      @NonNull final TextView dateLimitView, @NonNull final TextView forView,
      @NonNull final TextView fromView, @NonNull final TextView stateView,
      @NonNull final TextView titleView) {
    this.rootView = rootView;
    this.bonusesView = bonusesView;
    this.clientAddYesButton = clientAddYesButton;
    this.dateLimitView = dateLimitView;
    this.forView = forView;
    this.fromView = fromView;
    this.stateView = stateView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIssueBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a container, so the card has no parent layout params until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssueBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // inflate is called with false so it returns the card itself rather than the parent. That root
    // is what bind needs, whether or not it is attached below.
    final View root = inflater.inflate(R.layout.item_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssueBinding bind(@NonNull final View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // The seven lookups run in field order. If, say, bonusesView and clientAddYesButton are found
    // but dateLimitView is not, the block exits with id equal to R.id.dateLimitView, and forView,
    // fromView, stateView and titleView are never searched.
    missingId: {
      id = R.id.bonusesView;
      final TextView bonusesView = ViewBindings.findChildViewById(rootView, id);
      if (bonusesView == null) {
        break missingId;
      }

      id = R.id.clientAddYesButton;
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException on assignment rather than returning null.
      final MaterialButton clientAddYesButton = ViewBindings.findChildViewById(rootView, id);
      if (clientAddYesButton == null) {
        break missingId;
      }

      id = R.id.dateLimitView;
      final TextView dateLimitView = ViewBindings.findChildViewById(rootView, id);
      if (dateLimitView == null) {
        break missingId;
      }

      id = R.id.forView;
      final TextView forView = ViewBindings.findChildViewById(rootView, id);
      if (forView == null) {
        break missingId;
      }

      id = R.id.fromView;
      final TextView fromView = ViewBindings.findChildViewById(rootView, id);
      if (fromView == null) {
        break missingId;
      }

      id = R.id.stateView;
      final TextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.titleView;
      final TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Only reached once every lookup succeeded. The root must be a MaterialCardView or the cast
      // throws.
      return new ItemIssueBinding((MaterialCardView) rootView, bonusesView, clientAddYesButton,
          dateLimitView, forView, fromView, stateView, titleView);
    }
    // id still holds the first id that failed, so the resource name points at the exact child the
    // layout lacks.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
