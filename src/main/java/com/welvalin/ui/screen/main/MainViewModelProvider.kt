/*
 * MainViewModelProvider builds a function that creates or retrieves MainViewModel through Koin's
 * resolveViewModel, using the store of whichever owner the producer returns. Creation extras and
 * parameters are optional. The Koin scope always comes from the fragment, even when the owner is a
 * different component.
 */
package com.welvalin.ui.screen.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MainViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : (() -> MainViewModel) {
    override fun invoke(): MainViewModel {
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // When no extras producer is supplied, the fragment's default creation extras are used
        // instead.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        val koinScope = fragment.getKoinScope()

        return resolveViewModel(
            MainViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )
    }
}
