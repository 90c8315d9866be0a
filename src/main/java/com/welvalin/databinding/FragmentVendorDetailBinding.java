/*
 * Holds typed references to the views of the R.layout.fragment_vendor_detail layout, whose root is
 * a ConstraintLayout. Callers either create the layout through inflate, which hands the new root
 * to bind, or pass an already inflated root straight to bind. bind looks up each required child by
 * id in a fixed order and, only when all are found, passes them to the private constructor, so
 * each public field is set once and holds a non-null view. The appbar child is wrapped in its own
 * LayoutToolbarBinding rather than kept as a plain View, so its inner views are reached through
 * that nested binding.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class FragmentVendorDetailBinding implements ViewBinding {

    /**
     * Kept private and read through getRoot, which returns it with the ConstraintLayout type that
     * the cast in bind gave it.
     */
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView addressIconView;
    @NonNull
    public final ConstraintLayout addressLayout;
    @NonNull
    public final TextView addressTitle;
    @NonNull
    public final TextView addressView;
    /**
     * Unlike the other fields this is a nested binding built from the view with id appbar, so that
     * view's own children are not fields of this class.
     */
    @NonNull
    public final LayoutToolbarBinding appbar;
    @NonNull
    public final TextView infoVendorView;
    @NonNull
    public final ImageView managersIconView;
    @NonNull
    public final ConstraintLayout managersLayout;
    @NonNull
    public final RecyclerView managersList;
    @NonNull
    public final TextView mangersTitle;
    @NonNull
    public final TextView vendorFreeCallView;
    @NonNull
    public final ImageView vendorIconView;
    @NonNull
    public final TextView vendorNameView;
    @NonNull
    public final ConstraintLayout vendorPhoneGroup;
    @NonNull
    public final TextView vendorPhoneView;
    @NonNull
    public final NestedScrollView vendorScrollView;
    @NonNull
    public final ConstraintLayout vendorSiteGroup;
    @NonNull
    public final TextView vendorSiteView;
    @NonNull
    public final MaterialButton vendorToCatalogButton;
    @NonNull
    public final ImageButton vendorVkButton;
    @NonNull
    public final MaterialButton vendorWriteButton;
    @NonNull
    public final View view10;
    @NonNull
    public final View view11;
    @NonNull
    public final View view12;
    @NonNull
    public final View view2;
    @NonNull
    public final ImageView view3;
    @NonNull
    public final ImageView view5;
    @NonNull
    public final View view6;
    @NonNull
    public final ImageView view7;
    @NonNull
    public final TextView view8;
    @NonNull
    public final ImageView view9;
    @NonNull
    public final TextView warningView;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is already
     * non-null; it stores the references and does no checking of its own.
     */
    private FragmentVendorDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addressIconView, @NonNull ConstraintLayout addressLayout,
            @NonNull TextView addressTitle, @NonNull TextView addressView,
            @NonNull LayoutToolbarBinding appbar, @NonNull TextView infoVendorView,
            @NonNull ImageView managersIconView, @NonNull ConstraintLayout managersLayout,
            @NonNull RecyclerView managersList, @NonNull TextView mangersTitle,
            @NonNull TextView vendorFreeCallView, @NonNull ImageView vendorIconView,
            @NonNull TextView vendorNameView, @NonNull ConstraintLayout vendorPhoneGroup,
            @NonNull TextView vendorPhoneView, @NonNull NestedScrollView vendorScrollView,
            @NonNull ConstraintLayout vendorSiteGroup, @NonNull TextView vendorSiteView,
            @NonNull MaterialButton vendorToCatalogButton, @NonNull ImageButton vendorVkButton,
            @NonNull MaterialButton vendorWriteButton, @NonNull View view10, @NonNull View view11,
            @NonNull View view12, @NonNull View view2, @NonNull ImageView view3,
            @NonNull ImageView view5, @NonNull View view6, @NonNull ImageView view7,
            @NonNull TextView view8, @NonNull ImageView view9, @NonNull TextView warningView) {
        this.rootView = rootView;
        this.addressIconView = addressIconView;
        this.addressLayout = addressLayout;
        this.addressTitle = addressTitle;
        this.addressView = addressView;
        this.appbar = appbar;
        this.infoVendorView = infoVendorView;
        this.managersIconView = managersIconView;
        this.managersLayout = managersLayout;
        this.managersList = managersList;
        this.mangersTitle = mangersTitle;
        this.vendorFreeCallView = vendorFreeCallView;
        this.vendorIconView = vendorIconView;
        this.vendorNameView = vendorNameView;
        this.vendorPhoneGroup = vendorPhoneGroup;
        this.vendorPhoneView = vendorPhoneView;
        this.vendorScrollView = vendorScrollView;
        this.vendorSiteGroup = vendorSiteGroup;
        this.vendorSiteView = vendorSiteView;
        this.vendorToCatalogButton = vendorToCatalogButton;
        this.vendorVkButton = vendorVkButton;
        this.vendorWriteButton = vendorWriteButton;
        this.view10 = view10;
        this.view11 = view11;
        this.view12 = view12;
        this.view2 = view2;
        this.view3 = view3;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.warningView = warningView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that was passed to bind, not a copy or a fresh lookup.
        return rootView;
    }

    @NonNull
    public static FragmentVendorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVendorDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that LayoutInflater returns this layout's own root
        // instead of parent; parent, when given, still supplies the layout parameters for that
        // root.
        View root = inflater.inflate(R.layout.fragment_vendor_detail, parent, false);
        // Attaching by hand keeps the returned view the layout root; parent must be non-null
        // whenever attachToParent is true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVendorDetailBinding bind(@NonNull View rootView) {
        // Set to the id being searched just before each lookup, so when a lookup fails and the
        // block is left, id still names the first missing view for the message below.
        int id;
        // Any null lookup breaks out of this labeled block and skips the return, reaching the
        // throw after it; the lookups run in the order written, so if both addressTitle and
        // warningView were absent the message would name addressTitle.
        missingId: {
            id = R.id.addressIconView;
            // The result of findChildViewById takes the type of the variable it is assigned to, so
            // a view with this id but of another class fails with ClassCastException here rather
            // than taking the missing-id path.
            ImageView addressIconView = ViewBindings.findChildViewById(rootView, id);
            if (addressIconView == null) {
                break missingId;
            }

            id = R.id.addressLayout;
            ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.addressTitle;
            TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
            if (addressTitle == null) {
                break missingId;
            }

            id = R.id.addressView;
            TextView addressView = ViewBindings.findChildViewById(rootView, id);
            if (addressView == null) {
                break missingId;
            }

            id = R.id.appbar;
            // Found as a plain View because only the binding built from it is stored.
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // Built before the remaining lookups run, so whatever LayoutToolbarBinding.bind does
            // with this view happens even if a later id turns out to be missing.
            LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

            id = R.id.infoVendorView;
            TextView infoVendorView = ViewBindings.findChildViewById(rootView, id);
            if (infoVendorView == null) {
                break missingId;
            }

            id = R.id.managersIconView;
            ImageView managersIconView = ViewBindings.findChildViewById(rootView, id);
            if (managersIconView == null) {
                break missingId;
            }

            id = R.id.managersLayout;
            ConstraintLayout managersLayout = ViewBindings.findChildViewById(rootView, id);
            if (managersLayout == null) {
                break missingId;
            }

            id = R.id.managersList;
            RecyclerView managersList = ViewBindings.findChildViewById(rootView, id);
            if (managersList == null) {
                break missingId;
            }

            id = R.id.mangersTitle;
            TextView mangersTitle = ViewBindings.findChildViewById(rootView, id);
            if (mangersTitle == null) {
                break missingId;
            }

            id = R.id.vendorFreeCallView;
            TextView vendorFreeCallView = ViewBindings.findChildViewById(rootView, id);
            if (vendorFreeCallView == null) {
                break missingId;
            }

            id = R.id.vendorIconView;
            ImageView vendorIconView = ViewBindings.findChildViewById(rootView, id);
            if (vendorIconView == null) {
                break missingId;
            }

            id = R.id.vendorNameView;
            TextView vendorNameView = ViewBindings.findChildViewById(rootView, id);
            if (vendorNameView == null) {
                break missingId;
            }

            id = R.id.vendorPhoneGroup;
            ConstraintLayout vendorPhoneGroup = ViewBindings.findChildViewById(rootView, id);
            if (vendorPhoneGroup == null) {
                break missingId;
            }

            id = R.id.vendorPhoneView;
            TextView vendorPhoneView = ViewBindings.findChildViewById(rootView, id);
            if (vendorPhoneView == null) {
                break missingId;
            }

            id = R.id.vendorScrollView;
            NestedScrollView vendorScrollView = ViewBindings.findChildViewById(rootView, id);
            if (vendorScrollView == null) {
                break missingId;
            }

            id = R.id.vendorSiteGroup;
            ConstraintLayout vendorSiteGroup = ViewBindings.findChildViewById(rootView, id);
            if (vendorSiteGroup == null) {
                break missingId;
            }

            id = R.id.vendorSiteView;
            TextView vendorSiteView = ViewBindings.findChildViewById(rootView, id);
            if (vendorSiteView == null) {
                break missingId;
            }

            id = R.id.vendorToCatalogButton;
            MaterialButton vendorToCatalogButton = ViewBindings.findChildViewById(rootView, id);
            if (vendorToCatalogButton == null) {
                break missingId;
            }

            id = R.id.vendorVkButton;
            ImageButton vendorVkButton = ViewBindings.findChildViewById(rootView, id);
            if (vendorVkButton == null) {
                break missingId;
            }

            id = R.id.vendorWriteButton;
            MaterialButton vendorWriteButton = ViewBindings.findChildViewById(rootView, id);
            if (vendorWriteButton == null) {
                break missingId;
            }

            // view10, view11, view12, view2 and view6 are typed as plain View, so a view of any
            // class with these ids satisfies the lookup.
            id = R.id.view10;
            View view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }

            id = R.id.view11;
            View view11 = ViewBindings.findChildViewById(rootView, id);
            if (view11 == null) {
                break missingId;
            }

            id = R.id.view12;
            View view12 = ViewBindings.findChildViewById(rootView, id);
            if (view12 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            ImageView view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view5;
            ImageView view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.view7;
            ImageView view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }

            id = R.id.view8;
            TextView view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            id = R.id.view9;
            ImageView view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            id = R.id.warningView;
            TextView warningView = ViewBindings.findChildViewById(rootView, id);
            if (warningView == null) {
                break missingId;
            }

            // The root cast runs only after all children are found, so a root of another class
            // fails here with ClassCastException, not with the missing-id exception.
            return new FragmentVendorDetailBinding((ConstraintLayout) rootView, addressIconView,
                    addressLayout, addressTitle, addressView, binding_appbar, infoVendorView,
                    managersIconView, managersLayout, managersList, mangersTitle, vendorFreeCallView,
                    vendorIconView, vendorNameView, vendorPhoneGroup, vendorPhoneView, vendorScrollView,
                    vendorSiteGroup, vendorSiteView, vendorToCatalogButton, vendorVkButton,
                    vendorWriteButton, view10, view11, view12, view2, view3, view5, view6, view7,
                    view8, view9, warningView);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // This is the only exception bind throws explicitly, and it is a NullPointerException even
        // though no null reference was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
