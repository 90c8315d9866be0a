/*
 * Dagger module for the matrix-select screen. It binds MatrixSelectPresenter as the presenter and
 * builds the router on the fragment's activity, both once per UiScope.
 */
package com.telranex.lib3.ui.scene.matrixselect.android.di

import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.scene.matrixselect.MatrixSelectContract
import com.telranex.lib3.ui.scene.matrixselect.android.router.MatrixSelectRouter
import com.telranex.lib3.ui.scene.matrixselect.android.view.MatrixSelectFragment
import com.telranex.lib3.ui.scene.matrixselect.presenter.MatrixSelectPresenter

import dagger.Module
import dagger.Provides

@Module
class MatrixSelectModule {

    @UiScope
    @Provides
    fun presenter(impl: MatrixSelectPresenter): MatrixSelectContract.Presenter = impl

    @UiScope
    @Provides
    fun router(fragment: MatrixSelectFragment): MatrixSelectContract.Router =
        MatrixSelectRouter(fragment.requireAppCompatActivity())
}
