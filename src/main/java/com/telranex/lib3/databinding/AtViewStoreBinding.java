/*
 * Binds a store card made of eight custom store widgets: address, visit counters, distance,
 * segment, status, store id, store type and title. inflate adds the layout's views directly into
 * the parent it is given and binds on that parent, so the parent is the root that getRoot returns.
 * bind can also take an existing view tree; it looks up the eight ids in a fixed order and throws
 * on the first one that is missing. Each field therefore refers to a found view of the declared
 * type, and the binding itself only holds references, setting no content. Calls must follow the
 * usual rule that views are touched on the UI thread.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.widget.store.StoreAddressView;
import com.telranex.lib3.ui.widget.store.StoreDistanceView;
import com.telranex.lib3.ui.widget.store.StoreIdView;
import com.telranex.lib3.ui.widget.store.StoreSegmentView;
import com.telranex.lib3.ui.widget.store.StoreStatusView;
import com.telranex.lib3.ui.widget.store.StoreTitleView;
import com.telranex.lib3.ui.widget.store.StoreTypeView;
import com.telranex.lib3.ui.widget.store.StoreVisitCountersView;

public final class AtViewStoreBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate, or whatever view was passed to bind, rather than a view
     * made by this layout.
     */
    @NonNull private final View rootView;

    @NonNull public final StoreAddressView address;

    @NonNull public final StoreVisitCountersView counters;

    @NonNull public final StoreDistanceView distance;

    @NonNull public final StoreSegmentView segment;

    @NonNull public final StoreStatusView status;

    @NonNull public final StoreIdView storeId;

    @NonNull public final StoreTypeView storeType;

    @NonNull public final StoreTitleView title;

    /**
     * Private so instances exist only after bind has found every required child.
     */
    private AtViewStoreBinding(@NonNull View rootView, @NonNull StoreAddressView address,
            @NonNull StoreVisitCountersView counters, @NonNull StoreDistanceView distance,
            @NonNull StoreSegmentView segment, @NonNull StoreStatusView status,
            @NonNull StoreIdView storeId, @NonNull StoreTypeView storeType,
            @NonNull StoreTitleView title) {
        this.rootView = rootView;
        this.address = address;
        this.counters = counters;
        this.distance = distance;
        this.segment = segment;
        this.status = status;
        this.storeId = storeId;
        this.storeType = storeType;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AtViewStoreBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails with a named exception on a null parent, since the @NonNull annotation is not
        // enforced at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the children to parent, and the inflate result is not
        // used because bind is given parent directly.
        inflater.inflate(R.layout.at_view_store, parent);
        return bind(parent);
    }

    @SuppressWarnings("ResourceType")
    @NonNull
    public static AtViewStoreBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order address, counters, distance, segment, status, storeId,
        // storeType, title; a break leaves id at the first one that came back null, and no later
        // lookups run.
        missingId: {
            id = R.id.address;
            StoreAddressView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }
            id = R.id.counters;
            StoreVisitCountersView counters = ViewBindings.findChildViewById(rootView, id);
            if (counters == null) {
                break missingId;
            }
            id = R.id.distance;
            StoreDistanceView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }
            id = R.id.segment;
            StoreSegmentView segment = ViewBindings.findChildViewById(rootView, id);
            if (segment == null) {
                break missingId;
            }
            id = R.id.status;
            StoreStatusView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            // The storeId id names a widget view, not a numeric store identifier held by this
            // class.
            id = R.id.storeId;
            StoreIdView storeId = ViewBindings.findChildViewById(rootView, id);
            if (storeId == null) {
                break missingId;
            }
            id = R.id.storeType;
            StoreTypeView storeType = ViewBindings.findChildViewById(rootView, id);
            if (storeType == null) {
                break missingId;
            }
            id = R.id.title;
            StoreTitleView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order; because several fields
            // share a type family, a swap only fails to compile where the types differ.
            return new AtViewStoreBinding(rootView, address, counters, distance, segment, status,
                    storeId, storeType, title);
        }
        // For example, if segment is missing, id is R.id.segment and the message names that
        // resource whatever the state of status or title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
