package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.StripeRecyclerView;

/**
 * Binding for the merge layout at_view_visit_stripe: its views are added to the given parent, which
 * becomes the root.
 */
public final class AtViewVisitStripeBinding implements ViewBinding {
    private final View rootView;
    public final StripeRecyclerView list;

    private AtViewVisitStripeBinding(View rootView, StripeRecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AtViewVisitStripeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.at_view_visit_stripe, parent);
        return bind(parent);
    }

    public static AtViewVisitStripeBinding bind(View rootView) {
        int id;
        // Lookups run in field order; the first missing one is named in the exception.
        missingId: {
            id = R.id.list;
            StripeRecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            return new AtViewVisitStripeBinding(rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
