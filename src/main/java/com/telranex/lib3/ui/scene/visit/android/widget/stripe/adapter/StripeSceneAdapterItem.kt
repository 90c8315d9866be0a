package com.telranex.lib3.ui.scene.visit.android.widget.stripe.adapter

import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.common.ui.adapter.TelranexAdapterItemImpl
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.StripeSceneItemView

/**
 * Keeps the scene's section index in the stripe's tree alongside the model.
 */
internal class StripeSceneAdapterItem(
    model: TelranexScene,
    val index: Int,
) : TelranexAdapterItemImpl<TelranexScene, StripeSceneItemView>(model) {

    override val layoutResourceId: Int = R.layout.at_view_item_stripe_scene
}
