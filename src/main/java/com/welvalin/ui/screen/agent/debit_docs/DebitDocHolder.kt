/*
 * Fills one list row from an AgentDebitDoc: a line with the document number and simply formatted
 * date, three labelled amounts, and a pay button. Each amount line is built by setAmount, which
 * styles only the figure after its label. Tapping the pay button passes the bound item to the
 * optional click callback.
 */
package com.welvalin.ui.screen.agent.debit_docs

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.welvalin.R
import com.welvalin.databinding.ItemDebitDocBinding
import com.welvalin.domain.model.AgentDebitDoc
import com.welvalin.ui.base.simple_adapter.SimpleViewHolder
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.toText
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.toAmount

class DebitDocHolder(private val binding: ItemDebitDocBinding) :
    SimpleViewHolder<AgentDebitDoc, ItemDebitDocBinding>(binding) {

    override fun bindView(item: AgentDebitDoc, onItemClick: ((AgentDebitDoc) -> Unit)?) = with(binding) {
        numberDateView.text = getString(R.string.debit_docs_number_date, item.docNumber, item.docDate.toText(DateFormats.SIMPLE))
        summaView.text = setAmount(R.string.debit_docs_summa, item.summa)
        debitView.text = setAmount(R.string.debit_docs_debit, item.debit)
        payedView.text = setAmount(R.string.debit_docs_payed, item.payed)
        // Each bind sets a new listener, so a recycled row reports its current item; with a null
        // callback the tap does nothing.
        payButton.setOnClickListener { onItemClick?.invoke(item) }
    }

    // Label followed by the amount in bold, dark colour
    private fun setAmount(res: Int, amount: Double): SpannedString {
        val sb = SpannableStringBuilder()
        sb.append(getString(res))
        sb.append(" ")
        val boldSpan = StyleSpan(Typeface.BOLD)
        // Measured after the label and space, so both spans cover only the amount; a
        // four-character label gives start 5.
        val start = sb.length
        val colorSpan = ForegroundColorSpan(context.getCompatColor(R.color.dark))
        sb.append(amount.toAmount(true))
        sb.setSpan(colorSpan, start, sb.length, SPAN_INCLUSIVE_EXCLUSIVE)
        sb.setSpan(boldSpan, start, sb.length, SPAN_INCLUSIVE_EXCLUSIVE)
        return SpannedString(sb)
    }
}
