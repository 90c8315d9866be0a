/*
 * Binds the seven views of the photo editor layout: two CropActionView actions, the CropView, the
 * cropHint view, the free and rectangle crop-mode images and the preview image. inflate puts the
 * layout's views into the supplied parent and then binds that parent, so parent and root are the
 * same view. bind finds the seven views one after another. Only when all of them are present does
 * it construct the binding; otherwise it throws naming the first absent view.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.common.crop.widget.CropView;
import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.photoeditor.android.widget.CropActionView;
import com.telranex.lib3.ui.scene.visit.android.widget.camera.DoomedAlertView;

public final class AtViewPhotoEditorBinding implements ViewBinding {
    /**
     * Root returned by getRoot; for inflate this is the parent argument itself, since the layout's
     * views are added to it rather than wrapped in a new root.
     */
    private final View rootView;
    public final CropActionView actionCrop;
    public final CropActionView actionResetCrop;
    public final CropView crop;
    public final DoomedAlertView cropHint;
    public final ImageView cropModeFree;
    public final ImageView cropModeRectangle;
    public final ImageView preview;

    private AtViewPhotoEditorBinding(View rootView, CropActionView actionCrop, CropActionView actionResetCrop, CropView crop, DoomedAlertView cropHint, ImageView cropModeFree, ImageView cropModeRectangle, ImageView preview) {
        this.rootView = rootView;
        this.actionCrop = actionCrop;
        this.actionResetCrop = actionResetCrop;
        this.crop = crop;
        this.cropHint = cropHint;
        this.cropModeFree = cropModeFree;
        this.cropModeRectangle = cropModeRectangle;
        this.preview = preview;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AtViewPhotoEditorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Guards against a null parent before inflation, because the views are attached to parent
        // and bind then searches inside it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.at_view_photo_editor, parent);
        return bind(parent);
    }

    @NonNull
    public static AtViewPhotoEditorBinding bind(@NonNull View rootView) {
        // Set before each of the seven lookups so that, after an early exit, the error names the
        // view that broke the chain; for example, if crop is found but cropHint is not, id is
        // R.id.cropHint.
        int id;
        missingId: {
            id = R.id.actionCrop;
            CropActionView actionCrop = ViewBindings.findChildViewById(rootView, id);
            if (actionCrop != null) {
                id = R.id.actionResetCrop;
                CropActionView actionResetCrop = ViewBindings.findChildViewById(rootView, id);
                if (actionResetCrop != null) {
                    id = R.id.crop;
                    CropView crop = ViewBindings.findChildViewById(rootView, id);
                    if (crop != null) {
                        id = R.id.cropHint;
                        DoomedAlertView cropHint = ViewBindings.findChildViewById(rootView, id);
                        if (cropHint != null) {
                            id = R.id.cropModeFree;
                            ImageView cropModeFree = ViewBindings.findChildViewById(rootView, id);
                            if (cropModeFree != null) {
                                id = R.id.cropModeRectangle;
                                ImageView cropModeRectangle = ViewBindings.findChildViewById(rootView, id);
                                if (cropModeRectangle != null) {
                                    id = R.id.preview;
                                    ImageView preview = ViewBindings.findChildViewById(rootView, id);
                                    if (preview != null) {
                                        // Reached only after all seven lookups return non-null.
                                        // The arguments follow the constructor's parameter order,
                                        // which differs from nothing else here but must stay
                                        // aligned with it when fields are added.
                                        return new AtViewPhotoEditorBinding(rootView, actionCrop, actionResetCrop, crop, cropHint, cropModeFree, cropModeRectangle, preview);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Only the break path arrives here, and the resource name of the last ID attempted is put
        // into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
