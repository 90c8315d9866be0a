/*
 * Fills one certificate-group row with its image and name, dims both when the group is disabled,
 * and passes taps on to the caller only for enabled groups.
 */
package com.welvalin.ui.screen.cabinet.certificate.list

import com.welvalin.R
import com.welvalin.databinding.ItemGroupedCertificateBinding
import com.welvalin.domain.model.GroupedCertificate
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.utils.extensions.dp
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.extensions.loadImage
import com.welvalin.utils.extensions.setCornerRadius

class GroupedCertificateHolder(
    private val binding: ItemGroupedCertificateBinding
) : BaseViewHolder<GroupedCertificate, ItemGroupedCertificateBinding>(binding) {

    override fun bindView(
        data: GroupedCertificate,
        isNotLastItem: Boolean,
        onItemClick: ((GroupedCertificate, Int) -> Unit)?,
    ) {
        with(binding) {
            imageView.loadImage(imageUrl = data.picture, holderRes = R.drawable.pic_no_img)
            imageView.setCornerRadius(radius = 12.dp)
            imageView.enabled(value = data.isEnabled)

            nameView.text = data.name
            nameView.enabled(value = data.isEnabled)

            root.setOnClickListener {
                // Taps on a disabled group are dropped here, so onItemClick only ever receives
                // enabled groups.
                if (!data.isEnabled) return@setOnClickListener
                // The adapter position is read when the tap happens, not at bind time, so it
                // matches the row's current place in the list.
                onItemClick?.invoke(data, absoluteAdapterPosition)
            }
        }
    }
}
