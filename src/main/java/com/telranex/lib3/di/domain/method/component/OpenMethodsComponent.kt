package com.telranex.lib3.di.domain.method.component

import com.telranex.lib3.api.client.method.domain.getservers.TelranexMethodGetServers
import com.telranex.lib3.api.client.method.domain.init.TelranexMethodInit
import com.telranex.lib3.di.domain.method.module.OpenMethodsModule

import dagger.Subcomponent

/**
 * The client's methods that need no portal: they run against the start endpoint.
 */
@Subcomponent(modules = [OpenMethodsModule::class])
interface OpenMethodsComponent {
    fun getServers(): TelranexMethodGetServers
    fun init(): TelranexMethodInit
}
