/*
 * Dagger module for the task details scene. It binds the presenter implementation to its contract
 * and builds the router, the visit finalizer resources, the failure resources and the score
 * handler. Each provider is @UiScope, so one instance is kept per UI-scoped component.
 */
package com.telranex.lib3.ui.scene.taskdetails.android.di

import android.content.Context
import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.finalizer.visitfinalizer.provider.DefaultVisitFinalizerResourceProvider
import com.telranex.lib3.ui.finalizer.visitfinalizer.provider.VisitFinalizerResourceProvider
import com.telranex.lib3.ui.provider.failure.DefaultFailureResourceProvider
import com.telranex.lib3.ui.provider.failure.FailureResourceProvider
import com.telranex.lib3.ui.scene.report.children.osa.android.score.DefaultScoreHandler
import com.telranex.lib3.ui.scene.report.children.osa.android.score.ScoreHandler
import com.telranex.lib3.ui.scene.taskdetails.TaskDetailsContract
import com.telranex.lib3.ui.scene.taskdetails.android.router.TaskDetailsRouter
import com.telranex.lib3.ui.scene.taskdetails.android.view.TaskDetailsFragment
import com.telranex.lib3.ui.scene.taskdetails.presenter.TaskDetailsPresenter
import dagger.Module
import dagger.Provides

@Module
class TaskDetailsModule {

    @UiScope
    @Provides
    fun presenter(impl: TaskDetailsPresenter): TaskDetailsContract.Presenter = impl

    /**
     * The router is built on the fragment's AppCompatActivity, required from it when the provider
     * runs, together with the client.
     */
    @UiScope
    @Provides
    fun router(fragment: TaskDetailsFragment, client: TelranexClient): TaskDetailsContract.Router =
        TaskDetailsRouter(fragment.requireAppCompatActivity(), client)

    /**
     * Both resource providers are the default implementations built from the injected Context.
     */
    @UiScope
    @Provides
    fun finalizerResources(context: Context): VisitFinalizerResourceProvider =
        DefaultVisitFinalizerResourceProvider(context)

    @UiScope
    @Provides
    fun failureResources(context: Context): FailureResourceProvider = DefaultFailureResourceProvider(context)

    /**
     * A fresh DefaultScoreHandler, kept for the whole UI scope.
     */
    @UiScope
    @Provides
    fun scoreHandler(): ScoreHandler = DefaultScoreHandler()
}
