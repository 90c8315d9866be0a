/*
 * Renders one label and value pair as "label: value" in the item view. The label and its colon get
 * a darker color and a medium sans-serif face, and the value gets a lighter color.
 */
package com.welvalin.ui.screen.product.detail

import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.widget.TextView

import com.welvalin.R
import com.welvalin.databinding.ItemProductDetailPropertyBinding
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.utils.extensions.getCompatColor

class ProductPropertyHolder(private val binding: ItemProductDetailPropertyBinding) : BaseViewHolder<Pair<String, String>, ItemProductDetailPropertyBinding>(binding) {

	override fun bindView(data: Pair<String, String>, isNotLastItem: Boolean, onItemClick: ((Pair<String, String>, Int) -> Unit)?) {
		// For ("Country", "Italy") the text is "Country: Italy". The label spans cover indices 0
		// to 8 ("Country:"), and the value span covers 9 to 14, skipping the space.
		val spannableString = SpannableString("${data.first}: ${data.second}")
		binding.root.context.let {
			spannableString.setSpan(
				ForegroundColorSpan(it.getCompatColor(R.color.gray_4d4d4d)),
				0,
				data.first.length + 1,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
			)
			spannableString.setSpan(
				TypefaceSpan("sans-serif-medium"),
				0,
				data.first.length + 1,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
			)
			spannableString.setSpan(
				ForegroundColorSpan(it.getCompatColor(R.color.gray_9c9c9c)),
				data.first.length + 2,
				data.first.length + 2 + data.second.length,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
			)
		}
		(itemView as TextView).text = spannableString
	}
}
