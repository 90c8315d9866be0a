/*
 * Declares a Koin scope keyed to DebitDocsViewModel that holds its DebitDocsInteractor.
 */
package com.welvalin.locator

import com.welvalin.domain.interactor.DebitDocsInteractor
import com.welvalin.domain.interactor.impl.DebitDocsInteractorImpl
import com.welvalin.ui.screen.agent.debit_docs.DebitDocsViewModel
import org.koin.dsl.module

val scopeModule = module {

    scope<DebitDocsViewModel> {
        // Each scope instance gets its own interactor, not a shared singleton.
        scoped<DebitDocsInteractor> { DebitDocsInteractorImpl(get()) }
    }
}
