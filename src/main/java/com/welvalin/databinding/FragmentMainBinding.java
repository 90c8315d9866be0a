/*
 * Wraps the fragment_main layout so callers get every listed child view as a typed, non-null field
 * instead of looking views up by id themselves. Callers either inflate the layout through one of
 * the two inflate methods or hand an already inflated root to bind. Both routes end in bind, which
 * looks up each id under the root in a fixed order and, if all are present, passes them to the
 * private constructor. The first id that is not found stops the lookups and becomes a
 * NullPointerException naming that id. The eduLayout child is wrapped in its own LayoutEduBinding
 * rather than kept as a plain view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.welvalin.R;
import com.welvalin.ui.view.pulse_button.PulseButton;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and every field is
 * final and set once there. A caller holding an instance can therefore rely on each field being
 * non-null for the instance's whole life.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed CoordinatorLayout because bind casts the view it receives to
   * that type before storing it here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final FrameLayout actionHeaderLayout;

  @NonNull
  public final TextView actionLabelView;

  @NonNull
  public final RecyclerView actionView;

  @NonNull
  public final View addressDelimiterView;

  @NonNull
  public final MaterialTextView addressView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialCardView autoOrderCard;

  @NonNull
  public final RecyclerView bannerView;

  @NonNull
  public final TextView cashbackApprovedView;

  @NonNull
  public final MaterialCardView cashbackCard;

  @NonNull
  public final MaterialButton discountedProductsAllButton;

  @NonNull
  public final FrameLayout discountedProductsHeaderLayout;

  @NonNull
  public final TextView discountedProductsLabelView;

  @NonNull
  public final RecyclerView discountedProductsView;

  /**
   * Holds a nested binding, not a view, so code reaches the included views through this object and
   * the included root through its getRoot.
   */
  @NonNull
  public final LayoutEduBinding eduLayout;

  @NonNull
  public final MaterialCardView favoritesCard;

  @NonNull
  public final PulseButton feedbackButton;

  @NonNull
  public final PulseButton franchiseButton;

  @NonNull
  public final MaterialCardView issuesCard;

  @NonNull
  public final TextView issuesDescriptionView;

  @NonNull
  public final LinearLayout mainContentLayout;

  @NonNull
  public final NestedScrollView mainContentView;

  @NonNull
  public final TextView newIssuesCountView;

  @NonNull
  public final MaterialCardView templatesCard;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageButton toolbarAddButton;

  @NonNull
  public final FrameLayout toolbarLogoView;

  /**
   * Arguments are matched by position only. Several neighbouring parameters share a type, such as
   * the five MaterialCardView cards and the TextView labels, so swapping two of them in the call
   * inside bind would still compile but would wire the wrong views to the fields.
   */
  private FragmentMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull FrameLayout actionHeaderLayout,
      @NonNull TextView actionLabelView, @NonNull RecyclerView actionView,
      @NonNull View addressDelimiterView, @NonNull MaterialTextView addressView,
      @NonNull AppBarLayout appbar, @NonNull MaterialCardView autoOrderCard,
      @NonNull RecyclerView bannerView, @NonNull TextView cashbackApprovedView,
      @NonNull MaterialCardView cashbackCard, @NonNull MaterialButton discountedProductsAllButton,
      @NonNull FrameLayout discountedProductsHeaderLayout,
      @NonNull TextView discountedProductsLabelView, @NonNull RecyclerView discountedProductsView,
      @NonNull LayoutEduBinding eduLayout, @NonNull MaterialCardView favoritesCard,
      @NonNull PulseButton feedbackButton, @NonNull PulseButton franchiseButton,
      @NonNull MaterialCardView issuesCard, @NonNull TextView issuesDescriptionView,
      @NonNull LinearLayout mainContentLayout, @NonNull NestedScrollView mainContentView,
      @NonNull TextView newIssuesCountView, @NonNull MaterialCardView templatesCard,
      @NonNull MaterialToolbar toolbar, @NonNull ImageButton toolbarAddButton,
      @NonNull FrameLayout toolbarLogoView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionHeaderLayout = actionHeaderLayout;
    this.actionLabelView = actionLabelView;
    this.actionView = actionView;
    this.addressDelimiterView = addressDelimiterView;
    this.addressView = addressView;
    this.appbar = appbar;
    this.autoOrderCard = autoOrderCard;
    this.bannerView = bannerView;
    this.cashbackApprovedView = cashbackApprovedView;
    this.cashbackCard = cashbackCard;
    this.discountedProductsAllButton = discountedProductsAllButton;
    this.discountedProductsHeaderLayout = discountedProductsHeaderLayout;
    this.discountedProductsLabelView = discountedProductsLabelView;
    this.discountedProductsView = discountedProductsView;
    this.eduLayout = eduLayout;
    this.favoritesCard = favoritesCard;
    this.feedbackButton = feedbackButton;
    this.franchiseButton = franchiseButton;
    this.issuesCard = issuesCard;
    this.issuesDescriptionView = issuesDescriptionView;
    this.mainContentLayout = mainContentLayout;
    this.mainContentView = mainContentView;
    this.newIssuesCountView = newIssuesCountView;
    this.templatesCard = templatesCard;
    this.toolbar = toolbar;
    this.toolbarAddButton = toolbarAddButton;
    this.toolbarLogoView = toolbarLogoView;
  }

  /**
   * Gives back the same CoordinatorLayout that bind received, which is the view a fragment would
   * hand to the framework as its content.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Without a parent, the inflater has no
   * container from which to build layout params for the root.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent before binding. When attachToParent is
   * true, parent must not be null.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the new
    // root. Adding the root is done below so that it happens only when the caller asked for it.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // With attachToParent true and parent null, the addView call throws a NullPointerException
    // before any binding is done.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach. If a required view is missing, bind throws, but the
    // inflated root stays added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from a root that must be a CoordinatorLayout containing every required id.
   * Lookups search under rootView, and each one must succeed before the next is tried.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id that failed. Only
    // the first missing id in this alphabetical order is reported. For example, if both appbar and
    // toolbar are absent, the message names appbar.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionHeaderLayout;
      FrameLayout actionHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionHeaderLayout == null) {
        break missingId;
      }

      id = R.id.actionLabelView;
      TextView actionLabelView = ViewBindings.findChildViewById(rootView, id);
      if (actionLabelView == null) {
        break missingId;
      }

      id = R.id.actionView;
      RecyclerView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.addressDelimiterView;
      View addressDelimiterView = ViewBindings.findChildViewById(rootView, id);
      if (addressDelimiterView == null) {
        break missingId;
      }

      id = R.id.addressView;
      MaterialTextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.autoOrderCard;
      MaterialCardView autoOrderCard = ViewBindings.findChildViewById(rootView, id);
      if (autoOrderCard == null) {
        break missingId;
      }

      id = R.id.bannerView;
      RecyclerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cashbackApprovedView;
      TextView cashbackApprovedView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackApprovedView == null) {
        break missingId;
      }

      id = R.id.cashbackCard;
      MaterialCardView cashbackCard = ViewBindings.findChildViewById(rootView, id);
      if (cashbackCard == null) {
        break missingId;
      }

      id = R.id.discountedProductsAllButton;
      MaterialButton discountedProductsAllButton = ViewBindings.findChildViewById(rootView, id);
      if (discountedProductsAllButton == null) {
        break missingId;
      }

      id = R.id.discountedProductsHeaderLayout;
      FrameLayout discountedProductsHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountedProductsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.discountedProductsLabelView;
      TextView discountedProductsLabelView = ViewBindings.findChildViewById(rootView, id);
      if (discountedProductsLabelView == null) {
        break missingId;
      }

      id = R.id.discountedProductsView;
      RecyclerView discountedProductsView = ViewBindings.findChildViewById(rootView, id);
      if (discountedProductsView == null) {
        break missingId;
      }

      id = R.id.eduLayout;
      // Looked up as a plain View because it is only used as the root for the nested binding
      // created below.
      View eduLayout = ViewBindings.findChildViewById(rootView, id);
      if (eduLayout == null) {
        break missingId;
      }
      // Any exception that LayoutEduBinding.bind throws for its own missing views leaves this
      // method uncaught, before the remaining ids here are checked.
      LayoutEduBinding binding_eduLayout = LayoutEduBinding.bind(eduLayout);

      id = R.id.favoritesCard;
      MaterialCardView favoritesCard = ViewBindings.findChildViewById(rootView, id);
      if (favoritesCard == null) {
        break missingId;
      }

      id = R.id.feedbackButton;
      PulseButton feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.franchiseButton;
      PulseButton franchiseButton = ViewBindings.findChildViewById(rootView, id);
      if (franchiseButton == null) {
        break missingId;
      }

      id = R.id.issuesCard;
      MaterialCardView issuesCard = ViewBindings.findChildViewById(rootView, id);
      if (issuesCard == null) {
        break missingId;
      }

      id = R.id.issuesDescriptionView;
      TextView issuesDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (issuesDescriptionView == null) {
        break missingId;
      }

      id = R.id.mainContentLayout;
      LinearLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.mainContentView;
      NestedScrollView mainContentView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }

      id = R.id.newIssuesCountView;
      TextView newIssuesCountView = ViewBindings.findChildViewById(rootView, id);
      if (newIssuesCountView == null) {
        break missingId;
      }

      id = R.id.templatesCard;
      MaterialCardView templatesCard = ViewBindings.findChildViewById(rootView, id);
      if (templatesCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarAddButton;
      ImageButton toolbarAddButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddButton == null) {
        break missingId;
      }

      id = R.id.toolbarLogoView;
      FrameLayout toolbarLogoView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogoView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root of any type other than CoordinatorLayout
      // fails here with a ClassCastException instead of the missing-id error.
      return new FragmentMainBinding((CoordinatorLayout) rootView, actionButton, actionHeaderLayout,
          actionLabelView, actionView, addressDelimiterView, addressView, appbar, autoOrderCard,
          bannerView, cashbackApprovedView, cashbackCard, discountedProductsAllButton,
          discountedProductsHeaderLayout, discountedProductsLabelView, discountedProductsView,
          binding_eduLayout, favoritesCard, feedbackButton, franchiseButton, issuesCard,
          issuesDescriptionView, mainContentLayout, mainContentView, newIssuesCountView,
          templatesCard, toolbar, toolbarAddButton, toolbarLogoView);
    }
    // Control reaches this point only through a break. getResourceName turns the numeric id into
    // its package:type/name form, such as com.welvalin:id/toolbar, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not an IllegalStateException, so callers catching by type
    // must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
