/*
 * Dagger module binding MissReasonsPresenter as the miss-reasons Presenter, one instance per
 * UiScope, for whatever injects the contract type.
 */
package com.telranex.lib3.ui.scene.missreason.android.di

import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.scene.missreason.MissReasonsContract
import com.telranex.lib3.ui.scene.missreason.presenter.MissReasonsPresenter

import dagger.Module
import dagger.Provides

@Module
internal class MissReasonsModule {

    @Provides
    @UiScope
    fun presenter(impl: MissReasonsPresenter): MissReasonsContract.Presenter {
        return impl
    }
}
