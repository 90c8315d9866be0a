/*
 * Wraps a retail-task action attachment row that has no ID-bound children, so the binding holds
 * only the root RetailTaskActionAttachmentItemView. Both inflate overloads build that view and
 * pass it to bind, which just checks it and casts it.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.adapter.RetailTaskActionAttachmentItemView;

public final class AtViewItemRetailTaskActionAttachmentBinding
implements ViewBinding {
    private final RetailTaskActionAttachmentItemView rootView;

    private AtViewItemRetailTaskActionAttachmentBinding(RetailTaskActionAttachmentItemView retailTaskActionAttachmentItemView) {
        this.rootView = retailTaskActionAttachmentItemView;
    }

    /**
     * No child lookups happen here. A null view is rejected with a NullPointerException, and any
     * other view is cast, so a view of the wrong class throws ClassCastException instead.
     */
    public static AtViewItemRetailTaskActionAttachmentBinding bind(View view) {
        if (view != null) {
            return new AtViewItemRetailTaskActionAttachmentBinding((RetailTaskActionAttachmentItemView)view);
        }
        throw new NullPointerException("rootView");
    }

    public static AtViewItemRetailTaskActionAttachmentBinding inflate(LayoutInflater layoutInflater) {
        return AtViewItemRetailTaskActionAttachmentBinding.inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup, since addView is called on it.
     */
    public static AtViewItemRetailTaskActionAttachmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.at_view_item_retail_task_action_attachment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return AtViewItemRetailTaskActionAttachmentBinding.bind(view);
    }

    @Override
    public RetailTaskActionAttachmentItemView getRoot() {
        return this.rootView;
    }
}
