/*
 * Binds one Issue into an item row: the state label and its tint, the title, the source, the
 * client name, a pluralized bonus count and the deadline. Row taps go to the adapter's click
 * callback with the issue and its adapter position.
 */
package com.welvalin.ui.screen.cabinet.issues.main

import com.welvalin.R
import com.welvalin.databinding.ItemIssueBinding
import com.welvalin.domain.model.Issue
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.setTintRes
import com.welvalin.utils.extensions.toText

class IssueHolder(
    private val binding: ItemIssueBinding
) : BaseViewHolder<Issue, ItemIssueBinding>(binding) {

    override fun bindView(data: Issue, isNotLastItem: Boolean, onItemClick: ((Issue, Int) -> Unit)?) {
        binding.run {
            stateView.text = root.context.getString(data.state.nameRes)
            stateView.setTintRes(data.state.colorRes)
            titleView.text = data.title
            fromView.text = data.source
            forView.text = data.client.name
            bonusesView.text = root.context.resources.getQuantityString(
                R.plurals.bonus, data.bonuses, data.bonuses
            )
            // When dateTo is null, null is passed as the format argument rather than the deadline
            // line being left out.
            dateLimitView.text = root.context.getString(
                R.string.issues_date_limit,
                data.dateTo?.toText(DateFormats.SIMPLE)
            )

            // absoluteAdapterPosition is read when the row is tapped, not when it is bound, so it
            // gives the row's current position.
            root.setOnClickListener { onItemClick?.invoke(data, absoluteAdapterPosition) }
        }
    }
}
