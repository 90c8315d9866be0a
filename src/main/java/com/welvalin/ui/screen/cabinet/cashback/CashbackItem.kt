/*
 * Defines the rows of the cashback screen's list as a sealed family, each carrying the layout
 * resource it inflates as its viewType, plus the Diffable checks that tell identical rows from
 * changed ones. Event rows wrap one domain CashbackEvent each, and toItem picks the wrapper
 * matching the event's subtype.
 */
package com.welvalin.ui.screen.cabinet.cashback

import com.welvalin.R
import com.welvalin.domain.model.CashbackEvent
import com.welvalin.ui.base.simple_adapter.Diffable

/**
 * viewType is a layout resource id, so one value both serves as the view type and names the
 * layout; CashbackItemDecoration compares view types against these same ids.
 */
sealed class CashbackItem(val viewType: Int) : Diffable<CashbackItem> {
    data class CashbackValue(val amount: Double) : CashbackItem(R.layout.item_cashback_value) {

        /**
         * amount is the only field, so a different amount counts as a different row rather than a
         * changed one.
         */
        override fun areItemsTheSame(otherItem: CashbackItem): Boolean =
            otherItem is CashbackValue && amount == otherItem.amount

        override fun areContentsTheSame(otherItem: CashbackItem): Boolean =
            otherItem is CashbackValue && this == otherItem
    }

    data object EventsTitle : CashbackItem(R.layout.item_cashback_events_title) {

        /**
         * A data object has a single instance, so a type check settles both identity and contents.
         */
        override fun areItemsTheSame(otherItem: CashbackItem): Boolean =
            otherItem is EventsTitle

        override fun areContentsTheSame(otherItem: CashbackItem): Boolean =
            otherItem is EventsTitle
    }
    data object EventsShimmer : CashbackItem(R.layout.item_cashback_events_shimmer) {

        override fun areItemsTheSame(otherItem: CashbackItem): Boolean =
            otherItem is EventsShimmer

        override fun areContentsTheSame(otherItem: CashbackItem): Boolean =
            otherItem is EventsShimmer
    }

    data class EventOrder(val order: CashbackEvent.Order) : CashbackItem(R.layout.item_cashback_event_order) {

        /**
         * Identity is equality of the whole wrapped event, so the contents check below always
         * gives the same answer as this one.
         */
        override fun areItemsTheSame(otherItem: CashbackItem): Boolean =
            otherItem is EventOrder && order == otherItem.order

        override fun areContentsTheSame(otherItem: CashbackItem): Boolean =
            otherItem is EventOrder && this == otherItem
    }

    data class EventCert(val cert: CashbackEvent.Cert) : CashbackItem(R.layout.item_cashback_event_cert) {

        override fun areItemsTheSame(otherItem: CashbackItem): Boolean =
            otherItem is EventCert && cert == otherItem.cert

        override fun areContentsTheSame(otherItem: CashbackItem): Boolean =
            otherItem is EventCert && this == otherItem
    }

    data class EventCorrection(val correction: CashbackEvent.Correction) :
        CashbackItem(R.layout.item_cashback_event_correction) {

        override fun areItemsTheSame(otherItem: CashbackItem): Boolean =
            otherItem is EventCorrection && correction == otherItem.correction

        override fun areContentsTheSame(otherItem: CashbackItem): Boolean =
            otherItem is EventCorrection && this == otherItem
    }
}

/**
 * The when has no else branch, so a new CashbackEvent subtype fails to compile here until it is
 * mapped to a row.
 */
fun CashbackEvent.toItem(): CashbackItem = when (this) {
    is CashbackEvent.Cert -> CashbackItem.EventCert(this)
    is CashbackEvent.Order -> CashbackItem.EventOrder(this)
    is CashbackEvent.Correction -> CashbackItem.EventCorrection(this)
}
