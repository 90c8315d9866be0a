/*
 * Binds one onboarding page into ItemOnboardingBinding. Every item sets the title and the image,
 * then the description is shown as text for Text items or as a drawable above the description view
 * for Image items.
 */
package com.welvalin.ui.dialog.onboarding

import com.welvalin.databinding.ItemOnboardingBinding
import com.welvalin.ui.base.BaseViewHolder

class OnboardingItemHolder(private val binding: ItemOnboardingBinding) :
    BaseViewHolder<OnboardingItem, ItemOnboardingBinding>(binding) {
    override fun bindView(
        data: OnboardingItem,
        isNotLastItem: Boolean,
        onItemClick: ((item: OnboardingItem, position: Int) -> Unit)?
    ) = binding.run {
        titleView.setText(data.title)
        itemImageView.setImageResource(data.imageId)
        when (data) {
            is OnboardingItem.Text ->
                descriptionView.text = root.context.getString(data.descriptionId)
            is OnboardingItem.Image ->
                descriptionView.setCompoundDrawablesWithIntrinsicBounds(0, data.descriptionId, 0, 0)
        }
        // Makes the run block return Unit to match bindView's return type.
        Unit
    }
}
