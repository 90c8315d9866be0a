/*
 * A Dagger module for the photo editor: it binds the presenter contract to PhotoEditorPresenter
 * and builds the router over the fragment's activity, both in UiScope.
 */
package com.telranex.lib3.ui.scene.photoeditor.android.di

import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.scene.photoeditor.PhotoEditorContract
import com.telranex.lib3.ui.scene.photoeditor.android.router.PhotoEditorRouter
import com.telranex.lib3.ui.scene.photoeditor.android.view.PhotoEditorFragment
import com.telranex.lib3.ui.scene.photoeditor.presenter.PhotoEditorPresenter

import dagger.Module
import dagger.Provides

@Module
internal class PhotoEditorModule {

    @Provides
    @UiScope
    fun presenter(impl: PhotoEditorPresenter): PhotoEditorContract.Presenter {
        return impl
    }

    @Provides
    @UiScope
    fun router(fragment: PhotoEditorFragment): PhotoEditorContract.Router {
        // The router is built over the fragment's host activity, so the fragment must be attached
        // when it is provided.
        return PhotoEditorRouter(fragment.requireAppCompatActivity())
    }
}
