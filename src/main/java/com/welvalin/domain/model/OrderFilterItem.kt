/*
 * Models filter list rows as a sealed hierarchy. Each row's viewType is the layout resource it
 * inflates, and each subclass carries that row's data.
 */
package com.welvalin.domain.model

import com.welvalin.R

sealed class OrderFilterItem(val viewType: Int) {
    class HeaderItem(val name: String): OrderFilterItem(R.layout.item_order_filter_header)
    class TypeItem(val isChecked: Boolean): OrderFilterItem(R.layout.item_order_filter_type)
    class VendorItem(val vendor: Vendor): OrderFilterItem(R.layout.item_order_filter_vendor)
    class ClientItem(val client: Client): OrderFilterItem(R.layout.item_order_filter_client)
}
