/*
 * Wraps the combined brand row layout: its root SosCombinedBrandView plus three text views. The
 * inflate overloads create the view and pass it to bind. bind checks the children one by one and
 * throws for the first one that is absent.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.adapter.SosCombinedBrandView;

public final class AtViewItemSosCombinedBrandBinding implements ViewBinding {
    private final SosCombinedBrandView rootView;
    public final TextView actual;
    public final TextView sos;
    public final TextView title;

    private AtViewItemSosCombinedBrandBinding(SosCombinedBrandView rootView, TextView actual, TextView sos, TextView title) {
        this.rootView = rootView;
        this.actual = actual;
        this.sos = sos;
        this.title = title;
    }

    @Override
    public SosCombinedBrandView getRoot() {
        return this.rootView;
    }

    public static AtViewItemSosCombinedBrandBinding inflate(LayoutInflater layoutInflater) {
        // Inflates the row detached and without parent layout params, the same as calling the
        // three-argument form with null and false.
        return inflate(layoutInflater, null, false);
    }

    public static AtViewItemSosCombinedBrandBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only influences layout params here. A true attachToParent then calls addView
        // on it, so a null parent with true fails.
        View view = layoutInflater.inflate(R.layout.at_view_item_sos_combined_brand, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static AtViewItemSosCombinedBrandBinding bind(View view) {
        // Tracks the id currently being looked up, so the message below can name the child that
        // was missing, such as sos when actual was present but sos was not.
        int id = R.id.actual;
        TextView actual = (TextView) ViewBindings.findChildViewById(view, id);
        if (actual != null) {
            id = R.id.sos;
            TextView sos = (TextView) ViewBindings.findChildViewById(view, id);
            if (sos != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    // Throws ClassCastException if the bound root is not a SosCombinedBrandView.
                    return new AtViewItemSosCombinedBrandBinding((SosCombinedBrandView) view, actual, sos, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
