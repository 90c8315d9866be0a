/*
 * Binds the simple toolbar layout, whose root is a LinearLayoutCompat holding a back icon and a
 * title text. Unlike inflate methods that bind into their parent, inflate here builds a separate
 * root, optionally adds it to a parent, and binds that root. bind finds onBackIcon, then
 * titleText, and throws naming the first missing id.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.google.android.material.textview.MaterialTextView;

public final class AtViewToolbarSimpleBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatImageView onBackIcon;

    public final MaterialTextView titleText;

    private AtViewToolbarSimpleBinding(LinearLayoutCompat rootView, AppCompatImageView onBackIcon,
            MaterialTextView titleText) {
        this.rootView = rootView;
        this.onBackIcon = onBackIcon;
        this.titleText = titleText;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the returned root gets no layout params from a
     * parent.
     */
    public static AtViewToolbarSimpleBinding inflate(LayoutInflater inflater) {
        return AtViewToolbarSimpleBinding.inflate(inflater, null, false);
    }

    public static AtViewToolbarSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params, while the
        // view stays detached until the explicit addView below.
        View root = inflater.inflate(R.layout.at_view_toolbar_simple, parent, false);
        // attachToParent true needs a non-null parent, since parent.addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return AtViewToolbarSimpleBinding.bind(root);
    }

    public static AtViewToolbarSimpleBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.onBackIcon;
            AppCompatImageView onBackIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (onBackIcon == null) {
                break missingId;
            }

            id = R.id.titleText;
            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayoutCompat. Any other root
            // class throws ClassCastException, even after both children were found.
            return new AtViewToolbarSimpleBinding((LinearLayoutCompat) rootView, onBackIcon, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
