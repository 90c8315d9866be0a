/*
 * Binds a retail-task iteration row: a RetailTaskIterationItemView with a single state text view.
 * inflate builds the row from its layout, and bind resolves that one child so callers can update
 * the state text through the field.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.retailTaskDetail.android.adapter.RetailTaskIterationItemView;

public final class AtViewItemRetailTaskIterationBinding
implements ViewBinding {
    private final RetailTaskIterationItemView rootView;
    public final TextView state;

    private AtViewItemRetailTaskIterationBinding(RetailTaskIterationItemView retailTaskIterationItemView, TextView textView) {
        this.rootView = retailTaskIterationItemView;
        this.state = textView;
    }

    /**
     * With only one required child, id never changes before the error path, so the exception
     * always names state when that child is missing. The cast requires the root to be a
     * RetailTaskIterationItemView.
     */
    public static AtViewItemRetailTaskIterationBinding bind(View view) {
        int id = R.id.state;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            return new AtViewItemRetailTaskIterationBinding((RetailTaskIterationItemView)view, textView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AtViewItemRetailTaskIterationBinding inflate(LayoutInflater layoutInflater) {
        return AtViewItemRetailTaskIterationBinding.inflate(layoutInflater, null, false);
    }

    /**
     * The parent supplies layout params but the row is not attached to it here. The row is added
     * only when attachToParent is true, which requires a non-null viewGroup.
     */
    public static AtViewItemRetailTaskIterationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.at_view_item_retail_task_iteration, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return AtViewItemRetailTaskIterationBinding.bind(view);
    }

    @Override
    public RetailTaskIterationItemView getRoot() {
        return this.rootView;
    }
}
