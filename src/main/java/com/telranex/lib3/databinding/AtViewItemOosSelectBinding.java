/*
 * Holds typed references to the selection row of the out-of-stock list: its root item view, a
 * selected-count text view and a selector button. Inflating ends in bind, which finds both
 * children in order. It throws with the first missing id's resource name, or else builds the
 * binding.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.report.children.oos.android.adapter.select.OosProductSelectItemView;
import com.google.android.material.textview.MaterialTextView;

public final class AtViewItemOosSelectBinding implements ViewBinding {
    private final OosProductSelectItemView rootView;

    public final MaterialTextView selectedCounter;

    public final ImageButton selector;

    /**
     * Stores the two children exactly as bind found them; the constructor is private, so bind is
     * the only path that creates an instance.
     */
    private AtViewItemOosSelectBinding(OosProductSelectItemView rootView,
                                       MaterialTextView selectedCounter,
                                       ImageButton selector) {
        this.rootView = rootView;
        this.selectedCounter = selectedCounter;
        this.selector = selector;
    }

    @Override
    public OosProductSelectItemView getRoot() {
        return rootView;
    }

    public static AtViewItemOosSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent only contributes layout params, then adds the root
     * when attachToParent is true; that case needs a non-null parent.
     */
    public static AtViewItemOosSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.at_view_item_oos_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemOosSelectBinding bind(View rootView) {
        // Holds the id last looked up. If selectedCounter is absent, the break happens before
        // selector is tried, so the message names selectedCounter.
        int id;
        missingId: {
            id = R.id.selectedCounter;
            MaterialTextView selectedCounter = ViewBindings.findChildViewById(rootView, id);
            if (selectedCounter == null) {
                break missingId;
            }
            id = R.id.selector;
            ImageButton selector = ViewBindings.findChildViewById(rootView, id);
            if (selector == null) {
                break missingId;
            }
            // The root is cast only after both lookups succeed, so a wrong root type is reported
            // as ClassCastException rather than a missing id.
            return new AtViewItemOosSelectBinding((OosProductSelectItemView) rootView,
                    selectedCounter, selector);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
