/*
 * Dagger module for the combined SOS screen. It binds the injected SosCombinedPresenter to the
 * Presenter contract, builds the router from the activity that hosts SosCombinedFragment, and
 * supplies a StringProvider backed by the given Context. Each binding is scoped to UiScope, so
 * every consumer within one scope gets the same instance.
 */
package com.telranex.lib3.ui.scene.report.children.sos.combined.android.di

import android.content.Context

import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.provider.string.DefaultStringProvider
import com.telranex.lib3.ui.provider.string.StringProvider
import com.telranex.lib3.ui.scene.report.children.sos.combined.SosCombinedContract
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.router.SosCombinedRouter
import com.telranex.lib3.ui.scene.report.children.sos.combined.android.view.SosCombinedFragment
import com.telranex.lib3.ui.scene.report.children.sos.combined.presenter.SosCombinedPresenter

import dagger.Module
import dagger.Provides

@Module
internal class SosCombinedModule {

    @UiScope
    @Provides
    fun presenter(impl: SosCombinedPresenter): SosCombinedContract.Presenter = impl

    @UiScope
    @Provides
    fun router(fragment: SosCombinedFragment): SosCombinedContract.Router = SosCombinedRouter(
        fragment.requireAppCompatActivity()
    )

    @UiScope
    @Provides
    fun stringProvider(context: Context): StringProvider = DefaultStringProvider(context)
}
