/*
 * Gives typed access to the views of the fragment_write_message layout, a form with name, email,
 * phone and comment inputs, an agreement check box, a policy text and a send button. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child in
 * turn and wraps the appbar child in a nested LayoutToolbarBinding. The constructor runs only
 * after every lookup returns a view, so each public field of a returned binding is non-null. A
 * missing view ends binding with an exception that names it.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvalin.R;

public final class FragmentWriteMessageBinding
        implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout;
     * bind's cast ties the binding to a layout whose root is a LinearLayout.
     */
    private final LinearLayout rootView;

    public final MaterialCheckBox agreementCheckBox;

    /**
     * Holds a nested binding rather than a plain View, so the toolbar's own children are reached
     * through appbar's fields.
     */
    public final LayoutToolbarBinding appbar;

    /**
     * Each text input comes as a TextInputLayout plus a TextInputEditText, and each is found by
     * its own id, so a layout that lacks either one of a pair fails in bind.
     */
    public final TextInputLayout commentLayout;

    public final TextInputEditText commentView;

    public final TextInputLayout emailLayout;

    public final TextInputEditText emailView;

    public final TextInputLayout nameLayout;

    public final TextInputEditText nameView;

    public final TextInputLayout phoneLayout;

    public final TextInputEditText phoneView;

    public final AppCompatTextView policyView;

    public final MaterialButton sendButton;

    /**
     * Private, so bind is the only way to create an instance; that is what keeps every field
     * non-null.
     */
    private FragmentWriteMessageBinding(final LinearLayout rootView,
                                        final MaterialCheckBox agreementCheckBox,
                                        final LayoutToolbarBinding appbar,
                                        final TextInputLayout commentLayout,
                                        final TextInputEditText commentView,
                                        final TextInputLayout emailLayout,
                                        final TextInputEditText emailView,
                                        final TextInputLayout nameLayout,
                                        final TextInputEditText nameView,
                                        final TextInputLayout phoneLayout,
                                        final TextInputEditText phoneView,
                                        final AppCompatTextView policyView,
                                        final MaterialButton sendButton) {
        this.rootView = rootView;
        this.agreementCheckBox = agreementCheckBox;
        this.appbar = appbar;
        this.commentLayout = commentLayout;
        this.commentView = commentView;
        this.emailLayout = emailLayout;
        this.emailView = emailView;
        this.nameLayout = nameLayout;
        this.nameView = nameView;
        this.phoneLayout = phoneLayout;
        this.phoneView = phoneView;
        this.policyView = policyView;
        this.sendButton = sendButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the XML root's layout attributes are not resolved
     * against any parent.
     */
    public static FragmentWriteMessageBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout parameters during inflation; when attachToParent is true it
     * must be non-null, since addView is called on it.
     */
    public static FragmentWriteMessageBinding inflate(final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_write_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Lookups run in field order, and the first null skips the rest, so at most one missing view
     * is reported per call even if several are absent.
     */
    public static FragmentWriteMessageBinding bind(final View rootView) {
        // viewId always holds the id of the most recent lookup: if everything up to emailLayout is
        // found but emailView is not, it is R.id.emailView when the throw is reached.
        int viewId = R.id.agreementCheckBox;
        final MaterialCheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, viewId);
        if (agreementCheckBox != null) {
            viewId = R.id.appbar;
            final View appbar = ViewBindings.findChildViewById(rootView, viewId);
            if (appbar != null) {
                // The nested binding is built right after appbar is found, before the remaining
                // lookups, so any failure inside LayoutToolbarBinding.bind surfaces before a
                // missing later view would be reported.
                final LayoutToolbarBinding appbarBinding = LayoutToolbarBinding.bind(appbar);
                viewId = R.id.commentLayout;
                final TextInputLayout commentLayout = ViewBindings.findChildViewById(rootView, viewId);
                if (commentLayout != null) {
                    viewId = R.id.commentView;
                    final TextInputEditText commentView = ViewBindings.findChildViewById(rootView, viewId);
                    if (commentView != null) {
                        viewId = R.id.emailLayout;
                        final TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, viewId);
                        if (emailLayout != null) {
                            viewId = R.id.emailView;
                            final TextInputEditText emailView = ViewBindings.findChildViewById(rootView, viewId);
                            if (emailView != null) {
                                viewId = R.id.nameLayout;
                                final TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, viewId);
                                if (nameLayout != null) {
                                    viewId = R.id.nameView;
                                    final TextInputEditText nameView = ViewBindings.findChildViewById(rootView, viewId);
                                    if (nameView != null) {
                                        viewId = R.id.phoneLayout;
                                        final TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, viewId);
                                        if (phoneLayout != null) {
                                            viewId = R.id.phoneView;
                                            final TextInputEditText phoneView = ViewBindings.findChildViewById(rootView, viewId);
                                            if (phoneView != null) {
                                                viewId = R.id.policyView;
                                                final AppCompatTextView policyView = ViewBindings.findChildViewById(rootView, viewId);
                                                if (policyView != null) {
                                                    viewId = R.id.sendButton;
                                                    final MaterialButton sendButton = ViewBindings.findChildViewById(rootView, viewId);
                                                    if (sendButton != null) {
                                                        // The cast throws ClassCastException if bind is
                                                        // handed a root that is not a LinearLayout, even
                                                        // when every child lookup has succeeded.
                                                        return new FragmentWriteMessageBinding((LinearLayout) rootView,
                                                                agreementCheckBox,
                                                                appbarBinding,
                                                                commentLayout,
                                                                commentView,
                                                                emailLayout,
                                                                emailView,
                                                                nameLayout,
                                                                nameView,
                                                                phoneLayout,
                                                                phoneView,
                                                                policyView,
                                                                sendButton);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null; getResourceName turns the saved viewId into
        // its full resource name so the message identifies the missing view rather than a bare
        // integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(viewId)));
    }
}
