/*
 * Dagger module for the combined SOS home screen. It binds the presenter interface to its
 * implementation and builds the router from the fragment's host activity. It also wraps the
 * injected Context in a string provider. Each binding is UiScope, so the scoped component hands
 * out one instance of each.
 */
package com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.di

import android.content.Context
import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.provider.string.DefaultStringProvider
import com.telranex.lib3.ui.provider.string.StringProvider
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.SosCombinedHomeContract
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.router.SosCombinedHomeRouter
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.android.view.SosCombinedHomeFragment
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.presenter.SosCombinedHomePresenter
import dagger.Module
import dagger.Provides

@Module
class SosCombinedHomeModule {

    @UiScope
    @Provides
    fun presenter(
        impl: SosCombinedHomePresenter,
    ): SosCombinedHomeContract.Presenter {
        // This only works if Dagger can construct SosCombinedHomePresenter on its own.
        return impl
    }

    @UiScope
    @Provides
    fun router(
        fragment: SosCombinedHomeFragment,
    ): SosCombinedHomeContract.Router {
        // The activity is looked up when the router is first provided, and the scoped router then
        // keeps that activity for the scope's lifetime.
        return SosCombinedHomeRouter(
            fragment.requireAppCompatActivity(),
        )
    }

    @UiScope
    @Provides
    fun stringProvider(
        context: Context,
    ): StringProvider {
        // One DefaultStringProvider is created per scope over whichever Context the component
        // supplies.
        return DefaultStringProvider(
            context,
        )
    }
}
