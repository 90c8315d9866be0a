/*
 * Binds a send-progress layout whose root is a FrameLayout holding two MaterialTextViews, counter
 * and title. Callers get an instance either from inflate, which creates the layout from
 * R.layout.at_view_send_progress and then calls bind, or by calling bind on a view tree that is
 * already inflated. bind looks up each child by id and fails fast if any is absent, so every
 * public field is non-null once an instance exists.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.google.android.material.textview.MaterialTextView;

public final class AtViewSendProgressBinding implements ViewBinding {
    /**
     * Kept as FrameLayout so getRoot can return the narrower type without a cast at each call
     * site.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final MaterialTextView counter;

    @NonNull public final MaterialTextView title;

    private AtViewSendProgressBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialTextView counter, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.counter = counter;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtViewSendProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToParent false makes the layout's own root the returned
        // view, with no parent layout params applied.
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("ResourceType")
    @NonNull
    public static AtViewSendProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand, so the inflated root is
        // the view handed to bind rather than the parent.
        View root = inflater.inflate(R.layout.at_view_send_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ResourceType")
    @NonNull
    public static AtViewSendProgressBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried, so a break from this block leaves the id of the first
        // missing view, checked in the order counter then title.
        missingId: {
            id = R.id.counter;
            MaterialTextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }
            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            return new AtViewSendProgressBinding((FrameLayout) rootView, counter, title);
        }
        // For example, if counter is found but title is not, id equals R.id.title and the message
        // names the title resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
