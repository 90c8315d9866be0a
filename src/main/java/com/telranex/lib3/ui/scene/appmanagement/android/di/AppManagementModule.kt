/*
 * Dagger module that supplies the app-management screen's UI-scoped bindings: the presenter and
 * resource provider are bound to their concrete classes, the router is built around the fragment's
 * activity with optional tech-support and carousel managers, and the string provider wraps the
 * injected Context. Within one UiScope, each provider yields a single shared instance.
 */
package com.telranex.lib3.ui.scene.appmanagement.android.di

import android.content.Context
import com.telranex.common.extensions.android.ui.component.requireAppCompatActivity
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager
import com.telranex.lib3.api.feature.TelranexFeatures
import com.telranex.lib3.di.domain.presenter.scope.UiScope
import com.telranex.lib3.feature.techsupport.TechSupportManager
import com.telranex.lib3.feature.techsupport.techSupportManager
import com.telranex.lib3.ui.provider.string.DefaultStringProvider
import com.telranex.lib3.ui.provider.string.StringProvider
import com.telranex.lib3.ui.scene.appmanagement.AppManagementContract
import com.telranex.lib3.ui.scene.appmanagement.android.router.AppManagementRouter
import com.telranex.lib3.ui.scene.appmanagement.android.view.AppManagementFragment
import com.telranex.lib3.ui.scene.appmanagement.presenter.AppManagementPresenter
import com.telranex.lib3.ui.scene.appmanagement.presenter.AppManagementResourceProvider
import com.telranex.lib3.ui.scene.appmanagement.presenter.DefaultAppManagementResourceProvider
import dagger.Module
import dagger.Provides

@Module
internal class AppManagementModule {

    /**
     * Exposes the injected concrete presenter under the contract type, so the fragment receives
     * this same scoped instance.
     */
    @UiScope
    @Provides
    fun presenter(impl: AppManagementPresenter): AppManagementContract.Presenter = impl

    /**
     * The activity is taken from the fragment when the router is created, so the fragment must
     * have a host activity at injection time. Both managers are accepted as nullable and passed
     * through unchanged.
     */
    @UiScope
    @Provides
    fun router(
        fragment: AppManagementFragment,
        techSupportManager: TechSupportManager?,
        carouselManager: CarouselManager?,
    ): AppManagementContract.Router = AppManagementRouter(
        activity = fragment.requireAppCompatActivity(),
        techSupportManager = techSupportManager,
        carouselManager = carouselManager,
    )

    /**
     * The tech support manager comes from TelranexFeatures rather than being constructed here.
     */
    @UiScope
    @Provides
    fun techSupport(telranexFeatures: TelranexFeatures): TechSupportManager = telranexFeatures.techSupportManager

    /**
     * Resolves strings against the injected Context.
     */
    @UiScope
    @Provides
    fun stringProvider(
        context: Context,
    ): StringProvider = DefaultStringProvider(context)

    /**
     * Binds the resource-provider contract to its default implementation.
     */
    @UiScope
    @Provides
    fun resourceProvider(
        impl: DefaultAppManagementResourceProvider,
    ): AppManagementResourceProvider = impl
}
