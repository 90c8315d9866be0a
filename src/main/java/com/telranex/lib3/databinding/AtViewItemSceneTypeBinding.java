/*
 * Binds one scene-type row: an EditSceneTypeItemView root holding a DotView, a name text and a
 * mandatoryCrop LinearLayout. inflate creates the row, and bind resolves those three children to
 * give callers typed fields for each item.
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
import com.telranex.lib3.ui.scene.editscene.android.adapter.EditSceneTypeItemView;
import com.telranex.lib3.ui.widget.scene.DotView;

public final class AtViewItemSceneTypeBinding
implements ViewBinding {
    private final EditSceneTypeItemView rootView;
    public final DotView dot;
    public final LinearLayout mandatoryCrop;
    public final TextView name;

    private AtViewItemSceneTypeBinding(EditSceneTypeItemView editSceneTypeItemView, DotView dotView, LinearLayout linearLayout, TextView textView) {
        this.rootView = editSceneTypeItemView;
        this.dot = dotView;
        this.mandatoryCrop = linearLayout;
        this.name = textView;
    }

    /**
     * Lookups run in the order dot, mandatoryCrop, name, and each depends on the previous one
     * succeeding. On the first null, id still holds that child's ID, so a missing mandatoryCrop
     * produces a message naming mandatoryCrop. The root cast requires an EditSceneTypeItemView.
     */
    public static AtViewItemSceneTypeBinding bind(View view) {
        int id = R.id.dot;
        DotView dotView = ViewBindings.findChildViewById(view, id);
        if (dotView != null) {
            id = R.id.mandatoryCrop;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.name;
                TextView textView = ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    return new AtViewItemSceneTypeBinding((EditSceneTypeItemView)view, dotView, linearLayout, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AtViewItemSceneTypeBinding inflate(LayoutInflater layoutInflater) {
        return AtViewItemSceneTypeBinding.inflate(layoutInflater, null, false);
    }

    /**
     * The inflater gets viewGroup only for layout params. The row is added in the branch below,
     * and only when attachToParent is true, in which case viewGroup must not be null.
     */
    public static AtViewItemSceneTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.at_view_item_scene_type, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return AtViewItemSceneTypeBinding.bind(view);
    }

    @Override
    public EditSceneTypeItemView getRoot() {
        return this.rootView;
    }
}
