/*
 * Fills one order row: it sets the row's margins, state badge, number and date, vendor and client
 * labels, sum, card-paid and amount-changed blocks, and the pay button. The row and its buttons
 * report through the shared onItemClick callback: the plain row sends its adapter position, and
 * the goods and menu buttons send negative action codes. The pay button instead hands the order's
 * payment link to goToPay.
 */
package com.welvalin.ui.screen.order.list

import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welvalin.R
import com.welvalin.databinding.ItemOrderListBinding
import com.welvalin.domain.model.Order
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.getDp
import com.welvalin.utils.extensions.orZero
import com.welvalin.utils.extensions.toAmount
import com.welvalin.utils.extensions.toText

class OrderListHolder(
    private val binding: ItemOrderListBinding,
    private val goToPay: ((String) -> Unit)?
) : BaseViewHolder<Order, ItemOrderListBinding>(binding) {

    override fun bindView(data: Order, isNotLastItem: Boolean, onItemClick: ((Order, Int) -> Unit)?) {
        with(binding) {
            (root.layoutParams as RecyclerView.LayoutParams).also {
                it.topMargin = getDp(if (absoluteAdapterPosition == 0) 8 else 4)
                it.bottomMargin = getDp(if (isNotLastItem) 4 else 8)
            }.also { root.layoutParams = it }

            with(data.state) {
                orderStateView.text = root.context.getString(nameRes)
                orderStateView.setTextColor(root.context.getCompatColor(fontColorRes))
                // Text colour, background tint and label all come from the order's state, so each
                // state is styled only through its three resources.
                orderStateView.backgroundTintList = ColorStateList.valueOf(root.context.getCompatColor(bgColorRes))
            }

            foreignView.isVisible = data.isForeign

            // A missing createdAt yields an empty date part instead of the text "null".
            orderNumberView.text = root.context.getString(
                R.string.order_number,
                data.number,
                data.createdAt?.toText(DateFormats.SIMPLE).orEmpty()
            )

            // The span greys the label up to the first ':' in the formatted text. The string
            // template must contain a colon, since indexOf would otherwise return -1 as the span
            // end.
            root.context.getString(R.string.order_vendor, data.vendor.name)
                .let { SpannableString(it) }
                .also { it.setSpan(ForegroundColorSpan(root.context.getCompatColor(R.color.gray_4d4d4d)), 0, it.indexOf(':'), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                .let { orderVendorView.text = it }

            root.context.getString(R.string.order_client, data.client.name)
                .let { SpannableString(it) }
                .also { it.setSpan(ForegroundColorSpan(root.context.getCompatColor(R.color.gray_4d4d4d)), 0, it.indexOf(':'), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                .let { orderClientView.text = it }

            // Negative positions are action codes handled by the click listener
            orderGoodsView.setOnClickListener {
                onItemClick?.invoke(data, -30)
            }

            orderSumView.text = data.displayPrice?.toText().orEmpty()
            // The menu button is shown only for orders whose type is exactly "welvalin".
            orderMoreButton.isVisible = data.type == "welvalin"
            // -34 tells the click listener the menu button was pressed.
            orderMoreButton.setOnClickListener { onItemClick?.invoke(data, -34) }

            root.setOnClickListener { onItemClick?.invoke(data, absoluteAdapterPosition) }

            // Visibility depends on a positive paidSum, with null counting as 0.0. The text on the
            // next line is set even when the view is hidden.
            orderPaidByCardView.isVisible = data.paidSum.orZero() > 0.0
            orderPaidByCardView.text = root.resources.getString(R.string.order_paid_by_card, data.paidSum.toAmount(true))

            val showAmountChanged = data.extraPaymentSum.orZero() > 0.0 // todo доработать условие
            orderAmountChangedLayout.isVisible = showAmountChanged
            orderAmountChangedView.text = root.resources.getString(R.string.order_amount_changed, data.extraPaymentSum.toAmount(true))
            // The button appears whenever a non-empty payment link exists, whether or not the
            // amount changed. Only its label on the next line depends on showAmountChanged.
            orderPayExtraButton.isVisible = !data.paymentLink.isNullOrEmpty()
            orderPayExtraButton.text = root.resources.getString(if (showAmountChanged) R.string.button_pay_extra_card else R.string.button_pay_card)
            // With a null link the click does nothing.
            orderPayExtraButton.setOnClickListener { data.paymentLink?.let { goToPay?.invoke(it) } }
        }
    }
}
