/*
 * Holds typed references to a category row in the availability list: root item view, actual and
 * plan labels with their values, an expand icon, a name and a value text. Both inflate overloads
 * finish in bind. Bind looks up the seven children in a fixed order, stops at the first absent one
 * and throws with its resource name. If all are found, it casts the root and constructs the
 * binding.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.report.children.osa.android.adapter.category.OsaCategoryItemView;

public final class AtViewItemOsaCategoryBinding implements ViewBinding {
    private final OsaCategoryItemView rootView;

    public final TextView actual;

    public final TextView actualValue;

    public final ImageView expandIcon;

    public final TextView name;

    public final TextView plan;

    public final TextView planValue;

    public final TextView value;

    /**
     * Receives the children in the same order bind looks them up and stores them unchecked; only
     * bind calls this private constructor, after every child has been found.
     */
    private AtViewItemOsaCategoryBinding(OsaCategoryItemView rootView, TextView actual,
                                         TextView actualValue, ImageView expandIcon, TextView name,
                                         TextView plan, TextView planValue, TextView value) {
        this.rootView = rootView;
        this.actual = actual;
        this.actualValue = actualValue;
        this.expandIcon = expandIcon;
        this.name = name;
        this.plan = plan;
        this.planValue = planValue;
        this.value = value;
    }

    @Override
    public OsaCategoryItemView getRoot() {
        return rootView;
    }

    public static AtViewItemOsaCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and the parent only lends layout params; it is added to the
     * parent only when attachToParent is true, which requires a non-null parent.
     */
    public static AtViewItemOsaCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.at_view_item_osa_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemOsaCategoryBinding bind(View rootView) {
        // Set before each lookup, so after a break it identifies the child that came back null.
        // For example, if actual, actualValue and expandIcon exist but name does not, id is
        // R.id.name and plan, planValue and value are never looked up.
        int id;
        missingId: {
            // This order decides which id is reported when several are absent: only the earliest
            // in the sequence reaches the message.
            id = R.id.actual;
            TextView actual = ViewBindings.findChildViewById(rootView, id);
            if (actual == null) {
                break missingId;
            }
            id = R.id.actualValue;
            TextView actualValue = ViewBindings.findChildViewById(rootView, id);
            if (actualValue == null) {
                break missingId;
            }
            id = R.id.expandIcon;
            ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
            if (expandIcon == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.plan;
            TextView plan = ViewBindings.findChildViewById(rootView, id);
            if (plan == null) {
                break missingId;
            }
            id = R.id.planValue;
            TextView planValue = ViewBindings.findChildViewById(rootView, id);
            if (planValue == null) {
                break missingId;
            }
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }
            // The cast to the category item view happens only after all seven lookups pass, so a
            // wrong root type fails here with ClassCastException.
            return new AtViewItemOsaCategoryBinding((OsaCategoryItemView) rootView, actual,
                    actualValue, expandIcon, name, plan, planValue, value);
        }
        // Resolves the last id tried, which is the one whose lookup returned null, into its
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
