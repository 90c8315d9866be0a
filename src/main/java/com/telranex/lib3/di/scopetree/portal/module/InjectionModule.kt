/*
 * Gives each portal graph one ComponentHandler, built from the Application and
 * TelranexFragmentCallbacks.
 */
package com.telranex.lib3.di.scopetree.portal.module

import android.app.Application

import com.telranex.common.mvp.di.ComponentHandler
import com.telranex.lib3.db.room.di.scope.PortalScope
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.domain.service.TelranexFragmentCallbacks

import dagger.Module
import dagger.Provides
import dagger.android.DispatchingAndroidInjector

/**
 * Injects the library's screens from the portal graph as their fragments are created.
 */
@Module
class InjectionModule {

    /**
     * The callbacks receive the portal's DispatchingAndroidInjector and the marker class
     * TelranexLibInjectable, so only fragments of that type are matched for injection.
     */
    @Provides
    @PortalScope
    fun provideComponentHandler(
        application: Application,
        injector: DispatchingAndroidInjector<Any>,
    ): ComponentHandler = ComponentHandler(
        application,
        TelranexFragmentCallbacks(injector, TelranexLibInjectable::class.java),
    )
}
