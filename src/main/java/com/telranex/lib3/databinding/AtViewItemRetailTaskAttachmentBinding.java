/*
 * Wraps a retail-task attachment row that has no ID-bound children, so the binding carries only
 * its RetailTaskAttachmentItemView root. The inflate overloads build that view and hand it to
 * bind.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.retailTaskDetail.android.adapter.RetailTaskAttachmentItemView;

public final class AtViewItemRetailTaskAttachmentBinding
implements ViewBinding {
    private final RetailTaskAttachmentItemView rootView;

    private AtViewItemRetailTaskAttachmentBinding(RetailTaskAttachmentItemView retailTaskAttachmentItemView) {
        this.rootView = retailTaskAttachmentItemView;
    }

    /**
     * bind does no child lookup. A null view throws NullPointerException with the message
     * rootView. Any non-null view is cast, which fails with ClassCastException if it is of another
     * class.
     */
    public static AtViewItemRetailTaskAttachmentBinding bind(View view) {
        if (view != null) {
            return new AtViewItemRetailTaskAttachmentBinding((RetailTaskAttachmentItemView)view);
        }
        throw new NullPointerException("rootView");
    }

    public static AtViewItemRetailTaskAttachmentBinding inflate(LayoutInflater layoutInflater) {
        return AtViewItemRetailTaskAttachmentBinding.inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false, because addView is called on it
     * otherwise.
     */
    public static AtViewItemRetailTaskAttachmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.at_view_item_retail_task_attachment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return AtViewItemRetailTaskAttachmentBinding.bind(view);
    }

    @Override
    public RetailTaskAttachmentItemView getRoot() {
        return this.rootView;
    }
}
