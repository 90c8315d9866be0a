/*
 * Binds a task-card layout made of four children: an address view, a title view, a footer view for
 * iterations and distance, and a typeName TextView. inflate adds the layout's views straight into
 * the given parent and then binds against that parent, so the parent itself becomes the root. bind
 * can also be called on any view tree that already holds these ids; it checks them in the order
 * address, footer, title, typeName. It throws on the first id it cannot find, so a built binding
 * always has all four views.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.widget.retailTask.RetailTaskAddressView;
import com.telranex.lib3.ui.widget.retailTask.RetailTaskIterationsAndDistanceView;
import com.telranex.lib3.ui.widget.retailTask.RetailTaskTitleView;

public final class AtViewSfaTaskBinding implements ViewBinding {
    /**
     * Plain View because the root is whatever parent the layout was inflated into, not a type
     * fixed by the layout.
     */
    @NonNull private final View rootView;

    @NonNull public final RetailTaskAddressView address;

    @NonNull public final RetailTaskIterationsAndDistanceView footer;

    @NonNull public final RetailTaskTitleView title;

    @NonNull public final TextView typeName;

    private AtViewSfaTaskBinding(@NonNull View rootView, @NonNull RetailTaskAddressView address,
            @NonNull RetailTaskIterationsAndDistanceView footer,
            @NonNull RetailTaskTitleView title, @NonNull TextView typeName) {
        this.rootView = rootView;
        this.address = address;
        this.footer = footer;
        this.title = title;
        this.typeName = typeName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AtViewSfaTaskBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so this check fails with a clear "parent" message
        // before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's children to parent, so no separate
        // addView step is needed.
        inflater.inflate(R.layout.at_view_sfa_task, parent);
        // bind receives the parent rather than the inflate result, so the children are looked up
        // below the parent.
        return bind(parent);
    }

    @SuppressWarnings("ResourceType")
    @NonNull
    public static AtViewSfaTaskBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to the lookup that failed; later ids are never tried once an
        // earlier one is missing.
        missingId: {
            id = R.id.address;
            RetailTaskAddressView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }
            id = R.id.footer;
            RetailTaskIterationsAndDistanceView footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            id = R.id.title;
            RetailTaskTitleView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.typeName;
            TextView typeName = ViewBindings.findChildViewById(rootView, id);
            if (typeName == null) {
                break missingId;
            }

            return new AtViewSfaTaskBinding(rootView, address, footer, title, typeName);
        }
        // If, for example, footer is missing, id is R.id.footer and the message names that
        // resource even if title and typeName are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
