/*
 * Binds the add-scene presenter interface to AddScenePresenter, keeping one instance per UI scope,
 * so the fragment's injected field receives it.
 */
package com.telranex.lib3.ui.scene.addscene.android.di

import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.scene.addscene.AddSceneContract
import com.telranex.lib3.ui.scene.addscene.presenter.AddScenePresenter

import dagger.Module
import dagger.Provides

@Module
internal class AddSceneModule {

    @Provides
    @UiScope
    fun presenter(impl: AddScenePresenter): AddSceneContract.Presenter {
        return impl
    }
}
