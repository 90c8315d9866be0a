/*
 * Dagger module binding the default resource provider and the scene actions presenter to their
 * interfaces, each once per UI scope.
 */
package com.telranex.lib3.ui.scene.sceneactions.android.di

import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.scene.sceneactions.SceneActionsContract
import com.telranex.lib3.ui.scene.sceneactions.android.data.DefaultSceneActionsResourceProvider
import com.telranex.lib3.ui.scene.sceneactions.presenter.SceneActionsPresenter
import com.telranex.lib3.ui.scene.sceneactions.presenter.SceneActionsResourceProvider

import dagger.Module
import dagger.Provides

@Module
internal class SceneActionsModule {

    /**
     * The presenter can depend on the interface while the Android-backed default supplies the
     * texts.
     */
    @Provides
    @UiScope
    fun resourceProvider(impl: DefaultSceneActionsResourceProvider): SceneActionsResourceProvider {
        return impl
    }

    @Provides
    @UiScope
    fun presenter(impl: SceneActionsPresenter): SceneActionsContract.Presenter {
        return impl
    }
}
