/*
 * Routes the photo editor, with all navigation inherited from DefaultTelranexActivityRouter over
 * the given activity.
 */
package com.telranex.lib3.ui.scene.photoeditor.android.router

import androidx.appcompat.app.AppCompatActivity
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.lib3.ui.scene.photoeditor.PhotoEditorContract

class PhotoEditorRouter(
    activity: AppCompatActivity,
) : DefaultTelranexActivityRouter(activity), PhotoEditorContract.Router
