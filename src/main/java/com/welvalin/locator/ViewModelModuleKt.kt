/*
 * Registers with Koin how to build each screen's ViewModel, keyed by the ViewModel's class. When a
 * screen asks Koin for one of these types, Koin finds the matching entry and hands the resolving
 * scope and the caller's parameters to the named definition object, and the result goes back to
 * the caller. The module also pulls in viewModelFactoryModule, so loading this one module makes
 * the definitions declared there resolvable as well. The module keeps no state of its own: entries
 * share nothing except the scope they resolve from, and their order has no effect on which one a
 * request reaches.
 */
package com.welvalin.locator

import com.welvalin.ui.screen.action.detail.ActionDetailViewModel
import com.welvalin.ui.screen.action.items.ActionItemsViewModel
import com.welvalin.ui.screen.action.product_list.ActionProductsViewModel
import com.welvalin.ui.screen.agent.client_contacts.ClientContactsViewModel
import com.welvalin.ui.screen.agent.debit_docs.DebitDocsViewModel
import com.welvalin.ui.screen.agent.photo_report.PhotoReportViewModel
import com.welvalin.ui.screen.agent.products.TaskProductsViewModel
import com.welvalin.ui.screen.agent.task.TaskDetailsViewModel
import com.welvalin.ui.screen.agent.tasks.TasksViewModel
import com.welvalin.ui.screen.agent.visit.VisitViewModel
import com.welvalin.ui.screen.auth.auth.AuthViewModel
import com.welvalin.ui.screen.auth.auth_success.AuthSuccessViewModel
import com.welvalin.ui.screen.auth.login.LoginViewModel
import com.welvalin.ui.screen.auth.password_recovery_confirmation.PasswordRecoveryConfirmationViewModel
import com.welvalin.ui.screen.auth.phone_confirmation.PhoneConfirmationViewModel
import com.welvalin.ui.screen.auto_order.start.AutoOrderStartViewModel
import com.welvalin.ui.screen.auto_order.success.AutoOrderSuccessViewModel
import com.welvalin.ui.screen.cabinet.analytics.AnalyticsEventsViewModel
import com.welvalin.ui.screen.cabinet.cashback.CashbackViewModel
import com.welvalin.ui.screen.cabinet.certificate.details.CertificateDetailsViewModel
import com.welvalin.ui.screen.cabinet.certificate.list.CertificatesViewModel
import com.welvalin.ui.screen.cabinet.feedback.FeedbackViewModel
import com.welvalin.ui.screen.cabinet.issues.details.IssueDetailsViewModel
import com.welvalin.ui.screen.cabinet.issues.main.IssuesViewModel
import com.welvalin.ui.screen.cabinet.main.CabinetViewModel
import com.welvalin.ui.screen.cabinet.rate.RateViewModel
import com.welvalin.ui.screen.cabinet.settlements.SettlementsViewModel
import com.welvalin.ui.screen.cabinet.static_page.StaticPageViewModel
import com.welvalin.ui.screen.cabinet.write_message.WriteMessageViewModel
import com.welvalin.ui.screen.call_back.CallBackViewModel
import com.welvalin.ui.screen.cart.items.CartItemsViewModel
import com.welvalin.ui.screen.cart.main.CartViewModel
import com.welvalin.ui.screen.main.MainViewModel
import com.welvalin.ui.screen.order.details.OrderDetailsViewModel
import com.welvalin.ui.screen.order.filter.OrdersFilterViewModel
import com.welvalin.ui.screen.order.list.OrdersViewModel
import com.welvalin.ui.screen.order.receipt_detail.OrderReceiptDetailViewModel
import com.welvalin.ui.screen.order.receipts.OrderReceiptsViewModel
import com.welvalin.ui.screen.pay.PayWebViewModel
import com.welvalin.ui.screen.post.PostViewModel
import com.welvalin.ui.screen.product.age.ConfirmAgeViewModel
import com.welvalin.ui.screen.product.catalog.CatalogViewModel
import com.welvalin.ui.screen.product.detail.ProductDetailViewModel
import com.welvalin.ui.screen.product.filter_values.FilterValuesViewModel
import com.welvalin.ui.screen.product.filter_weight.FilterWeightViewModel
import com.welvalin.ui.screen.product.filters.FiltersViewModel
import com.welvalin.ui.screen.product.images.ProductImagesViewModel
import com.welvalin.ui.screen.product.products.ProductsViewModel
import com.welvalin.ui.screen.product.scanner.main.ScannerViewModel
import com.welvalin.ui.screen.product.scanner.no_camera_access.NoCameraPermissionViewModel
import com.welvalin.ui.screen.product.search.SearchViewModel
import com.welvalin.ui.screen.product.virtual_filters.VirtualFiltersViewModel
import com.welvalin.ui.screen.settings.change_password.SettingsChangePasswordViewModel
import com.welvalin.ui.screen.settings.detail.SettingsDetailViewModel
import com.welvalin.ui.screen.settings.edit.SettingsEditViewModel
import com.welvalin.ui.screen.settings.email.AddEmailViewModel
import com.welvalin.ui.screen.settings.notifications.NotificationsSettingsViewModel
import com.welvalin.ui.screen.success_action.SuccessActionViewModel
import com.welvalin.ui.screen.template.detail.TemplateDetailViewModel
import com.welvalin.ui.screen.template.list.TemplatesViewModel
import com.welvalin.ui.screen.vendor.detail.VendorDetailViewModel
import com.welvalin.ui.screen.vendor.vendors.VendorsViewModel
import com.welvalin.ui.screen.web.WebViewModel
import org.koin.dsl.module

/**
 * Every entry uses `factory`, so Koin builds a new ViewModel each time one is requested. This
 * module never keeps an instance between requests, so any state that must outlive a single request
 * has to be held by whoever requests it. Definitions are also lazy: a definition object runs only
 * when its ViewModel is first asked for, not when the module loads. A broken dependency inside one
 * of them therefore shows up only on that screen, not at startup.
 */
val viewModelModule = module {
    // includes makes Koin load viewModelFactoryModule whenever this module is loaded, so a
    // start-up list that names only viewModelModule still gets those definitions. Its contents
    // land in the same container, so a definition object can fetch anything declared there through
    // `this`, and a type declared both there and here would compete for the same key.
    includes(viewModelFactoryModule)
    // Every entry has the same shape. `this` is the Koin scope that is resolving the request,
    // which the definition object uses to fetch its own dependencies. `it` holds the parameters the
    // caller passed at injection time, and is empty when the caller passed none. Any arguments a
    // screen needs reach its ViewModel only through `it`, so callers and definition objects must
    // agree on what goes into it.
    factory<PasswordRecoveryConfirmationViewModel> { PasswordRecoveryConfirmationViewModelDefinition(this, it) }
    // The type argument is the key Koin looks up, not the definition object's name. A request for
    // a supertype or an interface of PhoneConfirmationViewModel will not find this entry, and the
    // lambda must return this type or a subtype for the module to compile.
    factory<PhoneConfirmationViewModel> { PhoneConfirmationViewModelDefinition(this, it) }
    factory<AuthViewModel> { AuthViewModelDefinition(this, it) }
    // Some entries call objects whose names end in Factory and others in Definition. Both kinds
    // are invoked with the same two arguments here, so the suffix changes nothing in how this
    // module resolves them.
    factory<AuthSuccessViewModel> { AuthSuccessViewModelFactory(this, it) }
    factory<LoginViewModel> { LoginViewModelDefinition(this, it) }
    factory<CartViewModel> { CartViewModelDefinition(this, it) }
    factory<CartItemsViewModel> { CartItemsViewModelDefinition(this, it) }
    factory<MainViewModel> { MainViewModelDefinition(this, it) }
    factory<CallBackViewModel> { CallBackViewModelDefinition(this, it) }
    // The order screens come in list and detail pairs: OrdersViewModel with OrderDetailsViewModel,
    // and OrderReceiptsViewModel with OrderReceiptDetailViewModel. Every request builds a fresh
    // instance, so Koin gives a detail ViewModel no link to its list's instance, and the chosen
    // item has to travel in the parameters.
    factory<OrderDetailsViewModel> { OrderDetailsViewModelDefinition(this, it) }
    factory<OrdersFilterViewModel> { OrdersFilterViewModelDefinition(this, it) }
    factory<OrdersViewModel> { OrdersViewModelDefinition(this, it) }
    factory<OrderReceiptDetailViewModel> { OrderReceiptDetailViewModelDefinition(this, it) }
    factory<OrderReceiptsViewModel> { OrderReceiptsViewModelDefinition(this, it) }
    factory<AutoOrderStartViewModel> { AutoOrderStartViewModelDefinition(this, it) }
    factory<AutoOrderSuccessViewModel> { AutoOrderSuccessViewModelDefinition(this, it) }
    factory<PayWebViewModel> { PayWebViewModelDefinition(this, it) }
    factory<PostViewModel> { PostViewModelDefinition(this, it) }
    factory<ConfirmAgeViewModel> { ConfirmAgeViewModelDefinition(this, it) }
    factory<CatalogViewModel> { CatalogViewModelDefinition(this, it) }
    factory<ActionDetailViewModel> { ActionDetailViewModelDefinition(this, it) }
    factory<ActionItemsViewModel> { ActionItemsViewModelDefinition(this, it) }
    factory<ActionProductsViewModel> { ActionProductsViewModelDefinition(this, it) }
    // For example, a request that passes parametersOf(id) puts id at index 0 of `it`. Reading an
    // index the caller did not supply makes Koin's ParametersHolder throw, and that error appears
    // only when this screen's ViewModel is requested.
    factory<ProductDetailViewModel> { ProductDetailViewModelDefinition(this, it) }
    factory<FilterValuesViewModel> { FilterValuesViewModelDefinition(this, it) }
    factory<FilterWeightViewModel> { FilterWeightViewModelDefinition(this, it) }
    factory<FiltersViewModel> { FiltersViewModelDefinition(this, it) }
    factory<ProductImagesViewModel> { ProductImagesViewModelDefinition(this, it) }
    factory<ProductsViewModel> { ProductsViewModelDefinition(this, it) }
    // ScannerViewModel and NoCameraPermissionViewModel are separate entries, so each screen gets
    // its own instance, and neither one's state reaches the other through Koin.
    factory<ScannerViewModel> { ScannerViewModelDefinition(this, it) }
    factory<NoCameraPermissionViewModel> { NoCameraPermissionViewModelDefinition(this, it) }
    factory<SearchViewModel> { SearchViewModelDefinition(this, it) }
    factory<VirtualFiltersViewModel> { VirtualFiltersViewModelDefinition(this, it) }
    factory<CashbackViewModel> { CashbackViewModelFactory(this, it) }
    factory<CertificatesViewModel> { CertificatesViewModelFactory(this, it) }
    factory<CertificateDetailsViewModel> { CertificateDetailsViewModelFactory(this, it) }
    factory<FeedbackViewModel> { FeedbackViewModelFactory(this, it) }
    factory<CabinetViewModel> { CabinetViewModelFactory(this, it) }
    factory<AnalyticsEventsViewModel> { AnalyticsEventsViewModelFactory(this, it) }
    factory<RateViewModel> { RateViewModelFactory(this, it) }
    factory<SettlementsViewModel> { SettlementsViewModelFactory(this, it) }
    factory<StaticPageViewModel> { StaticPageViewModelFactory(this, it) }
    factory<WriteMessageViewModel> { WriteMessageViewModelFactory(this, it) }
    factory<SettingsChangePasswordViewModel> { SettingsChangePasswordViewModelFactory(this, it) }
    factory<SettingsDetailViewModel> { SettingsDetailViewModelFactory(this, it) }
    factory<SettingsEditViewModel> { SettingsEditViewModelFactory(this, it) }
    factory<AddEmailViewModel> { AddEmailViewModelFactory(this, it) }
    factory<NotificationsSettingsViewModel> { NotificationsSettingsViewModelFactory(this, it) }
    factory<SuccessActionViewModel> { SuccessActionViewModelDefinition(this, it) }
    factory<TemplatesViewModel> { TemplatesViewModelDefinition(this, it) }
    factory<TemplateDetailViewModel> { TemplateDetailViewModelDefinition(this, it) }
    factory<VendorDetailViewModel> { VendorDetailViewModelDefinition(this, it) }
    factory<VendorsViewModel> { VendorsViewModelDefinition(this, it) }
    factory<WebViewModel> { WebViewModelDefinition(this, it) }
    factory<IssuesViewModel> { IssuesViewModelDefinition(this, it) }
    factory<IssueDetailsViewModel> { IssueDetailsViewModelDefinition(this, it) }
    // Position within the block has no effect, because Koin matches requests by type. A new entry
    // can go anywhere, as these seven agent-screen entries at the end show.
    factory<VisitViewModel> { VisitViewModelDefinition(this, it) }
    factory<TasksViewModel> { TasksViewModelDefinition(this, it) }
    factory<TaskDetailsViewModel> { TaskDetailsViewModelDefinition(this, it) }
    factory<TaskProductsViewModel> { TaskProductsViewModelDefinition(this, it) }
    factory<PhotoReportViewModel> { PhotoReportViewModelDefinition(this, it) }
    factory<DebitDocsViewModel> { DebitDocsViewModelDefinition(this, it) }
    // Each of the 63 ViewModel classes here is registered once. A second factory for one of them,
    // in this module or in viewModelFactoryModule, would put two definitions under one key, and
    // which one wins would then depend on Koin's override setting rather than on this file.
    factory<ClientContactsViewModel> { ClientContactsViewModelDefinition(this, it) }
}
