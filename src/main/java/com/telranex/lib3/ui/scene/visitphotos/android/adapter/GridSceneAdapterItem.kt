/*
 * Wraps a scene and its photo count as a grid header, bound to a GridSceneHeaderView; the visit
 * photos fragment makes these items span the whole row.
 */
package com.telranex.lib3.ui.scene.visitphotos.android.adapter

import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.scene.TelranexSceneStats
import com.telranex.lib3.common.ui.adapter.TelranexAdapterItemImpl

class GridSceneAdapterItem(
    model: TelranexSceneStats,
) : TelranexAdapterItemImpl<TelranexSceneStats, GridSceneHeaderView>(model) {

    override val layoutResourceId: Int = R.layout.at_view_item_grid_scene
}
