/*
 * Builds PhotoReportViewModel with the agent photo items interactor resolved from the Koin
 * container and reads no injection parameters.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.agent.photo_report.PhotoReportViewModel
import org.koin.core.definition.Definition

internal val PhotoReportViewModelDefinition: Definition<PhotoReportViewModel> =
    { PhotoReportViewModel(agentPhotoItemsInteractor = get()) }
