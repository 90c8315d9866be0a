/*
 * Holds and fills the list row views for each cashback item kind, one holder subclass per layout.
 * A caller picks the holder for a view type and calls its bind with the item and any click
 * callbacks; bind writes formatted values into the binding and wires listeners that pass the
 * user's action back through those callbacks, with the certificate pin or link as the argument.
 * The title and shimmer holders have no bind, as their layouts show fixed content.
 */
package com.welvalin.ui.screen.cabinet.cashback

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.welvalin.R
import com.welvalin.databinding.ItemCashbackEventCertBinding
import com.welvalin.databinding.ItemCashbackEventCorrectionBinding
import com.welvalin.databinding.ItemCashbackEventOrderBinding
import com.welvalin.databinding.ItemCashbackEventsShimmerBinding
import com.welvalin.databinding.ItemCashbackEventsTitleBinding
import com.welvalin.databinding.ItemCashbackValueBinding
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.toAmount
import com.welvalin.utils.extensions.toText

sealed class CashbackItemHolder(itemBinding: ViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    class CashbackValue(private val itemBinding: ItemCashbackValueBinding) : CashbackItemHolder(itemBinding) {

        fun bind(
            item: CashbackItem.CashbackValue,
            onRulesClick: () -> Unit,
            onMoreClick: () -> Unit,
            onOutClick: () -> Unit
        ) {
            // Listeners are set on each bind, replacing those left from the item this recycled
            // view showed before.
            with(itemBinding) {
                approvedView.text = item.amount.toAmount(true)

                rulesView.setOnClickListener {
                    onRulesClick()
                }

                moreInfoView.setOnClickListener {
                    onMoreClick()
                }

                outButton.setOnClickListener {
                    onOutClick()
                }
            }
        }
    }

    class EventsTitle(itemBinding: ItemCashbackEventsTitleBinding) : CashbackItemHolder(itemBinding)

    class EventsShimmer(itemBinding: ItemCashbackEventsShimmerBinding) : CashbackItemHolder(itemBinding)

    class EventCert(
        private val itemBinding: ItemCashbackEventCertBinding
    ) : CashbackItemHolder(itemBinding) {

        fun bind(
            item: CashbackItem.EventCert,
            onCopyClick: (String) -> Unit,
            onDownloadClick: (String) -> Unit
        ) {
            with(itemBinding) {
                // A null createdAt leaves the date text null, so the row shows no date.
                dateTimeView.text = item.cert.createdAt?.toText(DateFormats.DATE_TIME)

                certView.text = root.context.getString(
                    R.string.cashback_cert_purchase,
                    item.cert.certName
                )

                amountView.text = item.cert.current.toAmount(true)

                // Visibility is set both ways on every bind because a recycled view may still be
                // hidden or shown from an earlier certificate; the text is filled even while the
                // pin is hidden.
                pinView.isVisible = item.cert.certPin.isNotEmpty()
                pinView.text = root.context.getString(
                    R.string.cashback_cert_pin,
                    item.cert.certPin
                )
                // The lambda captures the item of this bind call, so it copies the pin of the
                // certificate bound last.
                pinView.setOnClickListener {
                    onCopyClick(item.cert.certPin)
                }

                // An empty certHref hides the download action, so its listener only fires with a
                // non-empty link.
                downloadView.isVisible = item.cert.certHref.isNotEmpty()
                downloadView.setOnClickListener {
                    onDownloadClick(item.cert.certHref)
                }
            }
        }
    }

    class EventOrder(private val itemBinding: ItemCashbackEventOrderBinding) : CashbackItemHolder(itemBinding) {

        fun bind(item: CashbackItem.EventOrder) {
            with(itemBinding) {
                dateTimeView.text = item.order.createdAt?.toText(DateFormats.DATE_TIME)

                orderView.text = root.context.getString(
                    R.string.cashback_welvalin_order,
                    item.order.orderNumber
                )

                // Order amounts get a leading plus through the +%s pattern, unlike the certificate
                // row, whose amount is shown exactly as toAmount returns it.
                amountView.text = String.format("+%s", item.order.current.toAmount(true))
            }
        }
    }

    class EventCorrection(private val itemBinding: ItemCashbackEventCorrectionBinding) : CashbackItemHolder(itemBinding) {

        fun bind(item: CashbackItem.EventCorrection) {
            with(itemBinding) {
                dateTimeView.text = item.correction.createdAt?.toText(DateFormats.DATE_TIME)

                certView.text = root.context.getString(
                    R.string.cashback_correction,
                    item.correction.reason
                )

                amountView.text = String.format("+%s", item.correction.current.toAmount(true))
            }
        }
    }
}
