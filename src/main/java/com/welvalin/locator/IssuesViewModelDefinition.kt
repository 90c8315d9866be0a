/*
 * Koin definition that builds IssuesViewModel with its single dependency resolved from the
 * container.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.cabinet.issues.main.IssuesViewModel
import org.koin.core.definition.Definition

internal val IssuesViewModelDefinition: Definition<IssuesViewModel> = {
    IssuesViewModel(get())
}
