/*
 * Builds TemplatesViewModel with the vendors and templates repositories resolved from the Koin
 * container, and takes no injection parameters.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.template.list.TemplatesViewModel
import org.koin.core.definition.Definition

internal val TemplatesViewModelDefinition: Definition<TemplatesViewModel> = {
    TemplatesViewModel(
        vendorsRepository = get(), templatesRepository = get()
    )
}
