/*
 * Handles a banner tap by logging it through the fragment's analytics manager first, then routing
 * its href and title to handlePushLink.
 */
package com.welvalin.ui.screen.main

import com.welvalin.domain.model.Banner

class BannerClickListener(private val mainFragment: MainFragment) :
    (Banner, Int) -> Unit {
    override fun invoke(
        item: Banner,
        position: Int
    ) {
        mainFragment.analyticsManager.bannerClick(item)
        mainFragment.handlePushLink(item.href, item.title)
    }
}
