/*
 * Binds a retail task status block made of failed, in-progress, in-progress-of-another and success
 * state containers, plus a login container with its login text. Unlike the row bindings here, this
 * binding has no root view of its own. inflate adds the layout's contents directly into a required
 * parent, and bind then searches that parent, so getRoot returns the parent.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;

public final class AtViewItemRetailTaskStatusBinding
implements ViewBinding {
    /**
     * Typed as plain View because it is whichever view was passed to bind, which inflate sets to
     * the parent.
     */
    private final View rootView;
    public final LinearLayout failedStateContainer;
    public final LinearLayout inProgressStateContainer;
    public final LinearLayout inProgressStateContainerOfAnother;
    public final TextView login;
    public final LinearLayout loginContainer;
    public final LinearLayout successStateContainer;

    private AtViewItemRetailTaskStatusBinding(View view, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, LinearLayout linearLayout4, LinearLayout linearLayout5) {
        this.rootView = view;
        this.failedStateContainer = linearLayout;
        this.inProgressStateContainer = linearLayout2;
        this.inProgressStateContainerOfAnother = linearLayout3;
        this.login = textView;
        this.loginContainer = linearLayout4;
        this.successStateContainer = linearLayout5;
    }

    public static AtViewItemRetailTaskStatusBinding bind(View view) {
        // Declared before the chain but assigned in its second step. The local names are offset
        // from the field order: linearLayout2 goes to failedStateContainer and linearLayout goes
        // to inProgressStateContainer in the constructor call.
        LinearLayout linearLayout;
        int id = R.id.failedStateContainer;
        LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
        if (linearLayout2 != null) {
            id = R.id.inProgressStateContainer;
            linearLayout = ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.inProgressStateContainerOfAnother;
                LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, id);
                if (linearLayout3 != null) {
                    id = R.id.login;
                    TextView textView = ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.loginContainer;
                        LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, id);
                        if (linearLayout4 != null) {
                            id = R.id.successStateContainer;
                            LinearLayout linearLayout5 = ViewBindings.findChildViewById(view, id);
                            if (linearLayout5 != null) {
                                // The passed view is kept as the root without a cast, so any View
                                // is accepted as long as all six children are found under it.
                                return new AtViewItemRetailTaskStatusBinding(view, linearLayout2, linearLayout, linearLayout3, textView, linearLayout4, linearLayout5);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A parent is mandatory, and null is rejected with a NullPointerException naming parent. The
     * two-argument inflate attaches the content to the parent immediately, so each call adds the
     * content to that parent again.
     */
    public static AtViewItemRetailTaskStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.at_view_item_retail_task_status, viewGroup);
            return AtViewItemRetailTaskStatusBinding.bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
