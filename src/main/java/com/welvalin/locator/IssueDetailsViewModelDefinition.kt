/*
 * Builds IssueDetailsViewModel from one dependency resolved from the container and the first
 * injection parameter, passed in that constructor order.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.cabinet.issues.details.IssueDetailsViewModel
import org.koin.core.definition.Definition

internal val IssueDetailsViewModelDefinition: Definition<IssueDetailsViewModel> =
    { IssueDetailsViewModel(get(), it.get(0)) }
