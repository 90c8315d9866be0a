/*
 * Binds the two portal-free methods that OpenMethodsComponent exposes, server listing and init, to
 * their implementation classes; MethodInitImpl is bound the same way in MethodsModule.
 */
package com.telranex.lib3.di.domain.method.module

import com.telranex.lib3.api.client.method.domain.getservers.TelranexMethodGetServers
import com.telranex.lib3.api.client.method.domain.init.TelranexMethodInit
import com.telranex.lib3.api.method.getservers.impl.MethodGetServersImpl
import com.telranex.lib3.api.method.init.impl.MethodInitImpl

import dagger.Module
import dagger.Provides

@Module
class OpenMethodsModule {

    @Provides
    fun getServers(impl: MethodGetServersImpl): TelranexMethodGetServers = impl

    @Provides
    fun init(impl: MethodInitImpl): TelranexMethodInit = impl
}
