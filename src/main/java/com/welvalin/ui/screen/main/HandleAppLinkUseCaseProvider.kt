/*
 * Resolves HandleAppLinkUseCase lazily from the Koin scope tied to the given component, each time
 * it is invoked. The qualifier and the optional parameters function are passed straight to the
 * scope lookup.
 */
package com.welvalin.ui.screen.main

import android.content.ComponentCallbacks
import com.welvalin.domain.use_case.HandleAppLinkUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HandleAppLinkUseCaseProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : (() -> HandleAppLinkUseCase) {
    override fun invoke(): HandleAppLinkUseCase = callbacks.getKoinScope().get(
        HandleAppLinkUseCase::class, qualifier, function
    )
}
