/*
 * Fills one certificate parameter row with its name and value text.
 */
package com.welvalin.ui.screen.cabinet.certificate.details

import com.welvalin.databinding.ItemCertificateParamBinding
import com.welvalin.domain.model.CertificateParam
import com.welvalin.ui.base.simple_adapter.SimpleViewHolder

class CertificateParamHolder(
  private val binding : ItemCertificateParamBinding
) : SimpleViewHolder<CertificateParam, ItemCertificateParamBinding>(binding) {

  override fun bindView(item: CertificateParam, onItemClick: ((CertificateParam) -> Unit)?) {
    binding.apply {
      nameView.text = item.name
      // The unit follows after a space only when it is non-empty: value 5 with unit "kg" shows "5
      // kg", and with an empty unit just "5".
      valueView.text = "${item.value}${if (item.unit.isNotEmpty()) " ${item.unit}" else ""}"
    }
  }
}
