/*
 * Dagger module that binds the comment presenter implementation to its contract interface.
 */
package com.telranex.lib3.ui.scene.retailTaskDetailComment.android.di

import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.scene.retailTaskDetailComment.RetailTaskDetailCommentContract
import com.telranex.lib3.ui.scene.retailTaskDetailComment.presenter.RetailTaskDetailCommentPresenter
import dagger.Module
import dagger.Provides

@Module
class RetailTaskDetailsCommentModule {

    /**
     * One presenter instance per UI scope.
     */
    @UiScope
    @Provides
    fun presenter(impl: RetailTaskDetailCommentPresenter): RetailTaskDetailCommentContract.Presenter = impl
}
