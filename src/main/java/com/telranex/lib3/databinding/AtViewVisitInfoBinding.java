/*
 * Binds a merge layout holding a photo counter, a score view and a duration view for a visit. The
 * caller's parent hosts the merged children: inflate adds them and calls bind on it, and bind
 * looks up photoCounter, score and timeCounter in that order, building the binding only when all
 * three are found.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.widget.visit.VisitDurationView;
import com.telranex.lib3.ui.widget.visit.VisitPhotoCounterView;
import com.telranex.lib3.ui.widget.visit.VisitScoreView;

/**
 * Binding for the merge layout at_view_visit_info: its views are added to the given parent, which
 * becomes the root.
 */
public final class AtViewVisitInfoBinding implements ViewBinding {
    /**
     * Refers to the view given to bind, so its lifetime and its other children belong to the
     * caller.
     */
    private final View rootView;
    public final VisitPhotoCounterView photoCounter;
    public final VisitScoreView score;
    public final VisitDurationView timeCounter;

    private AtViewVisitInfoBinding(View rootView, VisitPhotoCounterView photoCounter,
            VisitScoreView score, VisitDurationView timeCounter) {
        this.rootView = rootView;
        this.photoCounter = photoCounter;
        this.score = score;
        this.timeCounter = timeCounter;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AtViewVisitInfoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // There is no try/catch: if bind throws after this line, the children already added stay
        // in parent.
        inflater.inflate(R.layout.at_view_visit_info, parent);
        return bind(parent);
    }

    public static AtViewVisitInfoBinding bind(View rootView) {
        int id;
        // Lookups run in field order; the first missing one is named in the exception.
        missingId: {
            id = R.id.photoCounter;
            VisitPhotoCounterView photoCounter = ViewBindings.findChildViewById(rootView, id);
            if (photoCounter == null) {
                break missingId;
            }
            id = R.id.score;
            VisitScoreView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }
            // timeCounter is typed VisitDurationView; a view of another class under this ID makes
            // the implicit cast throw ClassCastException.
            id = R.id.timeCounter;
            VisitDurationView timeCounter = ViewBindings.findChildViewById(rootView, id);
            if (timeCounter == null) {
                break missingId;
            }
            return new AtViewVisitInfoBinding(rootView, photoCounter, score, timeCounter);
        }
        // Example: photoCounter and score are found but timeCounter is missing, so id is
        // R.id.timeCounter and the message ends with that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
