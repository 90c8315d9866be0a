/*
 * Shows a static page by handing its slug to the fragment's view model instead of navigating here.
 */
package com.welvalin.ui.screen.main

import com.welvalin.domain.model.StaticPageSlug

class PushLinkStaticPage(private val mainFragment: MainFragment):
    (StaticPageSlug) -> Unit {
    override fun invoke(staticPageSlug: StaticPageSlug) {
        mainFragment.viewModel.showStaticPage(staticPageSlug)
    }
}
