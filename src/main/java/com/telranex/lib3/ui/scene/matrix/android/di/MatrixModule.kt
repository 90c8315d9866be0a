/*
 * Supplies the matrix screen's presenter, router and string provider to Dagger, each under UiScope
 * so one instance serves the whole scope. The presenter binding just exposes the injected
 * MatrixPresenter as the contract interface.
 */
package com.telranex.lib3.ui.scene.matrix.android.di

import android.content.Context

import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.provider.string.DefaultStringProvider
import com.telranex.lib3.ui.provider.string.StringProvider
import com.telranex.lib3.ui.scene.matrix.MatrixContract
import com.telranex.lib3.ui.scene.matrix.android.router.MatrixRouter
import com.telranex.lib3.ui.scene.matrix.android.view.MatrixFragment
import com.telranex.lib3.ui.scene.matrix.presenter.MatrixPresenter

import dagger.Module
import dagger.Provides

@Module
class MatrixModule {

    @UiScope
    @Provides
    fun presenter(impl: MatrixPresenter): MatrixContract.Presenter = impl

    @UiScope
    @Provides
    fun router(fragment: MatrixFragment): MatrixContract.Router =
        MatrixRouter(fragment.requireAppCompatActivity())

    @UiScope
    @Provides
    fun stringProvider(
        context: Context,
    ): StringProvider = DefaultStringProvider(context)
}
