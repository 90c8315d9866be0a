/*
 * Fills one task row from an AgentTask: the state label and its tint come from the task's resource
 * ids, followed by the title, the content and the deadline text. Row clicks are forwarded to the
 * adapter's callback.
 */
package com.welvalin.ui.screen.agent.tasks

import com.welvalin.R
import com.welvalin.databinding.ItemTaskBinding
import com.welvalin.domain.model.AgentTask
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.setTintRes
import com.welvalin.utils.extensions.toText

class TaskHolder(
    private val binding: ItemTaskBinding
) : BaseViewHolder<AgentTask, ItemTaskBinding>(binding) {

    override fun bindView(data: AgentTask, isNotLastItem: Boolean, onItemClick: ((AgentTask, Int) -> Unit)?) {
        binding.stateView.text = binding.root.context.getString(data.stateNameResId)
        binding.stateView.setTintRes(data.stateColorResId)
        binding.titleView.text = data.title
        binding.contentView.text = data.content
        // When deadLine is null, null is passed as the format argument in place of a formatted
        // date.
        binding.dateLimitView.text = binding.root.context.getString(
            R.string.tasks_date_limit,
            data.deadLine?.toText(DateFormats.SIMPLE)
        )

        binding.root.setOnClickListener {
            // The position is read when the click happens rather than at bind time, so it matches
            // the row's current place in the adapter.
            onItemClick?.invoke(data, absoluteAdapterPosition)
        }
    }
}
