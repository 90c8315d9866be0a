/*
 * Gives typed access to the views of the item_cabinet layout: an arrow image plus count and name
 * texts under a LinearLayout root. The inflate overloads build the tree and pass its root to bind.
 * bind looks up the three children in order and builds the binding only when all are found;
 * otherwise it throws an exception naming the first missing id.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class ItemCabinetBinding
        implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView arrowView;

    public final TextView countView;

    public final TextView nameView;

    private ItemCabinetBinding(final LinearLayout rootView,
                               final ImageView arrowView,
                               final TextView countView,
                               final TextView nameView) {
        this.rootView = rootView;
        this.arrowView = arrowView;
        this.countView = countView;
        this.nameView = nameView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the caller adds getRoot() to a container later.
     */
    public static ItemCabinetBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; when attachToParent is true the root is added with addView, so
     * parent must then be non-null.
     */
    public static ItemCabinetBinding inflate(final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.item_cabinet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ItemCabinetBinding bind(final View rootView) {
        // viewId tracks the current lookup, so with arrowView and countView present but nameView
        // absent, the exception reports R.id.nameView.
        int viewId = R.id.arrowView;
        final ImageView arrowView = ViewBindings.findChildViewById(rootView, viewId);
        if (arrowView != null) {
            viewId = R.id.countView;
            final TextView countView = ViewBindings.findChildViewById(rootView, viewId);
            if (countView != null) {
                viewId = R.id.nameView;
                final TextView nameView = ViewBindings.findChildViewById(rootView, viewId);
                if (nameView != null) {
                    // The cast throws ClassCastException if the root is not a LinearLayout, after
                    // all three lookups succeed.
                    return new ItemCabinetBinding((LinearLayout) rootView,
                            arrowView,
                            countView,
                            nameView);
                }
            }
        }
        // Only reached after a null lookup; getResourceName converts the saved id into the
        // readable name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(viewId)));
    }
}
