/*
 * Exposes a RelativeLayout root with a barcode text view and a DefaultBarcodeView. New instances
 * come from inflate, which creates the root and, if asked, adds it to a parent before binding;
 * bind looks up barcodeText then barcodeView and casts the root once both exist.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.common.barcode.impl.ui.DefaultBarcodeView;
import com.telranex.lib3.R;

public final class AtViewItemBarcodeBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView barcodeText;
    public final DefaultBarcodeView barcodeView;

    private AtViewItemBarcodeBinding(RelativeLayout rootView, TextView barcodeText,
            DefaultBarcodeView barcodeView) {
        this.rootView = rootView;
        this.barcodeText = barcodeText;
        this.barcodeView = barcodeView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AtViewItemBarcodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtViewItemBarcodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
                // Passing parent with attach false lets the inflater give the root layout params
                // made for that parent without adding it; e.g. inflate(inflater, list, false)
                // returns an unattached root ready to be added to list later.
                View root = inflater.inflate(R.layout.at_view_item_barcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemBarcodeBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of the block with id still set to the view it wanted, so
        // the message after it names that view.
        missingId: {
            id = R.id.barcodeText;
            TextView barcodeText = ViewBindings.findChildViewById(rootView, id);
            if (barcodeText == null) {
                break missingId;
            }
            id = R.id.barcodeView;
            DefaultBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
            if (barcodeView == null) {
                break missingId;
            }
            // Casting here means a root that is not a RelativeLayout throws ClassCastException,
            // but only after both children were found.
            return new AtViewItemBarcodeBinding((RelativeLayout) rootView, barcodeText, barcodeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
