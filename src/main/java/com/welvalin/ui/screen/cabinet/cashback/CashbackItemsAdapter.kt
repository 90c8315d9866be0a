/*
 * Shows the cashback screen as a list of mixed row types. Each CashbackItem supplies a viewType,
 * which getItemViewType returns to RecyclerView. onCreateViewHolder turns that value into one
 * layout binding wrapped in the matching CashbackItemHolder subtype. onBindViewHolder then pairs
 * that holder with the item at the same position. The five callbacks are kept by the adapter and
 * passed to holders only when they are bound.
 */
package com.welvalin.ui.screen.cabinet.cashback

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.welvalin.R
import com.welvalin.databinding.ItemCashbackEventCertBinding
import com.welvalin.databinding.ItemCashbackEventCorrectionBinding
import com.welvalin.databinding.ItemCashbackEventOrderBinding
import com.welvalin.databinding.ItemCashbackEventsShimmerBinding
import com.welvalin.databinding.ItemCashbackEventsTitleBinding
import com.welvalin.databinding.ItemCashbackValueBinding
import com.welvalin.ui.base.simple_adapter.SimpleDiffUtilCallback

/**
 * The first three callbacks reach only the cashback value row, and the two string callbacks reach
 * only certificate rows.
 */
class CashbackItemsAdapter(
    private val onRulesClick: () -> Unit,
    private val onMoreClick: () -> Unit,
    private val onOutClick: () -> Unit,
    private val onCopyClick: (String) -> Unit,
    private val onDownloadClick: (String) -> Unit,
) : ListAdapter<CashbackItem, CashbackItemHolder>(SimpleDiffUtilCallback()) {

    /**
     * The viewType is compared with layout resource IDs, so each item's viewType must equal one of
     * these layouts. Any value not listed falls to the else branch and is inflated as the cashback
     * value row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashbackItemHolder =
        when (viewType) {
            R.layout.item_cashback_events_title -> ItemCashbackEventsTitleBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let(CashbackItemHolder::EventsTitle)

            R.layout.item_cashback_events_shimmer -> ItemCashbackEventsShimmerBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let(CashbackItemHolder::EventsShimmer)

            R.layout.item_cashback_event_order -> ItemCashbackEventOrderBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let(CashbackItemHolder::EventOrder)

            R.layout.item_cashback_event_cert -> ItemCashbackEventCertBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let(CashbackItemHolder::EventCert)

            R.layout.item_cashback_event_correction -> ItemCashbackEventCorrectionBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let(CashbackItemHolder::EventCorrection)

            else -> ItemCashbackValueBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let(CashbackItemHolder::CashbackValue)
        }

    /**
     * Each branch binds only when the item's type matches the holder's type; if they disagree,
     * nothing is bound for that position.
     */
    override fun onBindViewHolder(holder: CashbackItemHolder, position: Int) {
        val item = getItem(position)

        // Title and shimmer rows have no data to bind, so their branch does nothing.
        when (holder) {
            is CashbackItemHolder.CashbackValue -> {
                if (item is CashbackItem.CashbackValue) {
                    holder.bind(item, onRulesClick, onMoreClick, onOutClick)
                }
            }

            is CashbackItemHolder.EventsTitle,
            is CashbackItemHolder.EventsShimmer -> Unit

            is CashbackItemHolder.EventOrder -> {
                if (item is CashbackItem.EventOrder) {
                    holder.bind(item)
                }
            }

            is CashbackItemHolder.EventCert -> {
                if (item is CashbackItem.EventCert) {
                    holder.bind(item, onCopyClick, onDownloadClick)
                }
            }

            is CashbackItemHolder.EventCorrection -> {
                if (item is CashbackItem.EventCorrection) {
                    holder.bind(item)
                }
            }
        }
    }

    /**
     * The value returned here is what onCreateViewHolder receives when a new holder is needed.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

}
