/*
 * Binds a layout whose root is itself a TextView and which exposes no child views, so the binding
 * holds only that root. Both inflate overloads finish in bind.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telranex.lib3.R;

public final class AtViewItemModeSwitcherBinding implements ViewBinding {
    private final TextView rootView;

    private AtViewItemModeSwitcherBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static AtViewItemModeSwitcherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with attachToParent false and then added by hand, so a true flag needs
     * a non-null parent.
     */
    public static AtViewItemModeSwitcherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.at_view_item_mode_switcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemModeSwitcherBinding bind(View rootView) {
        // Only null is rejected here, with "rootView" as the message. A non-null root of another
        // type fails at the TextView cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AtViewItemModeSwitcherBinding((TextView) rootView);
    }
}
