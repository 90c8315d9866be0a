/*
 * Forwards a product id to the fragment's showProductDetail.
 */
package com.welvalin.ui.screen.main

class PushLinkProductDetail(private val mainFragment: MainFragment):
    (String) -> Unit {
    override fun invoke(productId: String) {
        mainFragment.showProductDetail(productId)
    }
}
