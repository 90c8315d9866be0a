/*
 * Runs the home screen: a toolbar with the current client, a banner carousel, action and
 * discounted-product lists, shortcut cards, an onboarding overlay and two floating pulse buttons
 * that open popup menus. Data flows one way: MainViewModel LiveData is observed in
 * observeViewModel and pushed into adapters, texts and visibility, while taps, push links and web
 * links go out through navigateSafe or the helper navigators. The notification opt-in spans the
 * lifecycle: the permission launcher is registered in onCreate, the request is made from initView,
 * and a return from system settings is checked in onResume through the showAppSettings flag.
 */
package com.welvalin.ui.screen.main

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentMainBinding
import com.welvalin.databinding.ItemMainActionBinding
import com.welvalin.databinding.ItemMainBannerBinding
import com.welvalin.domain.model.Action
import com.welvalin.domain.model.Banner
import com.welvalin.domain.model.VirtualCategory
import com.welvalin.domain.use_case.HandleAppLinkUseCase
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.CartActionsFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.dialog.ClientAdditionDialog
import com.welvalin.ui.dialog.ClientAddressChangingDialog
import com.welvalin.ui.dialog.ClientNewDialog
import com.welvalin.ui.screen.cabinet.main.CabinetFragmentDirections
import com.welvalin.ui.screen.client.new_step_one.ClientNewArgs
import com.welvalin.ui.screen.product.detail.ProductDetailArgs
import com.welvalin.ui.screen.product.products.ProductsArgs
import com.welvalin.ui.screen.web.WebViewArgs
import com.welvalin.ui.view.pulse_button.PulsePopupWindow
import com.welvalin.utils.extensions.alert
import com.welvalin.utils.extensions.areNotificationsEnabled
import com.welvalin.utils.extensions.checkVpn
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.orZero
import com.welvalin.utils.extensions.showAppSettings
import com.welvalin.utils.extensions.toAmount
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainFragment : CartActionsFragment<FragmentMainBinding, MainViewModel>(
    R.layout.fragment_main, false
) {

    override val binding: FragmentMainBinding by viewBinding()
    public override val viewModel: MainViewModel by viewModel()
    override val withBottomNavigation = true

    override val onGoToConfirmAge: (Int) -> Unit = { age ->
        navigateSafe(MainFragmentDirections.toConfirmAge(age))
    }

    override val onGoProductDetail: (Bundle) -> Unit = { bundle ->
        navigateSafe(R.id.mainToProductDetailGraph, bundle)
    }

    private val handleAppLinkUseCase: HandleAppLinkUseCase by inject()

    /**
     * Lazy and held by the fragment rather than the view, so one adapter is created on first use
     * in initView and reattached each time the view is recreated; the fragment is passed so
     * holders and the click listener can call back into it.
     */
    private val bannersAdapter by lazy {
        BaseAdapter<Banner, ItemMainBannerBinding>(
            BannerItemInflater,
            BannerHolderFactory(this),
            onItemClick = BannerClickListener(this)
        )
    }
    private val actionAdapter by lazy {
        BaseAdapter<Action, ItemMainActionBinding>(
            ActionItemInflater,
            ActionHolderFactory(this),
            onItemClick = ActionClickListener(this)
        )
    }

    /**
     * Assigned in onCreate because registerForActivityResult has to be called before the fragment
     * starts; it stays null until then, hence the safe call at launch.
     */
    private var activityResultLauncher: ActivityResultLauncher<String>? = null
    /**
     * True only between tapping the positive button of the notifications alert and the next
     * onResume, which reads it to tell whether the user came back from the app settings screen.
     */
    private var showAppSettings = false

    /**
     * Recomputed on every read, so each check sees the current system setting for the channel
     * whose id comes from resources.
     */
    private val areNotificationsEnabled get() = requireContext()
        .areNotificationsEnabled(getString(R.string.notification_channel_id))

    /**
     * The home icon opens client selection only while it is drawn as the drop-down; the event is
     * reported as handled either way.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            if (homeIcon == HomeIcon.DROP_DOWN) {
                navigateSafe(MainFragmentDirections.mainToClientSelectGraph())
            }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Denied permission does nothing; granted with notifications enabled turns them on, while
        // granted but still disabled at system level sends the user to settings through the alert.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            when {
                (isGranted && areNotificationsEnabled) -> viewModel.enableNotifications()
                (isGranted && !areNotificationsEnabled) -> showyEnablePushNotificationsAlert()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: the user taps the alert's positive button, so the flag becomes true and
        // settings open; on return, if notifications are now enabled they are turned on. The flag
        // is reset unconditionally so later resumes do not repeat the check.
        if (showAppSettings && areNotificationsEnabled) {
            viewModel.enableNotifications()
        }
        showAppSettings = false
        // Both pulse buttons are shown on resume and hidden on pause, so their pulse animation
        // runs only while the screen is in the foreground.
        showFranchiseButton(true)
        showFeedbackButton(true)
    }

    override fun onPause() {
        super.onPause()
        showFranchiseButton(false)
        showFeedbackButton(false)
    }

    /**
     * The view model is told an address is being selected before the address screen of the
     * new-client graph opens; needNavigateUp is passed as false.
     */
    fun showClientAddress() {
        viewModel.setAddressSelection()
        navigateToGraph(R.navigation.nav_new_client, R.id.navClientAddress, bundleOf(
            "needNavigateUp" to false
        ))
    }

    override fun FragmentMainBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(toolbar, homeIcon = HomeIcon.DROP_DOWN)

        toolbarAddButton.setOnClickListener {
            // With no clients yet, an explanatory dialog comes first and its callback continues to
            // the same addClient flow used when clients exist.
            if (viewModel.clients.isEmpty()) {
                ClientNewDialog.show(
                    requireActivity().supportFragmentManager,
                    { addClient() }
                )
            } else {
                addClient()
            }
        }

        val context = requireContext()
        // The VPN warning appears only when a VPN is detected and the view model reports that the
        // dialog has not been shown.
        if (context.checkVpn() && !viewModel.isVpnDialogShowed()) {
            context.alert(
                title = getString(R.string.vpn_title),
                message = getString(R.string.vpn_info)
            )
        }

        addressView.setOnClickListener {
            // The placeholder text is what the client observer writes when the logistic address is
            // empty, so a client without an address goes straight to the address screen; otherwise
            // the current address is shown in a confirm-change dialog first.
            if (addressView.text == getString(R.string.main_delivery_address)) {
                showClientAddress()
            } else {
                ClientAddressChangingDialog.show(
                    requireActivity().supportFragmentManager,
                    addressView.text.toString(),
                    { showClientAddress() }
                )
            }
        }
        bannerView.adapter = bannersAdapter
        actionView.adapter = actionAdapter

        // Education
        eduLayout.eduSelectClientView.setOnClickListener {
            // Every onboarding button first tells the view model the education step is done, then
            // navigates, adds a client or just logs the skip.
            viewModel.skipEducationAction()
            navigateSafe(MainFragmentDirections.mainToClientSelectGraph())
        }
        eduLayout.eduAddClientView.setOnClickListener {
            viewModel.skipEducationAction()
            analyticsManager.sendEvent("onboarding_tap_add_new_retail")
            addClient()
        }
        eduLayout.eduSkipButton.setOnClickListener {
            viewModel.skipEducationAction()
            analyticsManager.sendEvent("onboarding_skip")
        }

        // Buttons
        autoOrderCard.setOnClickListener {
            navigateToAutoOrder()
        }
        templatesCard.setOnClickListener {
            navigateToTemplates()
        }
        favoritesCard.setOnClickListener {
            navigateToFavorites()
        }
        actionButton.setOnClickListener {
            navigateSafe(MainFragmentDirections.mainToActionsGraph())
        }
        cashbackCard.setOnClickListener {
            navigateSafe(MainFragmentDirections.mainToCashbackGraph())
        }
        issuesCard.setOnClickListener {
            // Issues live under the cabinet tab, so the destination is opened in that tab's graph
            // instead of the main graph.
            navigateToDestinationInOtherTab(
                R.id.navCabinetGraph,
                CabinetFragmentDirections.cabinetToIssuesGraph()
            )
        }

        // Recycler views
        discountedProductsAllButton.setOnClickListener {
            // The home list is capped at MAX_ITEMS_COUNT; this opens the full discount virtual
            // category.
            navigateSafe(
                R.id.mainToProductsGraph,
                bundleOf("data" to ProductsArgs.ListVirtual(VirtualCategory.DISCOUNT))
            )
        }
        discountedProductsView.addItemDecoration(productsDividerDecoration)
        discountedProductsView.adapter = productsAdapter

        initFranchiseButton()
        initFeedbackButton()

        // Called on every view creation; the notification request guards itself with a view model
        // flag, and the rate screen opens only when isNeedRate is true.
        tryEnablePushNotifications()
        showRate()
    }

    private fun showRate() {
        if (!viewModel.isNeedRate) return
        navigateSafe(MainFragmentDirections.toRate())
    }

    private fun initFranchiseButton() {
        // While the popup is open the button is hidden; onDismiss brings it back, so the button
        // and its popup never show together.
        binding.franchiseButton.setOnClickListener {
            showFranchiseButton(false)
            with(requireContext()) {
                PulsePopupWindow(
                    context = this,
                    menuRes = R.menu.menu_franchise,
                    isLeftAlignment = true,
                    menuItemBackgroundColor = getCompatColor(R.color.franchise_menu_item_background),
                    menuItemIconTint = getCompatColor(R.color.franchise_menu_item_icon_tint),
                    pulseButtonBackgroundColor = getCompatColor(R.color.franchise_menu_pulse_button_background),
                    pulseButtonStrokeColor = getCompatColor(R.color.franchise_pulse_button_stroke),
                    pulseButtonIconTint = getCompatColor(R.color.franchise_menu_pulse_button_icon_tint),
                    onItemClick = FranchiseMenuSelected(this@MainFragment),
                    onDismiss = { showFranchiseButton(true) }
                ).showAsDropDown(binding.root)
            }
        }
    }

    private fun initFeedbackButton() {
        binding.feedbackButton.setOnClickListener {
            showFeedbackButton(false)
            with(requireContext()) {
                PulsePopupWindow(
                    context = this,
                    menuRes = R.menu.menu_feedback,
                    isLeftAlignment = false,
                    menuItemBackgroundColor = getCompatColor(R.color.feedback_menu_item_background),
                    menuItemIconTint = getCompatColor(R.color.feedback_menu_item_icon_tint),
                    pulseButtonBackgroundColor = getCompatColor(R.color.feedback_menu_pulse_button_background),
                    pulseButtonStrokeColor = getCompatColor(R.color.feedback_pulse_button_stroke),
                    pulseButtonIconTint = getCompatColor(R.color.feedback_menu_pulse_button_icon_tint),
                    onItemClick = FeedbackMenuSelected(this@MainFragment),
                    onDismiss = { showFeedbackButton(true) }
                ).showAsDropDown(binding.root)
            }
        }
    }

    fun showFranchiseButton(show: Boolean) {
        with(binding.franchiseButton) {
            // Shown only when requested and the client is a franchisee, with a null LiveData value
            // counted as false; the pulse follows the final visibility, so hiding always stops the
            // animation.
            visibility = if (show && viewModel.isClientFranchisee.value.orFalse()) VISIBLE else GONE
            if (visibility == VISIBLE) startPulse() else stopPulse()
        }
    }

    fun showFeedbackButton(show: Boolean) {
        with(binding.feedbackButton) {
            visibility = if (show) VISIBLE else GONE
            if (visibility == VISIBLE) startPulse() else stopPulse()
        }
    }

    private fun tryEnablePushNotifications() {
        // The tried flag is set before any branch runs, so within the view model's lifetime the
        // request is made once, whether or not it succeeds.
        if (viewModel.tryEnableNotifications) return
        viewModel.setTriedEnable()

        // On Android 13 and later without POST_NOTIFICATIONS the runtime request goes through the
        // launcher. Otherwise, for example on Android 12 with notifications switched off for the
        // channel, the settings alert is shown.
        when {
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    && !hasPermission(Manifest.permission.POST_NOTIFICATIONS)) ->
                activityResultLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
            (areNotificationsEnabled) -> viewModel.enableNotifications()
            else -> showyEnablePushNotificationsAlert()
        }
    }

    private fun showyEnablePushNotificationsAlert() {
        // Not cancelable, so the user must pick a button; the negative one does nothing and leaves
        // showAppSettings false.
        requireContext().alert(
            title = getString(R.string.notifications_settings_warning),
            message = getString(R.string.notifications_settings_manage),
            positive = {
                showAppSettings = true
                showAppSettings()
            },
            negative = EnablePushNotificationsAlertNoOp,
            cancelable = false
        )
    }

    /**
     * The dialog offers adding a client by code, which opens the code search, or without a code,
     * which starts the new-client graph with default arguments.
     */
    fun addClient() = ClientAdditionDialog.show(requireActivity().supportFragmentManager,
        onAddWithCode = { navigateSafe(MainFragmentDirections.toClientSearchByCode()) },
        onAddWithoutCode = {
            navigateSafe(R.id.mainToNewClientGraph, bundleOf("data" to ClientNewArgs()))
        })

    fun handlePushLink(link: String, name: String? = null) {
        // Runs in the fragment's lifecycle scope; the use case receives one handler per link kind,
        // each bound to this fragment, and dispatches the link to them. The push link is cleared
        // only after the use case returns, so the pushLink observer does not handle it again.
        lifecycleScope.launch {
            handleAppLinkUseCase.invoke(
                link,
                PushLinkProductDetail(this@MainFragment),
                PushLinkCategory(this@MainFragment),
                PushLinkBySlug(this@MainFragment, name),
                PushLinkOrderDetails(this@MainFragment),
                PushLinkCashback(this@MainFragment),
                PushLinkVirtualCategory(this@MainFragment),
                PushLinkStaticPage(this@MainFragment),
                PushLinkOpenLink(this@MainFragment)
            )
            viewModel.clearPushLink()
        }
    }

    fun showProductDetail(productId: String) {
        navigateSafe(R.id.mainToProductDetailGraph, bundleOf("data" to ProductDetailArgs(productId)))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The emitted value is ignored; showFranchiseButton reads isClientFranchisee itself and
        // recomputes visibility.
        viewModel.isClientFranchisee.observe(viewLifecycleOwner) { showFranchiseButton(true) }
        viewModel.showStaticPage.observe(viewLifecycleOwner) { page ->
            if (page == null) return@observe
            navigateSafe(R.id.mainToStaticPageGraph, bundleOf("page" to page))
        }
        // The logo, address and delimiter are visible only when the client id is empty; the action
        // bar then carries the client's name and address.
        viewModel.client.observe(viewLifecycleOwner) { client ->
            if (client == null) return@observe
            // Toolbar
            binding.toolbarLogoView.visibility = if (client.id.isEmpty()) VISIBLE else GONE
            binding.addressDelimiterView.visibility = if (client.id.isEmpty()) VISIBLE else GONE
            binding.addressView.visibility = if (client.id.isEmpty()) VISIBLE else GONE
            // An empty logistic address falls back to the placeholder string that the address
            // click listener compares against.
            binding.addressView.text = client.logisticAddress.ifEmpty {
                getString(R.string.main_delivery_address)
            }
            (activity as? AppCompatActivity)?.supportActionBar?.apply {
                title = client.name
                subtitle = client.logisticAddress
                setDisplayHomeAsUpEnabled(true)
            }
        }
        viewModel.education.observe(viewLifecycleOwner) { values ->
            if (values == null) return@observe
            // The value is a pair of the active flag and the client list; onboarding_start is sent
            // on every emission where it is active, not only the first.
            val (isActive, clients) = values
            if (isActive) {
                analyticsManager.sendEvent("onboarding_start")
            }
            binding.eduLayout.root.visibility = if (isActive) VISIBLE else GONE
            // Exactly one of the two groups is visible: the no-client variant for an empty list,
            // the with-client variant otherwise.
            binding.eduLayout.eduWithoutClientGroup.visibility = if (clients.isEmpty()) VISIBLE else GONE
            binding.eduLayout.eduWithClientGroup.visibility = if (clients.isEmpty()) GONE else VISIBLE
        }
        viewModel.banners.observe(viewLifecycleOwner) { banners ->
            if (banners == null) return@observe
            bannersAdapter.items(banners)
        }
        viewModel.actions.observe(viewLifecycleOwner) { actions ->
            binding.actionHeaderLayout.visibility = if (actions.isNullOrEmpty()) GONE else VISIBLE
            binding.actionView.visibility = if (actions.isNullOrEmpty()) GONE else VISIBLE
            actionAdapter.items(actions.orEmpty())
        }
        viewModel.availableCashback.observe(viewLifecycleOwner) { cashback ->
            binding.cashbackCard.visibility = if (cashback == null) GONE else VISIBLE
            binding.cashbackApprovedView.text = cashback?.toAmount(true).orEmpty()
        }
        viewModel.discountedProducts.observe(viewLifecycleOwner) { products ->
            val finalProducts = if (products?.size.orZero() > MAX_ITEMS_COUNT) {
                products?.slice(0 until MAX_ITEMS_COUNT)
            } else {
                products
            }.orEmpty()
            productsAdapter.submitList(finalProducts)
            binding.discountedProductsHeaderLayout.visibility = if (products.isNullOrEmpty()) GONE else VISIBLE
            binding.discountedProductsView.visibility = if (products.isNullOrEmpty()) GONE else VISIBLE
        }
        viewModel.pushLink.observe(viewLifecycleOwner) { pushLink ->
            if (pushLink.isNullOrEmpty()) return@observe
            handlePushLink(pushLink)
        }
        viewModel.webLink.observe(viewLifecycleOwner) { webLink ->
            if (webLink.isNullOrEmpty()) return@observe
            navigateSafe(MainFragmentDirections.toWebView(WebViewArgs(webLink)))
            // Cleared after navigating so that observing again, for example after the view is
            // recreated, does not reopen the web view.
            viewModel.clearWebLink()
        }
        viewModel.hasIssues.observe(viewLifecycleOwner) { hasIssues ->
            binding.issuesCard.visibility = if (hasIssues == true) VISIBLE else GONE
        }
        viewModel.newIssuesCount.observe(viewLifecycleOwner) { count ->
            with(binding) {
                // A null count is treated as zero, which hides the badge and selects the
                // empty-issues description.
                newIssuesCountView.visibility = if (count.orZero() > 0) VISIBLE else GONE
                newIssuesCountView.text = count.toString()
                issuesDescriptionView.text = getString(
                    if (count.orZero() > 0) R.string.main_issues_not_empty
                    else R.string.main_issues_empty
                )
            }
        }
    }

    companion object {
        /**
         * Maximum number of discounted products shown on the home screen before the user opens the
         * full list.
         */
        private const val MAX_ITEMS_COUNT = 20
    }
}
