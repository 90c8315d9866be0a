/*
 * Wraps the larger barcode layout: a RelativeLayout root holding a single DefaultBarcodeView. Both
 * inflate overloads create the root and pass it to bind, which needs only the barcodeView child
 * and casts the root once it is found.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.common.barcode.impl.ui.DefaultBarcodeView;
import com.telranex.lib3.R;

public final class AtViewItemBarcodeLargeBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final DefaultBarcodeView barcodeView;

    private AtViewItemBarcodeLargeBinding(RelativeLayout rootView, DefaultBarcodeView barcodeView) {
        this.rootView = rootView;
        this.barcodeView = barcodeView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so attachToParent must stay false here and the root comes back
     * detached.
     */
    public static AtViewItemBarcodeLargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtViewItemBarcodeLargeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
                View root = inflater.inflate(R.layout.at_view_item_barcode_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemBarcodeLargeBinding bind(View rootView) {
        int id;
        // With one required child the labeled block has a single exit: a missing barcodeView is
        // the only way to reach the exception below.
        missingId: {
            id = R.id.barcodeView;
            DefaultBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
            if (barcodeView == null) {
                break missingId;
            }
            // rootView must be a RelativeLayout or the cast throws ClassCastException.
            return new AtViewItemBarcodeLargeBinding((RelativeLayout) rootView, barcodeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
