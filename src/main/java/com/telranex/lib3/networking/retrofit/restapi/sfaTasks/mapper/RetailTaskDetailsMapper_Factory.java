/*
 * Dagger factory that builds a fresh RetailTaskDetailsMapper on every get(), while the factory
 * itself is one shared instance.
 */
package com.telranex.lib3.networking.retrofit.restapi.sfaTasks.mapper;

import dagger.internal.Factory;

public final class RetailTaskDetailsMapper_Factory implements Factory<RetailTaskDetailsMapper> {
    @Override
    public RetailTaskDetailsMapper get() {
        return newInstance();
    }

    public static RetailTaskDetailsMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RetailTaskDetailsMapper newInstance() {
        return new RetailTaskDetailsMapper();
    }

    /**
     * Class initialization creates INSTANCE only once, when create() first reads it.
     */
    private static final class InstanceHolder {
        private static final RetailTaskDetailsMapper_Factory INSTANCE = new RetailTaskDetailsMapper_Factory();
    }
}
