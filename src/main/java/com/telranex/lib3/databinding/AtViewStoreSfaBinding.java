/*
 * Binds a store card for the task flow that holds seven store widgets: address, distance, segment,
 * status, store id, store type and title. Compared with AtViewStoreBinding it has no visit
 * counters view, and status is a StoreSfaStatusView instead of a StoreStatusView. inflate attaches
 * R.layout.at_view_store_sfa directly to the given parent and binds on that parent, so the parent
 * becomes the root. bind looks up the seven ids in a fixed order and throws on the first one it
 * cannot find, so every field on an instance is non-null.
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
import com.telranex.lib3.ui.widget.store.StoreSfaStatusView;
import com.telranex.lib3.ui.widget.store.StoreTitleView;
import com.telranex.lib3.ui.widget.store.StoreTypeView;

public final class AtViewStoreSfaBinding implements ViewBinding {
    @NonNull private final View rootView;

    @NonNull public final StoreAddressView address;

    @NonNull public final StoreDistanceView distance;

    @NonNull public final StoreSegmentView segment;

    /**
     * Declared as StoreSfaStatusView, so a layout that puts a different view type under
     * R.id.status will not match this field's type.
     */
    @NonNull public final StoreSfaStatusView status;

    @NonNull public final StoreIdView storeId;

    @NonNull public final StoreTypeView storeType;

    @NonNull public final StoreTitleView title;

    /**
     * Private so that instances are only made by bind once all seven views have been resolved.
     */
    private AtViewStoreSfaBinding(@NonNull View rootView, @NonNull StoreAddressView address,
            @NonNull StoreDistanceView distance, @NonNull StoreSegmentView segment,
            @NonNull StoreSfaStatusView status, @NonNull StoreIdView storeId,
            @NonNull StoreTypeView storeType, @NonNull StoreTitleView title) {
        this.rootView = rootView;
        this.address = address;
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
    public static AtViewStoreSfaBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit null check because @NonNull is only an annotation; this gives a named failure
        // before the inflater runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate adds the layout's views to parent, and bind below is given
        // parent, not the inflate result.
        inflater.inflate(R.layout.at_view_store_sfa, parent);
        return bind(parent);
    }

    @SuppressWarnings("ResourceType")
    @NonNull
    public static AtViewStoreSfaBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run address, distance, segment, status, storeId, storeType, title; a break
        // leaves id at the first view that was not found and skips the rest.
        missingId: {
            id = R.id.address;
            StoreAddressView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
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
            StoreSfaStatusView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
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

            // Arguments must follow the constructor's parameter order, which here matches the
            // order of the lookups.
            return new AtViewStoreSfaBinding(rootView, address, distance, segment, status, storeId,
                    storeType, title);
        }
        // For example, if address and distance are found but segment is not, id is R.id.segment
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
