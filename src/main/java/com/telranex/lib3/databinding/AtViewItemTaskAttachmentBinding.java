/*
 * Wraps the task attachment item: the binding exposes no child views, and bind only checks the
 * root for null and casts it to TaskAttachmentItemView.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.taskdetails.android.adapter.TaskAttachmentItemView;

public final class AtViewItemTaskAttachmentBinding implements ViewBinding {
    private final TaskAttachmentItemView rootView;

    private AtViewItemTaskAttachmentBinding(TaskAttachmentItemView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TaskAttachmentItemView getRoot() {
        return rootView;
    }

    public static AtViewItemTaskAttachmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtViewItemTaskAttachmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, then adds the root by
        // addView; either way the returned binding's root is the inflated item view, not the
        // parent.
        View root = inflater.inflate(R.layout.at_view_item_task_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemTaskAttachmentBinding bind(View rootView) {
        // A null root is refused here, since the cast alone would let null through to getRoot.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AtViewItemTaskAttachmentBinding((TaskAttachmentItemView) rootView);
    }
}
