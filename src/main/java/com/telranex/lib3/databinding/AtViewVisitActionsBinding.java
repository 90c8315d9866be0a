/*
 * Holds typed references to the six views of the visit actions layout: two AppCompatImageButton,
 * an ImageButton, a LinearLayout, a TextView and a DotView. inflate adds the layout into a
 * required parent and binds that parent. bind looks up addScene, changeScene, changeSceneButton,
 * changeSceneDot, completePanorama and shoot in that order. A missing view ends the lookups with a
 * NullPointerException naming its resource id, so a returned binding has every field non-null.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.widget.scene.DotView;

public final class AtViewVisitActionsBinding implements ViewBinding {
    private final View rootView;

    public final AppCompatImageButton addScene;

    public final LinearLayout changeScene;

    public final TextView changeSceneButton;

    public final DotView changeSceneDot;

    public final AppCompatImageButton completePanorama;

    public final ImageButton shoot;

    private AtViewVisitActionsBinding(
            View rootView,
            AppCompatImageButton addScene,
            LinearLayout changeScene,
            TextView changeSceneButton,
            DotView changeSceneDot,
            AppCompatImageButton completePanorama,
            ImageButton shoot
    ) {
        this.rootView = rootView;
        this.addScene = addScene;
        this.changeScene = changeScene;
        this.changeSceneButton = changeSceneButton;
        this.changeSceneDot = changeSceneDot;
        this.completePanorama = completePanorama;
        this.shoot = shoot;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AtViewVisitActionsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Checked first because the parent is both where the views are inflated and the root this
        // binding returns.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.at_view_visit_actions, parent);
        return AtViewVisitActionsBinding.bind(parent);
    }

    public static AtViewVisitActionsBinding bind(View rootView) {
        int id;
        // id tracks the current lookup, so the exception names exactly the first missing view. For
        // example, if only shoot is absent, all five earlier lookups succeed and the message names
        // shoot.
        missingId: {
            id = R.id.addScene;
            AppCompatImageButton addScene = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (addScene == null) {
                break missingId;
            }

            id = R.id.changeScene;
            LinearLayout changeScene = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (changeScene == null) {
                break missingId;
            }

            id = R.id.changeSceneButton;
            TextView changeSceneButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changeSceneButton == null) {
                break missingId;
            }

            id = R.id.changeSceneDot;
            // Cast to DotView; a view of another class with this id in the layout throws
            // ClassCastException, not the missing-view exception.
            DotView changeSceneDot = (DotView) ViewBindings.findChildViewById(rootView, id);
            if (changeSceneDot == null) {
                break missingId;
            }

            id = R.id.completePanorama;
            AppCompatImageButton completePanorama = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (completePanorama == null) {
                break missingId;
            }

            id = R.id.shoot;
            ImageButton shoot = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (shoot == null) {
                break missingId;
            }

            return new AtViewVisitActionsBinding(rootView, addScene, changeScene, changeSceneButton, changeSceneDot, completePanorama, shoot);
        }
        // Reached only through a break, with id left at the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
