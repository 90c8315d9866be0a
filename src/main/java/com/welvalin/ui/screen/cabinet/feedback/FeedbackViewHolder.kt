package com.welvalin.ui.screen.cabinet.feedback

import com.welvalin.R
import com.welvalin.databinding.ItemFeedbackBinding
import com.welvalin.ui.base.BaseViewHolder

class FeedbackViewHolder(
    private val binding: ItemFeedbackBinding
) : BaseViewHolder<FeedbackType, ItemFeedbackBinding>(binding) {
    override fun bindView(
        data: FeedbackType,
        isNotLastItem: Boolean,
        onItemClick: ((FeedbackType, Int) -> Unit)?
    ) {
        with(binding) {
            // A resource id of 0 leaves that drawable slot empty, so the arrow shows only when
            // showNextArrow is true.
            feedbackNameView.setCompoundDrawablesWithIntrinsicBounds(
                data.iconRes, 0, if (data.showNextArrow) R.drawable.ic_next else 0, 0
            )
            feedbackNameView.setText(data.nameRes)
            root.setOnClickListener {
                // The position is read at click time rather than bind time. It may be NO_POSITION
                // while the item is being removed.
                onItemClick?.invoke(data, absoluteAdapterPosition)
            }
        }
    }
}
