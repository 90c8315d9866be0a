/*
 * Dagger module that binds the comment screen's presenter interface to
 * SfaTaskDetailCommentPresenter.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetailComment.android.di

import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.SfaTaskDetailCommentContract
import com.telranex.lib3.ui.scene.sfaTaskDetailComment.presenter.SfaTaskDetailCommentPresenter
import dagger.Module
import dagger.Provides

@Module
class SfaTaskDetailsCommentModule {

    /**
     * UiScope keeps one presenter instance for the scope's lifetime, so every request for the
     * interface gets that same object.
     */
    @UiScope
    @Provides
    fun presenter(impl: SfaTaskDetailCommentPresenter): SfaTaskDetailCommentContract.Presenter = impl
}
