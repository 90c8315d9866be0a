/*
 * Dagger bindings for the visit photos screen, both held in the UI scope, so a view in that scope
 * gets one presenter and one router.
 */
package com.telranex.lib3.ui.scene.visitphotos.android.di

import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.scene.visitphotos.VisitPhotosContract
import com.telranex.lib3.ui.scene.visitphotos.android.router.VisitPhotosRouter
import com.telranex.lib3.ui.scene.visitphotos.android.view.VisitPhotosFragment
import com.telranex.lib3.ui.scene.visitphotos.presenter.VisitPhotosPresenter

import dagger.Module
import dagger.Provides

@Module
internal class VisitPhotosModule {

    @Provides
    @UiScope
    fun presenter(impl: VisitPhotosPresenter): VisitPhotosContract.Presenter {
        // The injected presenter implementation is exposed through the contract interface
        // unchanged.
        return impl
    }

    @Provides
    @UiScope
    fun router(fragment: VisitPhotosFragment): VisitPhotosContract.Router {
        // The router is built around the fragment's host activity, so this provider needs the
        // fragment to have one when it runs.
        return VisitPhotosRouter(fragment.requireAppCompatActivity())
    }
}
