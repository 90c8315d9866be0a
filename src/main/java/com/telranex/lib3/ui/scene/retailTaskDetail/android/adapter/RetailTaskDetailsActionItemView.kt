/*
 * Renders one action of a retail task as a row with a title, a description and an icon, dimmed or
 * not according to the item's status. The block given to later fills the binding's views from the
 * Action item and picks both the icon and the enabled state by whether the wrapped action is a
 * shelf audit. Taps publish a Select event carrying the whole Action item, so the receiver gets
 * its status as well as the action.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail.android.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.enabledOrDim
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsShelfAudit
import com.telranex.lib3.databinding.AtViewItemRetailTaskActionBinding
import com.telranex.lib3.ui.scene.retailTaskDetail.RetailTaskDetailsContract
import com.telranex.lib3.ui.scene.retailTaskDetail.RetailTaskDetailsContract.TelranexRetailTaskActionStatus

class RetailTaskDetailsActionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    AdapterModelView<RetailTaskDetailsContract.ActionItem.Action>,
    BindingView<AtViewItemRetailTaskActionBinding> {

    override var viewHolder: MultiTypeViewHolder? = null
    override val boundView: AtViewItemRetailTaskActionBinding by ViewBindingLazy(
        AtViewItemRetailTaskActionBinding::class.java
    ) { this }
    override var model: RetailTaskDetailsContract.ActionItem.Action by later { item ->
        boundView.title.text = if (item.action.name.isNullOrEmpty()) item.action.uuid else item.action.name
        // A null description becomes empty text, which clears whatever the view showed before
        // instead of leaving it in place.
        boundView.description.text = item.action.description ?: ""
        // Shelf audit actions get the photo icon; every other action type gets the questions icon.
        boundView.icon.setImageResource(
            if (item.action is TelranexRetailTaskActionsShelfAudit) R.drawable.at_ic_retail_action_photo
            else R.drawable.at_ic_retail_action_questions
        )

        // Shelf audit actions stay available in view-only mode
        enabledOrDim(
            when (model.status) {
                TelranexRetailTaskActionStatus.ENABLE -> true
                // In view-only mode an action that is not a shelf audit evaluates to false and is
                // dimmed; any status other than ENABLE or VIEW_ONLY falls to the else branch and
                // is dimmed as well.
                TelranexRetailTaskActionStatus.VIEW_ONLY -> item.action is TelranexRetailTaskActionsShelfAudit
                else -> false
            }
        )
    }

    init {
        // The Select event carries the Action item with its status, not the bare action.
        setOnClickListener { viewHolder?.publishEvent(AdapterEvent.Select(model)) }
    }
}
