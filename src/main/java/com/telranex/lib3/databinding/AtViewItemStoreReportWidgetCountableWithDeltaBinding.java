/*
 * Binds the countable-with-delta widget item layout. It exposes the
 * CountableWithDeltaWidgetItemView root, a DeltaTextView, three text views and an image. The
 * inflate methods produce the view and defer to bind. bind resolves the five children in the order
 * delta, hint, icon, title, value. The first missing child ends the chain with an exception, so
 * success means every reference is non-null.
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
import com.telranex.lib3.ui.scene.report.android.adapter.CountableWithDeltaWidgetItemView;
import com.telranex.lib3.ui.scene.report.android.widget.DeltaTextView;

public final class AtViewItemStoreReportWidgetCountableWithDeltaBinding implements ViewBinding {
    private final CountableWithDeltaWidgetItemView rootView;
    /**
     * Typed as DeltaTextView rather than a plain TextView, so the layout's delta view must be that
     * class or the cast in bind throws ClassCastException.
     */
    public final DeltaTextView delta;
    public final TextView hint;
    public final ImageView icon;
    public final TextView title;
    public final TextView value;

    private AtViewItemStoreReportWidgetCountableWithDeltaBinding(CountableWithDeltaWidgetItemView rootView, DeltaTextView delta, TextView hint, ImageView icon, TextView title, TextView value) {
        this.rootView = rootView;
        this.delta = delta;
        this.hint = hint;
        this.icon = icon;
        this.title = title;
        this.value = value;
    }

    @Override
    public CountableWithDeltaWidgetItemView getRoot() {
        return this.rootView;
    }

    public static AtViewItemStoreReportWidgetCountableWithDeltaBinding inflate(LayoutInflater layoutInflater) {
        // Equivalent to passing a null parent and false, so the root comes back detached.
        return inflate(layoutInflater, null, false);
    }

    public static AtViewItemStoreReportWidgetCountableWithDeltaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is never attached during inflation. If attachToParent is true, the addView call
        // below attaches it and requires a non-null parent.
        View view = layoutInflater.inflate(R.layout.at_view_item_store_report_widget_countable_with_delta, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static AtViewItemStoreReportWidgetCountableWithDeltaBinding bind(View view) {
        // Holds the id of the lookup in progress. If delta is found but hint is not, the final
        // message reports R.id.hint's resource name.
        int id = R.id.delta;
        DeltaTextView delta = (DeltaTextView) ViewBindings.findChildViewById(view, id);
        if (delta != null) {
            id = R.id.hint;
            TextView hint = (TextView) ViewBindings.findChildViewById(view, id);
            if (hint != null) {
                id = R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        id = R.id.value;
                        TextView value = (TextView) ViewBindings.findChildViewById(view, id);
                        if (value != null) {
                            // Only a CountableWithDeltaWidgetItemView root can be bound here, and
                            // any other type triggers ClassCastException.
                            return new AtViewItemStoreReportWidgetCountableWithDeltaBinding((CountableWithDeltaWidgetItemView) view, delta, hint, icon, title, value);
                        }
                    }
                }
            }
        }
        // All five lookups share this single failure point, and id identifies which one came back
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
