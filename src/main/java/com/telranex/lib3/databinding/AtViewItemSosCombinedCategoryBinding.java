/*
 * Gives typed access to the combined category section layout: a SosCombinedCategoryView root with
 * four text views and one RecyclerView. The inflate paths create the view, optionally add it to
 * the parent, and then call bind. bind resolves all five children in a fixed order. A single
 * absent child aborts with an exception naming it, so every field of a returned binding is
 * non-null.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.adapter.SosCombinedCategoryView;

public final class AtViewItemSosCombinedCategoryBinding implements ViewBinding {
    private final SosCombinedCategoryView rootView;
    public final TextView sectionActual;
    /**
     * Holds the section's item list. Its adapter and layout manager are not set here, so the
     * caller must provide both.
     */
    public final RecyclerView sectionItems;
    public final TextView sectionKpiTitle;
    public final TextView sectionSos;
    public final TextView sectionTitle;

    private AtViewItemSosCombinedCategoryBinding(SosCombinedCategoryView rootView, TextView sectionActual, RecyclerView sectionItems, TextView sectionKpiTitle, TextView sectionSos, TextView sectionTitle) {
        this.rootView = rootView;
        this.sectionActual = sectionActual;
        this.sectionItems = sectionItems;
        this.sectionKpiTitle = sectionKpiTitle;
        this.sectionSos = sectionSos;
        this.sectionTitle = sectionTitle;
    }

    @Override
    public SosCombinedCategoryView getRoot() {
        return this.rootView;
    }

    public static AtViewItemSosCombinedCategoryBinding inflate(LayoutInflater layoutInflater) {
        // Shortcut that inflates with no parent, leaving the root detached and without
        // parent-derived layout params.
        return inflate(layoutInflater, null, false);
    }

    public static AtViewItemSosCombinedCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches by itself. The parent is passed only so its layout params
        // apply, and addView below runs only for attachToParent true.
        View view = layoutInflater.inflate(R.layout.at_view_item_sos_combined_category, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static AtViewItemSosCombinedCategoryBinding bind(View view) {
        // Each lookup first stores its id here. If, say, the first three succeed and sectionSos
        // fails, id equals R.id.sectionSos when the exception message is built.
        int id = R.id.sectionActual;
        TextView sectionActual = (TextView) ViewBindings.findChildViewById(view, id);
        if (sectionActual != null) {
            id = R.id.sectionItems;
            RecyclerView sectionItems = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (sectionItems != null) {
                id = R.id.sectionKpiTitle;
                TextView sectionKpiTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (sectionKpiTitle != null) {
                    id = R.id.sectionSos;
                    TextView sectionSos = (TextView) ViewBindings.findChildViewById(view, id);
                    if (sectionSos != null) {
                        id = R.id.sectionTitle;
                        TextView sectionTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (sectionTitle != null) {
                            // Casting the root means bind accepts only a SosCombinedCategoryView
                            // and throws ClassCastException for any other type.
                            return new AtViewItemSosCombinedCategoryBinding((SosCombinedCategoryView) view, sectionActual, sectionItems, sectionKpiTitle, sectionSos, sectionTitle);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the stored id into its full
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
