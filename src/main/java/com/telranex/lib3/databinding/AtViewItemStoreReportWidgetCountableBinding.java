/*
 * Provides typed access to the countable widget item layout: a CountableWidgetItemView root plus
 * hint, icon, title and value. The inflate overloads create the view and hand it to bind. bind
 * looks up the four children in sequence and aborts with an exception naming the first one not
 * found. A returned binding therefore never holds a null field.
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
import com.telranex.lib3.ui.scene.report.android.adapter.CountableWidgetItemView;

public final class AtViewItemStoreReportWidgetCountableBinding implements ViewBinding {
    private final CountableWidgetItemView rootView;
    public final TextView hint;
    public final ImageView icon;
    public final TextView title;
    public final TextView value;

    private AtViewItemStoreReportWidgetCountableBinding(CountableWidgetItemView rootView, TextView hint, ImageView icon, TextView title, TextView value) {
        this.rootView = rootView;
        this.hint = hint;
        this.icon = icon;
        this.title = title;
        this.value = value;
    }

    @Override
    public CountableWidgetItemView getRoot() {
        return this.rootView;
    }

    public static AtViewItemStoreReportWidgetCountableBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent and leaves attaching to the caller.
        return inflate(layoutInflater, null, false);
    }

    public static AtViewItemStoreReportWidgetCountableBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attach false lets it supply layout params without adding the
        // view. The addView that follows needs viewGroup to be non-null whenever attachToParent is
        // true.
        View view = layoutInflater.inflate(R.layout.at_view_item_store_report_widget_countable, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static AtViewItemStoreReportWidgetCountableBinding bind(View view) {
        // id is kept up to date before every lookup. For example, when hint, icon and title exist
        // but value does not, it holds R.id.value when the exception is built.
        int id = R.id.hint;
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
                        // The cast requires a CountableWidgetItemView root, and any other view
                        // type throws ClassCastException.
                        return new AtViewItemStoreReportWidgetCountableBinding((CountableWidgetItemView) view, hint, icon, title, value);
                    }
                }
            }
        }
        // getResourceName converts the last attempted id into its full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
