/*
 * Binds one template row, a template paired with its optional vendor, into a card, spacing it by
 * list position and routing edit, delete and content clicks to one callback that tells them apart
 * by its integer argument.
 */
package com.welvalin.ui.screen.template.list

import android.widget.FrameLayout
import com.welvalin.databinding.ItemTemplateBinding
import com.welvalin.domain.model.Template
import com.welvalin.domain.model.Vendor
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.utils.extensions.getDp
import com.welvalin.utils.extensions.loadImage

class TemplateListHolder(
    private val binding: ItemTemplateBinding
) : BaseViewHolder<Pair<Template, Vendor?>, ItemTemplateBinding>(binding) {

    override fun bindView(data: Pair<Template, Vendor?>, isNotLastItem: Boolean, onItemClick: ((Pair<Template, Vendor?>, Int) -> Unit)?) {
        val params = binding.templateCardView.layoutParams as FrameLayout.LayoutParams
        // The first row gets 8 dp above and the last 8 dp below, while inner edges get 4 dp, so
        // adjacent cards sit 4 + 4 = 8 dp apart.
        params.topMargin = getDp(if (absoluteAdapterPosition == 0) 8 else 4)
        params.bottomMargin = getDp(if (isNotLastItem) 4 else 8)
        binding.templateCardView.layoutParams = params

        binding.templateNameView.text = data.first.name
        // With no vendor, the name shows blank and the logo loader receives an empty string.
        binding.templateVendorView.text = data.second?.name ?: ""
        binding.templateVendorLogo.loadImage(data.second?.logo ?: "")

        // Negative codes mark edit/delete actions; a plain click passes the item position
        binding.templateEditButton.setOnClickListener { onItemClick?.invoke(data, -21) }
        binding.templateDeleteButton.setOnClickListener { onItemClick?.invoke(data, -20) }
        binding.templateContentLayout.setOnClickListener { onItemClick?.invoke(data, absoluteAdapterPosition) }
    }
}
