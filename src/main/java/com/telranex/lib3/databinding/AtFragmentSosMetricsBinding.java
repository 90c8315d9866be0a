/*
 * Binds the at_fragment_sos_metrics layout to typed fields. Its CoordinatorLayout root holds an
 * app bar, toolbar, PalomnaHeaderView and a RecyclerView list. inflate creates the tree and always
 * passes it through bind. bind checks the four views in turn and throws on the first absent one,
 * so every binding it returns holds only non-null views.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.report.children.sos.widget.PalomnaHeaderView;
import com.google.android.material.appbar.AppBarLayout;

public final class AtFragmentSosMetricsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PalomnaHeaderView palomnaHeader;

  @NonNull
  public final Toolbar toolbar;

  private AtFragmentSosMetricsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView list,
      @NonNull PalomnaHeaderView palomnaHeader, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.list = list;
    this.palomnaHeader = palomnaHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtFragmentSosMetricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtFragmentSosMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a non-null parent only shapes the layout params, and
    // addView runs afterwards if attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.at_fragment_sos_metrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtFragmentSosMetricsBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      // Order matters only for the error: with appBar present but list and toolbar absent, id
      // stops at R.id.list, the message names list, and toolbar is never searched.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.palomnaHeader;
      PalomnaHeaderView palomnaHeader = ViewBindings.findChildViewById(rootView, id);
      if (palomnaHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a CoordinatorLayout or this line
      // throws ClassCastException.
      return new AtFragmentSosMetricsBinding((CoordinatorLayout) rootView, appBar, list,
          palomnaHeader, toolbar);
    }
    // The message uses the resource name from getResourceName, of the form package:id/entry,
    // rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
