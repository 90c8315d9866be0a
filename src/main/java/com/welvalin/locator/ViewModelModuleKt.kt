package com.welvalin.locator

import com.welvalin.ui.root.RootViewModel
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
import com.welvalin.ui.screen.auth.password_recovery.PasswordRecoveryViewModel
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
import com.welvalin.ui.screen.client.address.ClientAddressViewModel
import com.welvalin.ui.screen.client.address_result.ClientAddressResultViewModel
import com.welvalin.ui.screen.client.clients.ClientsViewModel
import com.welvalin.ui.screen.client.delivery_alert.ClientDeliveryAlertViewModel
import com.welvalin.ui.screen.client.delivery_alert_result.ClientDeliveryAlertResultViewModel
import com.welvalin.ui.screen.client.detail.ClientDetailViewModel
import com.welvalin.ui.screen.client.link.ClientLinkViewModel
import com.welvalin.ui.screen.client.map.ClientMapViewModel
import com.welvalin.ui.screen.client.new_step_one.ClientNewStepOneViewModel
import com.welvalin.ui.screen.client.new_step_three.ClientNewStepThreeViewModel
import com.welvalin.ui.screen.client.new_step_two.ClientNewStepTwoViewModel
import com.welvalin.ui.screen.client.registration_success.ClientRegistrationSuccessViewModel
import com.welvalin.ui.screen.client.search.ClientSearchViewModel
import com.welvalin.ui.screen.client.search_by_code.ClientSearchByCodeViewModel
import com.welvalin.ui.screen.client.select.ClientSelectViewModel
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
 * has to be held by whoever requests it. Definitions are also lazy: a create function runs only
 * when its ViewModel is first asked for, not when the module loads. A broken dependency inside one
 * of them therefore shows up only on that screen, not at startup.
 */
val viewModelModule = module {
    // Every entry has the same shape. `this` is the Koin scope that is resolving the request,
    // which the create function uses to fetch its own dependencies. `it` holds the parameters the
    // caller passed at injection time, and is empty when the caller passed none. Any arguments a
    // screen needs reach its ViewModel only through `it`, so callers and create functions must
    // agree on what goes into it.
    factory<RootViewModel> { createRootViewModel(injector = this, injects = it) }
    factory<PasswordRecoveryViewModel> { createPasswordRecoveryViewModel(injector = this, injects = it) }
    factory<PasswordRecoveryConfirmationViewModel> { createPasswordRecoveryConfirmationViewModel(injector = this, injects = it) }
    factory<PhoneConfirmationViewModel> { createPhoneConfirmationViewModel(injector = this, injects = it) }
    factory<AuthViewModel> { createAuthViewModel(injector = this, injects = it) }
    factory<AuthSuccessViewModel> { createAuthSuccessViewModel(injector = this, injects = it) }
    factory<LoginViewModel> { createLoginViewModel(injector = this, injects = it) }
    factory<CartViewModel> { createCartViewModel(injector = this, injects = it) }
    factory<CartItemsViewModel> { createCartItemsViewModel(injector = this, injects = it) }
    factory<ClientAddressViewModel> { createClientAddressViewModel(injector = this, injects = it) }
    factory<ClientAddressResultViewModel> { createClientAddressResultViewModel(injector = this, injects = it) }
    factory<ClientsViewModel> { createClientsViewModel(injector = this, injects = it) }
    factory<ClientDeliveryAlertViewModel> { createClientDeliveryAlertViewModel(injector = this, injects = it) }
    factory<ClientDeliveryAlertResultViewModel> { createClientDeliveryAlertResultViewModel(injector = this, injects = it) }
    factory<ClientDetailViewModel> { createClientDetailViewModel(injector = this, injects = it) }
    factory<ClientLinkViewModel> { createClientLinkViewModel(injector = this, injects = it) }
    factory<ClientMapViewModel> { createClientMapViewModel(injector = this, injects = it) }
    factory<ClientNewStepOneViewModel> { createClientNewStepOneViewModel(injector = this, injects = it) }
    factory<ClientNewStepTwoViewModel> { createClientNewStepTwoViewModel(injector = this, injects = it) }
    factory<ClientNewStepThreeViewModel> { createClientNewStepThreeViewModel(injector = this, injects = it) }
    factory<ClientRegistrationSuccessViewModel> { createClientRegistrationSuccessViewModel(injector = this, injects = it) }
    factory<ClientSearchByCodeViewModel> { createClientSearchByCodeViewModel(injector = this, injects = it) }
    factory<ClientSelectViewModel> { createClientSelectViewModel(injector = this, injects = it) }
    factory<ClientSearchViewModel> { createClientSearchViewModel(injector = this, injects = it) }
    factory<MainViewModel> { createMainViewModel(injector = this, injects = it) }
    factory<CallBackViewModel> { createCallBackViewModel(injector = this, injects = it) }
    factory<OrderDetailsViewModel> { createOrderDetailsViewModel(injector = this, injects = it) }
    factory<OrdersFilterViewModel> { createOrdersFilterViewModel(injector = this, injects = it) }
    factory<OrdersViewModel> { createOrdersViewModel(injector = this, injects = it) }
    factory<OrderReceiptDetailViewModel> { createOrderReceiptDetailViewModel(injector = this, injects = it) }
    factory<OrderReceiptsViewModel> { createOrderReceiptsViewModel(injector = this, injects = it) }
    factory<AutoOrderStartViewModel> { createAutoOrderStartViewModel(injector = this, injects = it) }
    factory<AutoOrderSuccessViewModel> { createAutoOrderSuccessViewModel(injector = this, injects = it) }
    factory<PayWebViewModel> { createPayWebViewModel(injector = this, injects = it) }
    factory<PostViewModel> { createPostViewModel(injector = this, injects = it) }
    factory<ConfirmAgeViewModel> { createConfirmAgeViewModel(injector = this, injects = it) }
    factory<CatalogViewModel> { createCatalogViewModel(injector = this, injects = it) }
    factory<ActionDetailViewModel> { createActionDetailViewModel(injector = this, injects = it) }
    factory<ActionItemsViewModel> { createActionItemsViewModel(injector = this, injects = it) }
    factory<ActionProductsViewModel> { createActionProductsViewModel(injector = this, injects = it) }
    factory<ProductDetailViewModel> { createProductDetailViewModel(injector = this, injects = it) }
    factory<FilterValuesViewModel> { createFilterValuesViewModel(injector = this, injects = it) }
    factory<FilterWeightViewModel> { createFilterWeightViewModel(injector = this, injects = it) }
    factory<FiltersViewModel> { createFiltersViewModel(injector = this, injects = it) }
    factory<ProductImagesViewModel> { createProductImagesViewModel(injector = this, injects = it) }
    factory<ProductsViewModel> { createProductsViewModel(injector = this, injects = it) }
    factory<ScannerViewModel> { createScannerViewModel(injector = this, injects = it) }
    factory<NoCameraPermissionViewModel> { createNoCameraPermissionViewModel(injector = this, injects = it) }
    factory<SearchViewModel> { createSearchViewModel(injector = this, injects = it) }
    factory<VirtualFiltersViewModel> { createVirtualFiltersViewModel(injector = this, injects = it) }
    factory<CashbackViewModel> { createCashbackViewModel(injector = this, injects = it) }
    factory<CertificatesViewModel> { createCertificatesViewModel(injector = this, injects = it) }
    factory<CertificateDetailsViewModel> { createCertificateDetailsViewModel(injector = this, injects = it) }
    factory<FeedbackViewModel> { createFeedbackViewModel(injector = this, injects = it) }
    factory<CabinetViewModel> { createCabinetViewModel(injector = this, injects = it) }
    factory<AnalyticsEventsViewModel> { createAnalyticsEventsViewModel(injector = this, injects = it) }
    factory<RateViewModel> { createRateViewModel(injector = this, injects = it) }
    factory<SettlementsViewModel> { createSettlementsViewModel(injector = this, injects = it) }
    factory<StaticPageViewModel> { createStaticPageViewModel(injector = this, injects = it) }
    factory<WriteMessageViewModel> { createWriteMessageViewModel(injector = this, injects = it) }
    factory<SettingsChangePasswordViewModel> { createSettingsChangePasswordViewModel(injector = this, injects = it) }
    factory<SettingsDetailViewModel> { createSettingsDetailViewModel(injector = this, injects = it) }
    factory<SettingsEditViewModel> { createSettingsEditViewModel(injector = this, injects = it) }
    factory<AddEmailViewModel> { createAddEmailViewModel(injector = this, injects = it) }
    factory<NotificationsSettingsViewModel> { createNotificationsSettingsViewModel(injector = this, injects = it) }
    factory<SuccessActionViewModel> { createSuccessActionViewModel(injector = this, injects = it) }
    factory<TemplatesViewModel> { createTemplatesViewModel(injector = this, injects = it) }
    factory<TemplateDetailViewModel> { createTemplateDetailViewModel(injector = this, injects = it) }
    factory<VendorDetailViewModel> { createVendorDetailViewModel(injector = this, injects = it) }
    factory<VendorsViewModel> { createVendorsViewModel(injector = this, injects = it) }
    factory<WebViewModel> { createWebViewModel(injector = this, injects = it) }
    factory<IssuesViewModel> { createIssuesViewModel(injector = this, injects = it) }
    factory<IssueDetailsViewModel> { createIssueDetailsViewModel(injector = this, injects = it) }
    factory<VisitViewModel> { createVisitViewModel(injector = this, injects = it) }
    factory<TasksViewModel> { createTasksViewModel(injector = this, injects = it) }
    factory<TaskDetailsViewModel> { createTaskDetailsViewModel(injector = this, injects = it) }
    factory<TaskProductsViewModel> { createTaskProductsViewModel(injector = this, injects = it) }
    factory<PhotoReportViewModel> { createPhotoReportViewModel(injector = this, injects = it) }
    factory<DebitDocsViewModel> { createDebitDocsViewModel(injector = this, injects = it) }
    factory<ClientContactsViewModel> { createClientContactsViewModel(injector = this, injects = it) }
}
