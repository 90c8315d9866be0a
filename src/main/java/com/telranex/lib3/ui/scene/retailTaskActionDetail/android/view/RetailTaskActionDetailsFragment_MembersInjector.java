/*
 * Fills the presenter, router and document viewer fields of an already built
 * RetailTaskActionDetailsFragment from three providers. The constructor and create only store the
 * providers. injectMembers then asks each provider for a value and hands it to the matching static
 * setter, which assigns the field directly. Because the setters write the fields without
 * accessors, those fields must stay visible to this package.
 */
package com.telranex.lib3.ui.scene.retailTaskActionDetail.android.view;

import com.telranex.common.documents.DocumentViewer;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.RetailTaskActionDetailsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetailTaskActionDetailsFragment_MembersInjector implements MembersInjector<RetailTaskActionDetailsFragment> {
    private final Provider<RetailTaskActionDetailsContract.Presenter> presenterProvider;
    private final Provider<RetailTaskActionDetailsContract.Router> routerProvider;
    private final Provider<DocumentViewer> documentViewerProvider;

    public RetailTaskActionDetailsFragment_MembersInjector(Provider<RetailTaskActionDetailsContract.Presenter> presenterProvider, Provider<RetailTaskActionDetailsContract.Router> routerProvider, Provider<DocumentViewer> documentViewerProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
        this.documentViewerProvider = documentViewerProvider;
    }

    public static MembersInjector<RetailTaskActionDetailsFragment> create(Provider<RetailTaskActionDetailsContract.Presenter> presenterProvider, Provider<RetailTaskActionDetailsContract.Router> routerProvider, Provider<DocumentViewer> documentViewerProvider) {
        return new RetailTaskActionDetailsFragment_MembersInjector(presenterProvider, routerProvider, documentViewerProvider);
    }

    @Override
    public void injectMembers(RetailTaskActionDetailsFragment instance) {
        // Each call asks each provider once, in the order presenter, router, document viewer.
        // Injecting the same fragment twice replaces all three fields with whatever the providers
        // return the second time.
        RetailTaskActionDetailsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        RetailTaskActionDetailsFragment_MembersInjector.injectRouter(instance, routerProvider.get());
        injectDocumentViewer(instance, documentViewerProvider.get());
    }

    /**
     * There is no null check, so a null argument is stored as is.
     */
    public static void injectPresenter(RetailTaskActionDetailsFragment instance, RetailTaskActionDetailsContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(RetailTaskActionDetailsFragment instance, RetailTaskActionDetailsContract.Router router) {
        instance.router = router;
    }

    public static void injectDocumentViewer(RetailTaskActionDetailsFragment instance, DocumentViewer documentViewer) {
        instance.documentViewer = documentViewer;
    }
}
