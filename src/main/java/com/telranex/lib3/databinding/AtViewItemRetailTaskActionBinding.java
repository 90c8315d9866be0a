/*
 * Binds a retail task detail action row: a RetailTaskDetailsActionItemView holding an icon, a
 * title and a description. inflate creates the row, and bind gathers the three children by ID so
 * callers can set text and image through the fields.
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
import com.telranex.lib3.ui.scene.retailTaskDetail.android.adapter.RetailTaskDetailsActionItemView;

public final class AtViewItemRetailTaskActionBinding
implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows View to the concrete row
     * class.
     */
    private final RetailTaskDetailsActionItemView rootView;
    public final TextView description;
    public final ImageView icon;
    public final TextView title;

    private AtViewItemRetailTaskActionBinding(RetailTaskDetailsActionItemView retailTaskDetailsActionItemView, TextView textView, ImageView imageView, TextView textView2) {
        this.rootView = retailTaskDetailsActionItemView;
        this.description = textView;
        this.icon = imageView;
        this.title = textView2;
    }

    /**
     * Children are checked in the order description, icon, title. id is updated before each
     * search, so the NullPointerException names the first one missing, for example icon when
     * description exists but icon does not. Nothing is constructed unless all three are found.
     */
    public static AtViewItemRetailTaskActionBinding bind(View view) {
        int id = R.id.description;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.icon;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.title;
                TextView textView2 = ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    return new AtViewItemRetailTaskActionBinding((RetailTaskDetailsActionItemView)view, textView, imageView, textView2);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AtViewItemRetailTaskActionBinding inflate(LayoutInflater layoutInflater) {
        return AtViewItemRetailTaskActionBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup with attachToRoot false lets the inflater take layout params from it.
     * Adding the row is left to the attachToParent branch.
     */
    public static AtViewItemRetailTaskActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.at_view_item_retail_task_action, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return AtViewItemRetailTaskActionBinding.bind(view);
    }

    @Override
    public RetailTaskDetailsActionItemView getRoot() {
        return this.rootView;
    }
}
