/*
 * Binds the store details task item. inflate loads the layout and passes its root to bind, which
 * finds five child views by id in the order completionPercent, icon, requiredLabel, score, title.
 * The first one not found ends the search and raises a NullPointerException naming its id;
 * otherwise the views and the root, cast to StoreDetailsTaskItemView, go into a binding whose
 * public fields are all non-null.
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
import com.telranex.lib3.ui.scene.storedetails.android.adapter.StoreDetailsTaskItemView;

public final class AtViewItemTaskBinding implements ViewBinding {
    private final StoreDetailsTaskItemView rootView;

    public final TextView completionPercent;

    public final ImageView icon;

    public final TextView requiredLabel;

    public final TextView score;

    public final TextView title;

    /**
     * Private; bind is the only caller, and it calls this only once all five views are found.
     */
    private AtViewItemTaskBinding(StoreDetailsTaskItemView rootView, TextView completionPercent,
            ImageView icon, TextView requiredLabel, TextView score, TextView title) {
        this.rootView = rootView;
        this.completionPercent = completionPercent;
        this.icon = icon;
        this.requiredLabel = requiredLabel;
        this.score = score;
        this.title = title;
    }

    @Override
    public StoreDetailsTaskItemView getRoot() {
        return rootView;
    }

    public static AtViewItemTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtViewItemTaskBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached and added only if attachToParent is set; a null parent
        // with a true flag throws at addView.
        View root = inflater.inflate(R.layout.at_view_item_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemTaskBinding bind(View rootView) {

        int id;
        // If icon and requiredLabel are present but score is missing, id was last set to
        // R.id.score, the break skips title, and the message names score.
        missingId: {
            id = R.id.completionPercent;
            TextView completionPercent = ViewBindings.findChildViewById(rootView, id);
            if (completionPercent == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.requiredLabel;
            TextView requiredLabel = ViewBindings.findChildViewById(rootView, id);
            if (requiredLabel == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast happens only after all lookups succeed, so a missing child is reported
            // before a wrong root type would raise ClassCastException.
            return new AtViewItemTaskBinding((StoreDetailsTaskItemView) rootView, completionPercent, icon, requiredLabel, score, title);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
