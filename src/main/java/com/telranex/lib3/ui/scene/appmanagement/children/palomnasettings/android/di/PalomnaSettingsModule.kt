/*
 * Binds PalomnaSettingsContract.Presenter to PalomnaSettingsPresenter, whose constructor is
 * injectable, keeping one instance per UI scope so the fragment's field is filled with it.
 */
package com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.android.di

import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.PalomnaSettingsContract
import com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.presenter.PalomnaSettingsPresenter
import dagger.Module
import dagger.Provides

@Module
class PalomnaSettingsModule {

    @UiScope
    @Provides
    fun presenter(impl: PalomnaSettingsPresenter): PalomnaSettingsContract.Presenter = impl
}
