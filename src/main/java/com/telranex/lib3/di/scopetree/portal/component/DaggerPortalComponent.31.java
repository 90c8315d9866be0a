package com.telranex.lib3.di.scopetree.portal.component;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_Visit;
import com.telranex.lib3.di.scopetree.app.component.TelranexComponent;
import com.telranex.lib3.ui.scene.visit.VisitContract;
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule;
import com.telranex.lib3.ui.scene.visit.android.support.PhonePositionObserver;
import com.telranex.lib3.ui.scene.visit.android.view.VisitFragment;
import com.telranex.lib3.ui.scene.visit.android.view.VisitFragment_MembersInjector;
import com.telranex.lib3.ui.scene.visit.android.viewstate.VisitViewUiState;
import com.telranex.lib3.ui.scene.visit.presenter.VisitResourceProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPortalComponent implements PortalComponent {
    private final TelranexComponent telranexComponent;

    private final class VisitFragmentSubcomponentImpl implements TelranexUiModule_Visit.VisitFragmentSubcomponent {
        private Provider<PhonePositionObserver> phonePositionObserverProvider;
        private Provider<VisitContract.Presenter> presenterProvider;
        private Provider<VisitResourceProvider> resourcesProvider;
        private Provider<VisitContract.Router> routerProvider;
        private Provider<VisitViewUiState> visitViewUiStateProvider;

        @Override
        public void inject(VisitFragment visitFragment) {
            injectVisitFragment(visitFragment);
        }

        /**
         * Every field is filled from its provider's get() on each injection.
         */
        private VisitFragment injectVisitFragment(VisitFragment instance) {
            VisitFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
            VisitFragment_MembersInjector.injectRouter(instance, routerProvider.get());
            VisitFragment_MembersInjector.injectResourceProvider(instance, resourcesProvider.get());
            // The environment comes from the parent component rather than a provider, and
            // checkNotNull makes a null there fail at injection time with a NullPointerException
            // instead of leaving the fragment half-configured.
            VisitFragment_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNull(DaggerPortalComponent.this.telranexComponent.environment(), "Cannot return null from a non-@Nullable component method"));
            VisitFragment_MembersInjector.injectPreservedUiState(instance, visitViewUiStateProvider.get());
            VisitFragment_MembersInjector.injectPositionObserver(instance, phonePositionObserverProvider.get());
            return instance;
        }
    }

    private final class VisitFragmentSubcomponentFactory
            implements TelranexUiModule_Visit.VisitFragmentSubcomponent.Factory {
        @Override
        public TelranexUiModule_Visit.VisitFragmentSubcomponent create(VisitFragment visitFragment) {
            // A null fragment is rejected here, before any subcomponent or module is created.
            Preconditions.checkNotNull(visitFragment);
            // Each fragment gets its own VisitModule instance, so nothing held by that module is
            // shared between fragments.
            return new VisitFragmentSubcomponentImpl(new VisitModule(), visitFragment);
        }
    }
}
