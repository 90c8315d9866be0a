package com.welvalin.ui.screen.cabinet.cashback

import com.welvalin.domain.model.CashbackEvent

/**
 * Exhaustive when: a new event subtype fails to compile until it is mapped here.
 */
fun CashbackEvent.toItem(): CashbackItem = when (this) {
    is CashbackEvent.Cert -> CashbackItem.EventCert(this)
    is CashbackEvent.Order -> CashbackItem.EventOrder(this)
    is CashbackEvent.Correction -> CashbackItem.EventCorrection(this)
}
