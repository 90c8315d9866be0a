/*
 * Card for a photo plan, built once with a fixed title, description and done icon and then driven
 * by its model. A status writes the taken and planned counts and shows the done icon once the plan
 * is met. A null model hides the card.
 */
package com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.telranex.common.adapter.ModelView
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewPhotoCheckBinding
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.SfaTaskActionDetailsContract

/**
 * The photos a location check asks for: how many are taken against the plan, marked done once the
 * plan is met. A null model hides the card.
 */
class SfaTaskPhotoCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs),
    BindingView<AtViewPhotoCheckBinding>,
    ModelView<SfaTaskActionDetailsContract.PhotoCheckStatus> {

    override val boundView: AtViewPhotoCheckBinding by ViewBindingLazy(
        AtViewPhotoCheckBinding::class.java
    ) { this }

    /**
     * For example, photoCount 2 and planPhotoCount 3 give the plan label followed by ": 2/3" with
     * the icon gone; at 3/3 or more the icon shows. A null model keeps the old texts but hides the
     * whole card.
     */
    override var model: SfaTaskActionDetailsContract.PhotoCheckStatus? = null
        set(value) {
            field = value
            if (value != null) {
                boundView.plan.text = resources.getString(R.string.at_sfa_task_photos_plan) +
                    ": ${value.photoCount}/${value.planPhotoCount}"
                boundView.iconDone.visibility =
                    if (value.photoCount >= value.planPhotoCount) View.VISIBLE else View.GONE
            }
            visibility = if (value != null) View.VISIBLE else View.GONE
        }

    init {
        orientation = VERTICAL
        inflateChild(R.layout.at_view_photo_check)
        setBackgroundResource(R.drawable.at_bg_card)
        boundView.title.setText(R.string.at_sfa_task_take_photo_title)
        boundView.description.setText(R.string.at_sfa_task_take_photo_description)
        boundView.iconDone.setImageResource(R.drawable.at_ic_done_aquamarine_500)
        // Starting with a null model keeps the card hidden until the presenter sends a status.
        model = null
    }
}
