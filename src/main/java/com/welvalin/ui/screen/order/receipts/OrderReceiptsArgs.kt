/*
 * Parcelable pair of an order number and its receipts, read by the receipts screen.
 */
package com.welvalin.ui.screen.order.receipts

import android.os.Parcelable
import com.welvalin.domain.model.Receipt
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderReceiptsArgs(
    val orderNumber: String,
    val receipts: List<Receipt>
) : Parcelable
