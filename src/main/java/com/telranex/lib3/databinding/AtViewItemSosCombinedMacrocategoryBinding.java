/*
 * Binds the combined macrocategory section layout to typed fields. These are a
 * SosCombinedMacrocategoryView root, four text views and a RecyclerView, matching the category
 * section's field set. The inflate methods produce the view and delegate to bind. bind searches
 * for each child in turn and throws at the first gap, so callers never get a binding with a null
 * field.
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
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.adapter.SosCombinedMacrocategoryView;

public final class AtViewItemSosCombinedMacrocategoryBinding implements ViewBinding {
    private final SosCombinedMacrocategoryView rootView;
    public final TextView sectionActual;
    /**
     * The section's RecyclerView. Nothing here sets its adapter or layout manager, so whoever uses
     * the binding supplies them.
     */
    public final RecyclerView sectionItems;
    public final TextView sectionKpiTitle;
    public final TextView sectionSos;
    public final TextView sectionTitle;

    private AtViewItemSosCombinedMacrocategoryBinding(SosCombinedMacrocategoryView rootView, TextView sectionActual, RecyclerView sectionItems, TextView sectionKpiTitle, TextView sectionSos, TextView sectionTitle) {
        this.rootView = rootView;
        this.sectionActual = sectionActual;
        this.sectionItems = sectionItems;
        this.sectionKpiTitle = sectionKpiTitle;
        this.sectionSos = sectionSos;
        this.sectionTitle = sectionTitle;
    }

    @Override
    public SosCombinedMacrocategoryView getRoot() {
        return this.rootView;
    }

    public static AtViewItemSosCombinedMacrocategoryBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with a null parent and no attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return inflate(layoutInflater, null, false);
    }

    public static AtViewItemSosCombinedMacrocategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is always false at inflation so that attaching happens only through addView
        // below. That call dereferences viewGroup, which must be non-null when attachToParent is
        // true.
        View view = layoutInflater.inflate(R.layout.at_view_item_sos_combined_macrocategory, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static AtViewItemSosCombinedMacrocategoryBinding bind(View view) {
        // The running id lets the final exception report the exact child that failed. With a
        // layout lacking sectionItems, the message carries the resource name of R.id.sectionItems.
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
                            // The root is cast to SosCombinedMacrocategoryView, so a root of
                            // another type fails with ClassCastException instead of binding.
                            return new AtViewItemSosCombinedMacrocategoryBinding((SosCombinedMacrocategoryView) view, sectionActual, sectionItems, sectionKpiTitle, sectionSos, sectionTitle);
                        }
                    }
                }
            }
        }
        // Runs only after some lookup returned null, and id still holds that lookup's value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
