/*
 * Binds one Action into a list card whose width is computed from the screen width and the card's
 * position, then fills the image and text views and forwards taps. bindView casts the root's
 * layout params to MarginLayoutParams, so the card must sit in a parent that supplies them.
 */
package com.welvalin.ui.screen.main

import android.util.DisplayMetrics
import android.view.ViewGroup
import com.welvalin.R
import com.welvalin.databinding.ItemMainActionBinding
import com.welvalin.domain.model.Action
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.getDp
import com.welvalin.utils.extensions.loadImage
import com.welvalin.utils.extensions.toText

class MainActionHolder(private val binding: ItemMainActionBinding, private val metrics: DisplayMetrics): BaseViewHolder<Action, ItemMainActionBinding>(binding) {

    override fun bindView(
        data: Action,
        isNotLastItem: Boolean,
        onItemClick: ((Action, Int) -> Unit)?
    ) {
        binding.root.apply {
            // Item width fills the screen minus its margins and a peek of the neighbouring item
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Only the first card gets the wide 16dp outer margin; every other card gets 4dp
                // on that side.
                marginStart = getDp(if (absoluteAdapterPosition == 0) 16 else 4)
                marginEnd = getDp(if (isNotLastItem) 4 else 16)
                // The 12dp cut is skipped only when one card is both first and last, so a lone
                // card spans the screen minus 32dp of margins.
                width = metrics.widthPixels - marginStart - marginEnd -
                        getDp(if (absoluteAdapterPosition == 0 && !isNotLastItem) 0 else 12)
            }
        }
        binding.actionImageView.loadImage(data.image)
        binding.actionNameView.text = data.method
        binding.actionTitleView.text = data.name
        binding.actionMessageView.text = data.description
        // A null dateTo is still passed on as the format argument.
        binding.saleDateView.text =
            binding.root.context.getString(R.string.main_sale_date, data.dateTo?.toText(DateFormats.SIMPLE))

        binding.root.setOnClickListener {
            // The position is read when the tap happens, not at bind time.
            onItemClick?.invoke(data, absoluteAdapterPosition)
        }
    }

}
