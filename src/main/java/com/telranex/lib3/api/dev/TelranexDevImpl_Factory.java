package com.telranex.lib3.api.dev;

import android.content.res.Resources;

import com.telranex.common.storage.Storage;
import com.telranex.lib3.networking.provider.BackendApiProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TelranexDevImpl_Factory implements Factory<TelranexDevImpl> {
    private final Provider<Storage> storageProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<BackendApiProvider> apiClientProvider;

    public TelranexDevImpl_Factory(Provider<Storage> storageProvider, Provider<Resources> resourcesProvider, Provider<BackendApiProvider> apiClientProvider) {
        this.storageProvider = storageProvider;
        this.resourcesProvider = resourcesProvider;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public TelranexDevImpl get() {
        // Storage and Resources are resolved on every get(), but the API provider is only wrapped:
        // DoubleCheck.lazy fetches it on the first Lazy.get() and returns that same object
        // afterwards. Building TelranexDevImpl therefore never creates the backend client.
        return newInstance(storageProvider.get(), resourcesProvider.get(), DoubleCheck.lazy(apiClientProvider));
    }

    /**
     * create only stores the providers; nothing is resolved until get() is called.
     */
    public static TelranexDevImpl_Factory create(Provider<Storage> storageProvider, Provider<Resources> resourcesProvider, Provider<BackendApiProvider> apiClientProvider) {
        return new TelranexDevImpl_Factory(storageProvider, resourcesProvider, apiClientProvider);
    }

    public static TelranexDevImpl newInstance(Storage storage, Resources resources, Lazy<BackendApiProvider> apiClient) {
        return new TelranexDevImpl(storage, resources, apiClient);
    }
}
