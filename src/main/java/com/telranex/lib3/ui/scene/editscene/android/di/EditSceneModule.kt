/*
 * Dagger module binding EditScenePresenter as the edit-scene Presenter, one instance per UiScope,
 * so code that injects the contract type gets that implementation.
 */
package com.telranex.lib3.ui.scene.editscene.android.di

import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.scene.editscene.EditSceneContract
import com.telranex.lib3.ui.scene.editscene.presenter.EditScenePresenter

import dagger.Module
import dagger.Provides

@Module
internal class EditSceneModule {

    @Provides
    @UiScope
    fun presenter(impl: EditScenePresenter): EditSceneContract.Presenter {
        return impl
    }
}
