/*
 * Binds the views of the fragment_product_detail layout to typed final fields, so callers reach
 * each widget without calling findViewById themselves. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up every required id under that root in a
 * fixed order and calls the private constructor only when all of them are found. The first id
 * whose lookup returns null ends the search and is named in a NullPointerException. One included
 * layout is exposed as a nested LayoutProductBagBinding instead of a raw view, and every field is
 * set once in the constructor.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.welvalin.R;
import com.welvalin.ui.view.ExpandableLayout;
import com.welvalin.ui.view.LabelsChipGroup;

public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot, which the ViewBinding
   * interface requires. bind fills it by casting the view it is given to LinearLayout, so the
   * layout's root must be a LinearLayout or that cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionDeadlineView;

  @NonNull
  public final ImageButton actionImageView;

  @NonNull
  public final MaterialButton allProductsByVendorButton;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView buyWithProductsLabelView;

  @NonNull
  public final RecyclerView buyWithProductsView;

  @NonNull
  public final FrameLayout cartButtonsLayout;

  @NonNull
  public final TextView codeView;

  /**
   * Declared as plain View because bind looks it up as a View with no narrower widget type, so
   * only View methods are available on it without a cast.
   */
  @NonNull
  public final View descriptionDividerView;

  @NonNull
  public final ExpandableLayout descriptionLayout;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final View documentsDividerView;

  @NonNull
  public final ExpandableLayout documentsLayout;

  @NonNull
  public final RecyclerView documentsView;

  @NonNull
  public final TextView expirationView;

  @NonNull
  public final MaterialButton giftButton;

  @NonNull
  public final AppCompatImageView hitImageView;

  @NonNull
  public final TabLayout imagesIndicator;

  @NonNull
  public final ViewPager2 imagesPager;

  @NonNull
  public final TextView isExistView;

  @NonNull
  public final LabelsChipGroup labelsChipGroup;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView notificationView;

  @NonNull
  public final TextView oldPriceView;

  @NonNull
  public final TextView packView;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final TextView priceView;

  /**
   * A nested binding rather than a view. bind finds the included view under id productInCartLayout
   * and wraps it with LayoutProductBagBinding.bind, so that layout's child views are reached as
   * fields of this object.
   */
  @NonNull
  public final LayoutProductBagBinding productInCartLayout;

  @NonNull
  public final RecyclerView propertiesItems;

  @NonNull
  public final ExpandableLayout propertiesLayout;

  @NonNull
  public final TextView showAllPricesView;

  @NonNull
  public final MaterialButton toCartButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final MaterialButton topProductsAllButton;

  @NonNull
  public final TextView topProductsLabelView;

  @NonNull
  public final RecyclerView topProductsView;

  @NonNull
  public final TextView transitView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final LinearLayout vendorLayout;

  @NonNull
  public final TextView vendorNameView;

  /**
   * The NestedScrollView found under id view6, which is the last lookup bind performs before
   * constructing the binding.
   */
  @NonNull
  public final NestedScrollView view6;

  /**
   * Private, so bind is the only way to build an instance. Each argument is stored unchanged in
   * the field of the same name, and bind passes them in exactly this parameter order.
   */
  private FragmentProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionDeadlineView, @NonNull ImageButton actionImageView,
      @NonNull MaterialButton allProductsByVendorButton, @NonNull AppBarLayout appbar,
      @NonNull TextView buyWithProductsLabelView, @NonNull RecyclerView buyWithProductsView,
      @NonNull FrameLayout cartButtonsLayout, @NonNull TextView codeView,
      @NonNull View descriptionDividerView, @NonNull ExpandableLayout descriptionLayout,
      @NonNull TextView descriptionView, @NonNull View documentsDividerView,
      @NonNull ExpandableLayout documentsLayout, @NonNull RecyclerView documentsView,
      @NonNull TextView expirationView, @NonNull MaterialButton giftButton,
      @NonNull AppCompatImageView hitImageView, @NonNull TabLayout imagesIndicator,
      @NonNull ViewPager2 imagesPager, @NonNull TextView isExistView,
      @NonNull LabelsChipGroup labelsChipGroup, @NonNull TextView nameView,
      @NonNull TextView notificationView, @NonNull TextView oldPriceView,
      @NonNull TextView packView, @NonNull ConstraintLayout priceLayout,
      @NonNull TextView priceView, @NonNull LayoutProductBagBinding productInCartLayout,
      @NonNull RecyclerView propertiesItems, @NonNull ExpandableLayout propertiesLayout,
      @NonNull TextView showAllPricesView, @NonNull MaterialButton toCartButton,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayout topLayout,
      @NonNull MaterialButton topProductsAllButton, @NonNull TextView topProductsLabelView,
      @NonNull RecyclerView topProductsView, @NonNull TextView transitView,
      @NonNull TextView unitView, @NonNull LinearLayout vendorLayout,
      @NonNull TextView vendorNameView, @NonNull NestedScrollView view6) {
    this.rootView = rootView;
    this.actionDeadlineView = actionDeadlineView;
    this.actionImageView = actionImageView;
    this.allProductsByVendorButton = allProductsByVendorButton;
    this.appbar = appbar;
    this.buyWithProductsLabelView = buyWithProductsLabelView;
    this.buyWithProductsView = buyWithProductsView;
    this.cartButtonsLayout = cartButtonsLayout;
    this.codeView = codeView;
    this.descriptionDividerView = descriptionDividerView;
    this.descriptionLayout = descriptionLayout;
    this.descriptionView = descriptionView;
    this.documentsDividerView = documentsDividerView;
    this.documentsLayout = documentsLayout;
    this.documentsView = documentsView;
    this.expirationView = expirationView;
    this.giftButton = giftButton;
    this.hitImageView = hitImageView;
    this.imagesIndicator = imagesIndicator;
    this.imagesPager = imagesPager;
    this.isExistView = isExistView;
    this.labelsChipGroup = labelsChipGroup;
    this.nameView = nameView;
    this.notificationView = notificationView;
    this.oldPriceView = oldPriceView;
    this.packView = packView;
    this.priceLayout = priceLayout;
    this.priceView = priceView;
    this.productInCartLayout = productInCartLayout;
    this.propertiesItems = propertiesItems;
    this.propertiesLayout = propertiesLayout;
    this.showAllPricesView = showAllPricesView;
    this.toCartButton = toCartButton;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.topProductsAllButton = topProductsAllButton;
    this.topProductsLabelView = topProductsLabelView;
    this.topProductsView = topProductsView;
    this.transitView = transitView;
    this.unitView = unitView;
    this.vendorLayout = vendorLayout;
    this.vendorNameView = vendorNameView;
    this.view6 = view6;
  }

  /**
   * Returns the LinearLayout given to bind. Every view field was found by a lookup beneath this
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root is inflated without parent layout params and left
   * detached. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_product_detail and binds it. When attachToParent is true, parent must be
   * non-null, because the root is added to it with addView.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's own root and not
    // parent, which is the view bind must receive. parent is still passed so the root gets layout
    // params generated from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and builds the binding, or throws
   * NullPointerException naming the first id, in the order below, whose lookup returns null. For
   * example, if codeView and giftButton are both missing, the search stops at codeView, the eighth
   * lookup, and giftButton is never checked.
   */
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    // Labeled block. Each failed lookup breaks out of it to the throw that follows, while a
    // complete run returns from inside it, so the code after the block runs only when a view is
    // missing.
    missingId: {
      id = R.id.actionDeadlineView;
      // ViewBindings.findChildViewById searches the views below rootView for the id and returns
      // null when none matches. A null result is the only failure tested at each step.
      TextView actionDeadlineView = ViewBindings.findChildViewById(rootView, id);
      if (actionDeadlineView == null) {
        break missingId;
      }

      id = R.id.actionImageView;
      ImageButton actionImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.allProductsByVendorButton;
      MaterialButton allProductsByVendorButton = ViewBindings.findChildViewById(rootView, id);
      if (allProductsByVendorButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buyWithProductsLabelView;
      TextView buyWithProductsLabelView = ViewBindings.findChildViewById(rootView, id);
      if (buyWithProductsLabelView == null) {
        break missingId;
      }

      id = R.id.buyWithProductsView;
      RecyclerView buyWithProductsView = ViewBindings.findChildViewById(rootView, id);
      if (buyWithProductsView == null) {
        break missingId;
      }

      id = R.id.cartButtonsLayout;
      FrameLayout cartButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartButtonsLayout == null) {
        break missingId;
      }

      id = R.id.codeView;
      TextView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.descriptionDividerView;
      View descriptionDividerView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDividerView == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      ExpandableLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.documentsDividerView;
      View documentsDividerView = ViewBindings.findChildViewById(rootView, id);
      if (documentsDividerView == null) {
        break missingId;
      }

      id = R.id.documentsLayout;
      ExpandableLayout documentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentsLayout == null) {
        break missingId;
      }

      id = R.id.documentsView;
      RecyclerView documentsView = ViewBindings.findChildViewById(rootView, id);
      if (documentsView == null) {
        break missingId;
      }

      id = R.id.expirationView;
      TextView expirationView = ViewBindings.findChildViewById(rootView, id);
      if (expirationView == null) {
        break missingId;
      }

      id = R.id.giftButton;
      MaterialButton giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      id = R.id.hitImageView;
      AppCompatImageView hitImageView = ViewBindings.findChildViewById(rootView, id);
      if (hitImageView == null) {
        break missingId;
      }

      id = R.id.imagesIndicator;
      TabLayout imagesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imagesIndicator == null) {
        break missingId;
      }

      id = R.id.imagesPager;
      ViewPager2 imagesPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesPager == null) {
        break missingId;
      }

      id = R.id.isExistView;
      TextView isExistView = ViewBindings.findChildViewById(rootView, id);
      if (isExistView == null) {
        break missingId;
      }

      id = R.id.labelsChipGroup;
      LabelsChipGroup labelsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (labelsChipGroup == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.notificationView;
      TextView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.oldPriceView;
      TextView oldPriceView = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceView == null) {
        break missingId;
      }

      id = R.id.packView;
      TextView packView = ViewBindings.findChildViewById(rootView, id);
      if (packView == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.productInCartLayout;
      View productInCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInCartLayout == null) {
        break missingId;
      }
      // Wraps the included view in its own binding as soon as it is found, before the remaining
      // lookups. If the included view is absent, the search stops here with id set to
      // productInCartLayout.
      LayoutProductBagBinding binding_productInCartLayout = LayoutProductBagBinding.bind(productInCartLayout);

      id = R.id.propertiesItems;
      RecyclerView propertiesItems = ViewBindings.findChildViewById(rootView, id);
      if (propertiesItems == null) {
        break missingId;
      }

      id = R.id.propertiesLayout;
      ExpandableLayout propertiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertiesLayout == null) {
        break missingId;
      }

      id = R.id.showAllPricesView;
      TextView showAllPricesView = ViewBindings.findChildViewById(rootView, id);
      if (showAllPricesView == null) {
        break missingId;
      }

      id = R.id.toCartButton;
      MaterialButton toCartButton = ViewBindings.findChildViewById(rootView, id);
      if (toCartButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topProductsAllButton;
      MaterialButton topProductsAllButton = ViewBindings.findChildViewById(rootView, id);
      if (topProductsAllButton == null) {
        break missingId;
      }

      id = R.id.topProductsLabelView;
      TextView topProductsLabelView = ViewBindings.findChildViewById(rootView, id);
      if (topProductsLabelView == null) {
        break missingId;
      }

      id = R.id.topProductsView;
      RecyclerView topProductsView = ViewBindings.findChildViewById(rootView, id);
      if (topProductsView == null) {
        break missingId;
      }

      id = R.id.transitView;
      TextView transitView = ViewBindings.findChildViewById(rootView, id);
      if (transitView == null) {
        break missingId;
      }

      id = R.id.unitView;
      TextView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = R.id.vendorLayout;
      LinearLayout vendorLayout = ViewBindings.findChildViewById(rootView, id);
      if (vendorLayout == null) {
        break missingId;
      }

      id = R.id.vendorNameView;
      TextView vendorNameView = ViewBindings.findChildViewById(rootView, id);
      if (vendorNameView == null) {
        break missingId;
      }

      id = R.id.view6;
      NestedScrollView view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast to LinearLayout to match the
      // root field, and the arguments follow the constructor's parameter order, with the nested
      // binding in place of the raw included view.
      return new FragmentProductDetailBinding((LinearLayout) rootView, actionDeadlineView,
          actionImageView, allProductsByVendorButton, appbar, buyWithProductsLabelView,
          buyWithProductsView, cartButtonsLayout, codeView, descriptionDividerView,
          descriptionLayout, descriptionView, documentsDividerView, documentsLayout, documentsView,
          expirationView, giftButton, hitImageView, imagesIndicator, imagesPager, isExistView,
          labelsChipGroup, nameView, notificationView, oldPriceView, packView, priceLayout,
          priceView, binding_productInCartLayout, propertiesItems, propertiesLayout, showAllPricesView,
          toCartButton, toolbar, topLayout, topProductsAllButton, topProductsLabelView,
          topProductsView, transitView, unitView, vendorLayout, vendorNameView, view6);
    }
    // Turns the numeric id into its full resource name, such as "com.welvalin:id/appbar", so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException. The message is the fixed prefix joined
    // to the resource name, for example "Missing required view with ID: com.welvalin:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
