/*
 * Shows one SFA task as a list row with its title and a pluralised step count, and reports taps on
 * it. The block passed to later fills the title and count from the assigned model, then enables or
 * dims the row by isEnabled. A click sends a Select event with the current model through the
 * attached view holder.
 */
package com.telranex.lib3.ui.scene.storeSfaDetails.android.adapter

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
import com.telranex.lib3.databinding.AtViewItemSfaTaskBinding
import com.telranex.lib3.ui.scene.storeSfaDetails.StoreSfaDetailsContract

internal class StoreSfaDetailsSfaTaskItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    AdapterModelView<StoreSfaDetailsContract.TaskItem.SfaTask>,
    BindingView<AtViewItemSfaTaskBinding> {

    override var viewHolder: MultiTypeViewHolder? = null

    override val boundView: AtViewItemSfaTaskBinding by ViewBindingLazy(
        AtViewItemSfaTaskBinding::class.java
    ) { this }

    override var model: StoreSfaDetailsContract.TaskItem.SfaTask by later {
        // If the task, its retail task or its name is null, the title is set to an empty string.
        boundView.title.text = it.task?.retailTask?.name.orEmpty()

        // Steps are the task's questions plus its shelf audits
        val step = (it.task?.retailTask?.actionsQuestions?.size ?: 0) +
            (it.task?.retailTask?.actionsShelfAudit?.size ?: 0)

        // The count is passed both to pick the plural form and as the format argument, so 1 uses
        // the singular text and 0 is still shown.
        boundView.stepsCountLabel.text = resources.getQuantityString(
            R.plurals.at_steps,
            step,
            step,
        )

        enabledOrDim(model.isEnabled)
    }

    init {
        // If no view holder is attached, the tap is dropped.
        setOnClickListener {
            viewHolder?.publishEvent(AdapterEvent.Select(model))
        }
    }
}
