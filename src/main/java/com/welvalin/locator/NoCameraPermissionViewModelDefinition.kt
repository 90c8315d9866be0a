/*
 * Supplies Koin with a new NoCameraPermissionViewModel that takes no constructor arguments, so the
 * scope and parameters passed in go unused.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.product.scanner.no_camera_access.NoCameraPermissionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NoCameraPermissionViewModelDefinition : Function2<Scope, ParametersHolder, NoCameraPermissionViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): NoCameraPermissionViewModel =
        NoCameraPermissionViewModel()
}
