/*
 * Holds one page of orders with its page position and page count.
 */
package com.welvalin.domain.model

class OrderData(
    val items: List<Order>,
    val totalPages: Int,
    val currentPage: Int
) {
}
