/*
 * Opens the order details graph for an order id, passed as OrderDetailsArgs.ById under the "data"
 * key.
 */
package com.welvalin.ui.screen.main

import android.os.Bundle
import com.welvalin.R
import com.welvalin.ui.screen.order.details.OrderDetailsArgs

class PushLinkOrderDetails(private val mainFragment: MainFragment):
    (String) -> Unit {
    override fun invoke(orderId: String) {
        mainFragment.navigateSafe(
            R.id.mainToOrderDetailsGraph,
            Bundle().apply {
                putParcelable("data", OrderDetailsArgs.ById(orderId))
            }
        )
    }
}
