/*
 * Dagger factory for the add-scene presenter contract. It takes the implementation from
 * implProvider and hands it to the module's presenter method, which picks what is returned. A null
 * result throws a NullPointerException with the message below.
 */
package com.telranex.lib3.ui.scene.addscene.android.di;

import com.telranex.lib3.ui.scene.addscene.AddSceneContract;
import com.telranex.lib3.ui.scene.addscene.presenter.AddScenePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSceneModule_PresenterFactory implements Factory<AddSceneContract.Presenter> {
    private final AddSceneModule module;

    private final Provider<AddScenePresenter> implProvider;

    public AddSceneModule_PresenterFactory(AddSceneModule module,
                                           Provider<AddScenePresenter> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public AddSceneContract.Presenter get() {
        // Asks the provider on each call, so whether the same presenter comes back depends on that
        // provider's scope.
        return presenter(module, implProvider.get());
    }

    public static AddSceneModule_PresenterFactory create(AddSceneModule module,
                                                         Provider<AddScenePresenter> implProvider) {
        return new AddSceneModule_PresenterFactory(module, implProvider);
    }

    public static AddSceneContract.Presenter presenter(AddSceneModule instance,
                                                       AddScenePresenter impl) {
        return Preconditions.checkNotNull(instance.presenter(impl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
