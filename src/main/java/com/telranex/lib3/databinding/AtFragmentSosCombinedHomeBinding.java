/*
 * Binds the at_fragment_sos_combined_home layout to typed fields. Its CoordinatorLayout root holds
 * an app bar, toolbar, tabs, a ViewPager2, a LinearLayout and a PalomnaHeaderView. inflate builds
 * the view tree and always hands it to bind. bind looks up each of the six views by id below the
 * root and builds the binding only when all are found, so code holding a binding can use every
 * field without null checks.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.report.children.sos.widget.PalomnaHeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class AtFragmentSosCombinedHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout combinedHomeLayout;

  @NonNull
  public final ViewPager2 pager;

  /**
   * If the layout gives this id to a view of another type, the assignment in bind throws
   * ClassCastException rather than reporting the view as missing.
   */
  @NonNull
  public final PalomnaHeaderView palomnaHeader;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  private AtFragmentSosCombinedHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout combinedHomeLayout,
      @NonNull ViewPager2 pager, @NonNull PalomnaHeaderView palomnaHeader, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.combinedHomeLayout = combinedHomeLayout;
    this.pager = pager;
    this.palomnaHeader = palomnaHeader;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtFragmentSosCombinedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtFragmentSosCombinedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout params, and is added to
    // parent afterwards when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.at_fragment_sos_combined_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtFragmentSosCombinedHomeBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so only that id is reported. If
      // pager and tabs were both absent, the message would name pager, and tabs would never be
      // searched.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.combinedHomeLayout;
      LinearLayout combinedHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (combinedHomeLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.palomnaHeader;
      PalomnaHeaderView palomnaHeader = ViewBindings.findChildViewById(rootView, id);
      if (palomnaHeader == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not found by id; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new AtFragmentSosCombinedHomeBinding((CoordinatorLayout) rootView, appBar,
          combinedHomeLayout, pager, palomnaHeader, tabs, toolbar);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the exception
    // message names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
