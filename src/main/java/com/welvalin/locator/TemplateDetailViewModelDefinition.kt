/*
 * Builds TemplateDetailViewModel with the vendors and templates repositories from the container,
 * while the template itself comes from injection parameter 0.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.template.detail.TemplateDetailViewModel
import org.koin.core.definition.Definition

internal val TemplateDetailViewModelDefinition: Definition<TemplateDetailViewModel> = {
    TemplateDetailViewModel(
        vendorsRepository = get(), templatesRepository = get(), template = it.get(0)
    )
}
