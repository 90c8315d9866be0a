/*
 * Gives typed access to a comment text view and a title text view of a layout inflated directly
 * into a caller's parent. inflate attaches the views to that parent and passes it to bind, so the
 * parent becomes the root; bind looks both children up by id and throws on the first one missing.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;

public final class AtViewFullVisitCommentBinding implements ViewBinding {
    private final View rootView;
    public final AppCompatTextView comment;
    public final TextView title;

    private AtViewFullVisitCommentBinding(View rootView, AppCompatTextView comment, TextView title) {
        this.rootView = rootView;
        this.comment = comment;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent is mandatory because the views are attached to it at once; a second call on the
     * same parent adds another copy of the views.
     */
    public static AtViewFullVisitCommentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.at_view_full_visit_comment, parent);
        return bind(parent);
    }

    public static AtViewFullVisitCommentBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the missing view's id, e.g.
        // title's when comment was found.
        missingId: {
            id = R.id.comment;
            AppCompatTextView comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new AtViewFullVisitCommentBinding(rootView, comment, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
