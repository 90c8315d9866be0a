/*
 * Koin definition for SuccessActionViewModel, which needs neither container dependencies nor
 * injection parameters.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.success_action.SuccessActionViewModel
import org.koin.core.definition.Definition

internal val SuccessActionViewModelDefinition: Definition<SuccessActionViewModel> =
    { SuccessActionViewModel() }
