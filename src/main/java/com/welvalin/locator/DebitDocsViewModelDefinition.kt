/*
 * Koin definition that builds DebitDocsViewModel from injection parameters only: index 0 is the
 * client id, index 1 the order number.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.agent.debit_docs.DebitDocsViewModel
import org.koin.core.definition.Definition

internal val DebitDocsViewModelDefinition: Definition<DebitDocsViewModel> = {
    DebitDocsViewModel(clientId = it.get(0), orderNumber = it.get(1))
}
