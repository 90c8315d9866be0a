/*
 * Wraps one scene type as a list row shown with the dark scene-type layout, bound to an
 * EditSceneTypeItemView.
 */
package com.telranex.lib3.ui.scene.editscene.android.adapter

import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.common.ui.adapter.TelranexAdapterItemImpl

class EditSceneTypeAdapterItem(
    model: TelranexSceneType,
) : TelranexAdapterItemImpl<TelranexSceneType, EditSceneTypeItemView>(model) {

    override val layoutResourceId: Int = R.layout.at_view_item_scene_type_dark
}
