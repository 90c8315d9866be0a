/*
 * Provides SendPhotoPresenter as the send-photo screen's presenter interface, one instance per UI
 * scope; Dagger builds it through its injectable constructor.
 */
package com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.android.di

import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.SendPhotoContract
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.presenter.SendPhotoPresenter
import dagger.Module
import dagger.Provides

@Module
class SendPhotoModule {

    @UiScope
    @Provides
    fun presenter(impl: SendPhotoPresenter): SendPhotoContract.Presenter = impl
}
