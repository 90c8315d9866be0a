/*
 * Binds a header layout whose root is a LinearLayout and which exposes no child views, so the
 * binding holds only that root. Both inflate overloads finish in bind.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telranex.lib3.R;

public final class AtViewItemOsaProductHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    private AtViewItemOsaProductHeaderBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AtViewItemOsaProductHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and adds the root by hand afterwards, so passing true
     * needs a non-null parent.
     */
    public static AtViewItemOsaProductHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.at_view_item_osa_product_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemOsaProductHeaderBinding bind(View rootView) {
        // Only null is rejected, with "rootView" as the message. A non-null root that is not a
        // LinearLayout fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AtViewItemOsaProductHeaderBinding((LinearLayout) rootView);
    }
}
