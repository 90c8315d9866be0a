/*
 * Holds typed references to the views of R.layout.fragment_visit, rooted at a LinearLayout.
 * Besides the appbar, wrapped in a LayoutToolbarBinding, it exposes four LineItemView rows, two
 * LinearLayout sections named newVisitLayout and currentVisitLayout, the NestedScrollView
 * mainContentView, and the buttons startVisitButton (a ProgressButton), endVisitButton and
 * orderWithoutVisitButton. inflate builds the view tree and hands its root to bind, which resolves
 * all eleven child ids in order and fails on the first one absent.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;
import com.welvalin.ui.view.LineItemView;
import com.welvalin.ui.view.ProgressButton;

/**
 * Instances exist only through bind, so holding one means every listed view was present and of its
 * declared type when the binding was built.
 */
public final class FragmentVisitBinding implements ViewBinding {

    private final LinearLayout rootView;
    @NonNull
    public final LayoutToolbarBinding appbar;
    /**
     * LineItemView and ProgressButton are the app's own view classes, so bind requires the views
     * with those ids to be instances of them.
     */
    @NonNull
    public final LineItemView contactsItemView;
    @NonNull
    public final LinearLayout currentVisitLayout;
    @NonNull
    public final MaterialButton endVisitButton;
    @NonNull
    public final NestedScrollView mainContentView;
    @NonNull
    public final LinearLayout newVisitLayout;
    @NonNull
    public final LineItemView orderItemView;
    @NonNull
    public final MaterialButton orderWithoutVisitButton;
    @NonNull
    public final LineItemView photoReportItemView;
    @NonNull
    public final ProgressButton startVisitButton;
    @NonNull
    public final LineItemView tasksItemView;

    /**
     * Receives only references bind has already checked, and stores them without further tests.
     */
    private FragmentVisitBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutToolbarBinding appbar, @NonNull LineItemView contactsItemView,
            @NonNull LinearLayout currentVisitLayout, @NonNull MaterialButton endVisitButton,
            @NonNull NestedScrollView mainContentView, @NonNull LinearLayout newVisitLayout,
            @NonNull LineItemView orderItemView, @NonNull MaterialButton orderWithoutVisitButton,
            @NonNull LineItemView photoReportItemView, @NonNull ProgressButton startVisitButton,
            @NonNull LineItemView tasksItemView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.contactsItemView = contactsItemView;
        this.currentVisitLayout = currentVisitLayout;
        this.endVisitButton = endVisitButton;
        this.mainContentView = mainContentView;
        this.newVisitLayout = newVisitLayout;
        this.orderItemView = orderItemView;
        this.orderWithoutVisitButton = orderWithoutVisitButton;
        this.photoReportItemView = photoReportItemView;
        this.startVisitButton = startVisitButton;
        this.tasksItemView = tasksItemView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVisitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes get no container to be applied
        // against and the view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVisitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns this layout's root, which is
        // then attached by hand if requested; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_visit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVisitBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, and is left at the first missing one when the
        // block below is exited.
        int id;
        missingId: {
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // Wrapped straight away, before the other ten lookups run.
            LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

            id = R.id.contactsItemView;
            LineItemView contactsItemView = ViewBindings.findChildViewById(rootView, id);
            if (contactsItemView == null) {
                break missingId;
            }

            id = R.id.currentVisitLayout;
            LinearLayout currentVisitLayout = ViewBindings.findChildViewById(rootView, id);
            if (currentVisitLayout == null) {
                break missingId;
            }

            id = R.id.endVisitButton;
            MaterialButton endVisitButton = ViewBindings.findChildViewById(rootView, id);
            if (endVisitButton == null) {
                break missingId;
            }

            id = R.id.mainContentView;
            NestedScrollView mainContentView = ViewBindings.findChildViewById(rootView, id);
            if (mainContentView == null) {
                break missingId;
            }

            id = R.id.newVisitLayout;
            LinearLayout newVisitLayout = ViewBindings.findChildViewById(rootView, id);
            if (newVisitLayout == null) {
                break missingId;
            }

            id = R.id.orderItemView;
            LineItemView orderItemView = ViewBindings.findChildViewById(rootView, id);
            if (orderItemView == null) {
                break missingId;
            }

            id = R.id.orderWithoutVisitButton;
            MaterialButton orderWithoutVisitButton = ViewBindings.findChildViewById(rootView, id);
            if (orderWithoutVisitButton == null) {
                break missingId;
            }

            id = R.id.photoReportItemView;
            LineItemView photoReportItemView = ViewBindings.findChildViewById(rootView, id);
            if (photoReportItemView == null) {
                break missingId;
            }

            id = R.id.startVisitButton;
            // A view with this id that is not a ProgressButton fails with ClassCastException at
            // this assignment, not with the missing-id error.
            ProgressButton startVisitButton = ViewBindings.findChildViewById(rootView, id);
            if (startVisitButton == null) {
                break missingId;
            }

            id = R.id.tasksItemView;
            LineItemView tasksItemView = ViewBindings.findChildViewById(rootView, id);
            if (tasksItemView == null) {
                break missingId;
            }

            // Every child has been found by this point, so the LinearLayout cast of the root is
            // the one step here that can still fail.
            return new FragmentVisitBinding((LinearLayout) rootView, binding_appbar,
                    contactsItemView, currentVisitLayout, endVisitButton, mainContentView,
                    newVisitLayout, orderItemView, orderWithoutVisitButton, photoReportItemView,
                    startVisitButton, tasksItemView);
        }
        // For example, if startVisitButton were absent, id would hold R.id.startVisitButton and
        // the message would end with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
