/*
 * Parcelable holder of clientId, vendorId and carName, implemented through @Parcelize.
 */
package com.welvalin.ui.screen.cart.items

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CartItemsArgs(
    val clientId: String,
    val vendorId: String,
    val carName: String
) : Parcelable
