/*
 * Koin definition for WebViewModel, which takes no constructor arguments at all.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.web.WebViewModel
import org.koin.core.definition.Definition

internal val WebViewModelDefinition: Definition<WebViewModel> = {
    WebViewModel()
}
