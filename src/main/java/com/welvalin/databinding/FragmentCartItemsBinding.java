/*
 * Binds the cart items layout, which has a CoordinatorLayout root, to its required views,
 * including a nested LayoutToolbarBinding for the app bar. inflate builds the tree and delegates
 * to bind. bind checks each id in turn and creates the instance only after all are found;
 * otherwise the first absent id ends in a NullPointerException that names it. cartItemsRootView
 * and the private root are the same object.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class FragmentCartItemsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as a nested binding rather than a View, and built from the view found under the appbar
   * id.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final View bonusProductsDividerView;

  @NonNull
  public final TextView bonusProductsTitleView;

  @NonNull
  public final RecyclerView bonusProductsView;

  /**
   * Same object as rootView, obtained by casting the root, so this public field gives the same
   * access as getRoot.
   */
  @NonNull
  public final CoordinatorLayout cartItemsRootView;

  @NonNull
  public final RecyclerView cartItemsView;

  @NonNull
  public final TextView giftsLimitationView;

  /**
   * Private, so every instance comes from bind with all of its lookups satisfied.
   */
  private FragmentCartItemsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull View bonusProductsDividerView,
      @NonNull TextView bonusProductsTitleView, @NonNull RecyclerView bonusProductsView,
      @NonNull CoordinatorLayout cartItemsRootView, @NonNull RecyclerView cartItemsView,
      @NonNull TextView giftsLimitationView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bonusProductsDividerView = bonusProductsDividerView;
    this.bonusProductsTitleView = bonusProductsTitleView;
    this.bonusProductsView = bonusProductsView;
    this.cartItemsRootView = cartItemsRootView;
    this.cartItemsView = cartItemsView;
    this.giftsLimitationView = giftsLimitationView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters, and the root is added here when requested, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentCartItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cart_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, because it is cast twice below.
   */
  @NonNull
  public static FragmentCartItemsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found and before the remaining
      // lookups. It is rooted at the appbar view rather than at this layout's root.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.bonusProductsDividerView;
      View bonusProductsDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bonusProductsDividerView == null) {
        break missingId;
      }

      id = R.id.bonusProductsTitleView;
      TextView bonusProductsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (bonusProductsTitleView == null) {
        break missingId;
      }

      id = R.id.bonusProductsView;
      RecyclerView bonusProductsView = ViewBindings.findChildViewById(rootView, id);
      if (bonusProductsView == null) {
        break missingId;
      }

      // Taken by casting the root instead of by an id lookup. id is not reassigned here, so the
      // error below can never name this view.
      CoordinatorLayout cartItemsRootView = (CoordinatorLayout) rootView;

      id = R.id.cartItemsView;
      RecyclerView cartItemsView = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsView == null) {
        break missingId;
      }

      id = R.id.giftsLimitationView;
      TextView giftsLimitationView = ViewBindings.findChildViewById(rootView, id);
      if (giftsLimitationView == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView and once as cartItemsRootView.
      return new FragmentCartItemsBinding((CoordinatorLayout) rootView, binding_appbar,
          bonusProductsDividerView, bonusProductsTitleView, bonusProductsView, cartItemsRootView,
          cartItemsView, giftsLimitationView);
    }
    // Builds the message from the last id assigned, for example com.welvalin:id/cartItemsView when
    // that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
