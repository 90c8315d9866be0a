/*
 * Hosts the app's navigation host and bottom navigation bar and drives them from RootViewModel
 * state. onCreate wires everything in a fixed order: splash screen, layout, map SDK, network
 * receiver, overlay buttons, tab bar, LiveData observers, an update check, and finally hands the
 * lifecycle to ddpClient. The observers swap graphs and menus by route, label the cart tab with
 * its total, toggle the no-internet and engineering-work overlays and the cabinet badge, and react
 * to API version states. Incoming intents carry update actions, push links or web links that go to
 * the view model and may switch to the main tab. Receivers and the destination listener are
 * attached only between onResume and onPause.
 */
package com.welvalin.ui.root

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.size
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.welvalin.R
import com.welvalin.databinding.ActivityRootBinding
import com.welvalin.ddpclient.DdpClient
import com.welvalin.domain.model.ApiVersionUpdateState
import com.welvalin.domain.model.Client
import com.welvalin.mobile_services.updater.Updater
import com.welvalin.ui.base.BaseBottomSheetDialog
import com.welvalin.ui.base.BaseDialog
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.dialog.ApiVersionUpdatingDialog
import com.welvalin.ui.screen.cabinet.main.CabinetFragment
import com.welvalin.ui.screen.cart.main.CartFragment
import com.welvalin.ui.screen.main.MainFragment
import com.welvalin.ui.screen.product.catalog.CatalogFragment
import com.welvalin.ui.screen.product.search.SearchFragment
import com.welvalin.utils.telranex.TelranexReportReceiver
import com.welvalin.utils.extensions.clearTabBackStack
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.isConnected
import com.welvalin.utils.extensions.navigateToTab
import com.welvalin.utils.extensions.openLink
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.orTrue
import com.welvalin.utils.extensions.orZero
import com.welvalin.utils.extensions.setGraph
import com.welvalin.utils.toPrice
import com.yandex.mapkit.MapKitFactory

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RootActivity : AppCompatActivity() {

    private val binding: ActivityRootBinding by viewBinding(
        ActivityRootBinding::bind,
        R.id.rootLayout
    )
    private val viewModel: RootViewModel by viewModel()
    internal val updater: Updater by inject()
    private val ddpClient: DdpClient by inject()

    /**
     * The last non-null selected client, used to detect a real client switch by id; it stays null
     * until the first client arrives.
     */
    private var prevClient: Client? = null

    /**
     * Returns the first fragment in the NavHostFragment's child manager, which is the destination
     * on screen; it is null when nothing is shown yet.
     */
    private fun getCurrentFragment(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.containerView)?.childFragmentManager?.fragments?.getOrNull(0)

    /**
     * Set by the first back press on a tab root and cleared 2000 ms later, so only a second press
     * inside that window finishes the activity.
     */
    private var doubleBackToExitPressedOnce = false

    /**
     * Assigned in onCreate and registered in onResume, so onCreate must run first or registration
     * fails on an uninitialized property.
     */
    private lateinit var networkStatusReceiver: BroadcastReceiver
    /**
     * Each issue delivered by the broadcast is passed straight to viewModel.validateIssue, which
     * drives the haveNewIssues badge.
     */
    private val telranexReportReceiver = TelranexReportReceiver { issue ->
        viewModel.validateIssue(issue)
    }

    /**
     * Lazy because the NavHostFragment exists only after setContentView; initBottomNavigation is
     * its first use in onCreate.
     */
    internal val navController: NavController
        by lazy {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment
            navHostFragment.navController
        }

    private val onDestinationChangedListener by lazy {
        NavController.OnDestinationChangedListener { _, destination, _ ->
            Log.d(TAG_NAV, "${destination.parent?.label} --> ${destination.label} ")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to be called before super.onCreate for the splash theme to be
        // applied.
        initSplashScreen()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_root)
        initMapSDK()
        initNetworkStatusReceiver()
        initServiceLayouts()
        initBottomNavigation()
        observeViewModel()
        checkAppUpdate()

        // Registered last so ddpClient sees lifecycle events only after the observers and overlays
        // it may affect are in place.
        lifecycle.addObserver(ddpClient)
    }

    private fun initSplashScreen() {
        runCatching {
            val splashScreen = installSplashScreen()
            // The splash stays while isLoading is true or still null; it goes away once the value
            // becomes false.
            splashScreen.setKeepOnScreenCondition {
                viewModel.isLoading.value.orTrue()
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        // Bottom sheets and dialogs are dismissed with state loss allowed, because the instance
        // state may already be saved when onStop runs.
        MapKitFactory.getInstance().onStop()
        dismissAllBottomSheets()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(onDestinationChangedListener)
        // Connectivity changes toggle the no-internet overlay; the receiver is removed again in
        // onPause, so the overlay is not updated while paused.
        registerReceiver(networkStatusReceiver, IntentFilter().apply {
            addAction("android.net.conn.CONNECTIVITY_CHANGE")
        })
        ContextCompat.registerReceiver(
            this,
            telranexReportReceiver,
            IntentFilter("com.telranex.app.BROADCAST_WIDGETS_RECEIVED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Runs on every resume; handleIntent strips the extras and data it handles, so the same
        // launch intent does not act twice.
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(onDestinationChangedListener)
        unregisterReceiver(networkStatusReceiver)
        unregisterReceiver(telranexReportReceiver)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Only the five tab root screens get double-back-to-exit handling; any other screen gets
        // the default back behaviour.
        when (getCurrentFragment()) {
            is MainFragment -> Unit
            is CatalogFragment -> Unit
            is CartFragment -> Unit
            is SearchFragment -> Unit
            is CabinetFragment -> Unit
            else -> return super.onBackPressed()
        }

        // The double press applies only when the activity's own fragment back stack is empty;
        // otherwise that stack is popped.
        if (supportFragmentManager.backStackEntryCount == 0) {
            if (doubleBackToExitPressedOnce) {
                finish()
            } else {
                doubleBackToExitPressedOnce = true
                Toast.makeText(this, getString(R.string.click_again_to_exit), Toast.LENGTH_SHORT).show()
                // After 2000 ms the flag resets, so a press after that shows the toast again
                // instead of exiting.
                Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
            }
        } else {
            super.onBackPressed()
        }
    }

    fun invalidateBottomNavigationVisibility() {
        // A screen that is not a BaseFragment, or no screen at all, counts as not wanting the bar.
        val withBottomNavigation = (getCurrentFragment() as? BaseFragment<*, *>)?.withBottomNavigation.orFalse()
        val noInternetVisible = binding.noInternetLayout.rootNoInternetView.isVisible
        val engineeringWorkVisible = binding.engineeringWorkLayout.rootEngineeringWorkView.isVisible

        // The bar is hidden when the screen opts out or either service overlay covers the content;
        // it is shown only when all three allow it.
        binding.bottomNavigationView.isGone =
            !withBottomNavigation || noInternetVisible || engineeringWorkVisible
    }

    private fun initMapSDK() {
        runCatching {
            MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY")
            MapKitFactory.initialize(this.applicationContext)
        }.onFailure {
            it.printStackTrace()
        }
    }

    private fun initNetworkStatusReceiver() {
        networkStatusReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Reads connectivity from the extension at each broadcast rather than from the
                // intent, so the overlay reflects the current state.
                with(binding.noInternetLayout.rootNoInternetView) {
                    isVisible = applicationContext.isConnected().not()
                    if (applicationContext.isConnected().not()) {
                        // When connectivity drops, the current screen's spinners are stopped so
                        // they do not stay under the overlay.
                        hideLoading()
                    }
                }
                // Re-evaluated after the overlay changes, since the overlay's visibility is one of
                // the inputs.
                invalidateBottomNavigationVisibility()
            }
        }
    }

    private fun hideLoading() {
        // Only a BaseFragment on screen is told to hide its loading and progress indicators; other
        // fragments are left alone.
        with(getCurrentFragment()) {
            if (this is BaseFragment<*, *>) {
                hideLoading()
                hideProgress()
            }
        }
    }

    private fun initServiceLayouts() {
        // Retry hides the no-internet overlay and reconnects only if the device is online now;
        // offline, the overlay stays and nothing is sent.
        binding.noInternetLayout.noInternetRetryButton.setOnClickListener {
            val isConnected = applicationContext.isConnected()
            binding.noInternetLayout.rootNoInternetView.isVisible = isConnected.not()
            if (isConnected) {
                viewModel.connect()
            }
        }
        binding.engineeringWorkLayout.rootEngineeringWorkRetryButton.setOnClickListener {
            // Reconnects without checking the network; the overlay is hidden or kept by the next
            // connectionFailed value.
            viewModel.connect()
        }
    }

    private fun initBottomNavigation() {
        binding.bottomNavigationView.setupWithNavController(navController)

        // Tapping the already selected tab clears that tab's back stack, returning it to its start
        // screen.
        binding.bottomNavigationView.setOnItemReselectedListener { menuItem ->
            navController.clearTabBackStack(menuItem.itemId)
        }

        // This listener replaces the one set by setupWithNavController, so tab switching goes
        // through navigateToTab.
        binding.bottomNavigationView.setOnItemSelectedListener { menuItem ->
            navController.navigateToTab(menuItem) {
                // A tab marked after a client switch has its back stack cleared once, then it is
                // unmarked; removeAll also drops any duplicate marks.
                if (notUpdatedTabs.any { it.itemId == menuItem.itemId }) {
                    notUpdatedTabs.removeAll { it.itemId == menuItem.itemId }
                    navController.clearTabBackStack(menuItem.itemId)
                }
            }
        }
    }

    private fun invalidateBottomNavigation(rootRoute: RootRoute) {
        // Login keeps whatever menu is already inflated; Main and Visit replace it with the
        // route's own menu resource.
        val menuRes: Int? = when (rootRoute) {
            is RootRoute.Login -> null
            is RootRoute.Main -> rootRoute.menuRes
            is RootRoute.Visit -> rootRoute.menuRes
        }
        menuRes?.let {
            binding.bottomNavigationView.menu.clear()
            binding.bottomNavigationView.inflateMenu(it)
        }
    }

    /**
     * Tabs whose screens still belong to the previous client; filled by the selectedClient
     * observer and drained in the item-selected listener.
     */
    internal val notUpdatedTabs = mutableListOf<MenuItem>()
    private fun observeViewModel() {
        viewModel.selectedClient.observe(this) { newClient ->
            if (newClient == null) return@observe
            // The first client only seeds prevClient; tabs are marked only when a later client has
            // a different id.
            if (prevClient != null) {
                if (prevClient?.id != newClient.id) {
                    //Запомнить неиспользуемые вкладки для возможности их очистки после клика.
                    val activeTab = binding.bottomNavigationView.menu.findItem(binding.bottomNavigationView.selectedItemId)
                    binding.bottomNavigationView.menu.apply {
                        // Example: with four tabs and Catalog selected, the other three are added;
                        // switching clients again before visiting them adds them a second time.
                        for (i in 0..this.size - 1) {
                            if (activeTab.itemId != this.getItem(i).itemId) {
                                notUpdatedTabs.add(this.getItem(i))
                            }
                        }
                    }
                }
            }
            prevClient = newClient
        }

        viewModel.cart.observe(this) { initialCarts ->
            val cartMenuItem = binding.bottomNavigationView.menu.findItem(R.id.navCartGraph)

            cartMenuItem.title = if (initialCarts.isNullOrEmpty()) {
                getString(R.string.menu_bag)
            } else {
                // each cart sum is rounded to two decimals before summing
                var sum = 0f
                // Example: displaySumma values 3.456 and 1.234 become rint(345.6)=346 and
                // rint(123.4)=123, so 3.46 + 1.23 gives 4.69; a null value counts as zero.
                initialCarts.forEach { initialCart ->
                    sum += Math.rint((initialCart.displaySumma.value.orZero() * 100).toDouble()).toFloat() / 100
                }
                // The currency label is taken from the first cart only, on the assumption that
                // every cart shows the same currency.
                getString(
                    R.string.sum,
                    sum.toPrice(),
                    initialCarts.firstOrNull()?.displaySumma?.display.orEmpty()
                )
            }
        }

        viewModel.rootRoute.observe(this) { rootRoute ->
            rootRoute ?: return@observe
            // The menu is swapped before the graph is set, so both reflect the new route together.
            invalidateBottomNavigation(rootRoute)
            navController.setGraph(
                rootRoute.graphRes,
                rootRoute.startDestinationResId
            )
        }

        viewModel.connectionFailed.observe(this) {
            // The engineering overlay needs both a failed connection and a working network; when
            // offline, the no-internet overlay covers the case instead.
            val engineeringWorkVisible = it && applicationContext.isConnected()
            binding.engineeringWorkLayout.rootEngineeringWorkView.isVisible = engineeringWorkVisible
            if (engineeringWorkVisible) {
                hideLoading()
            }
            invalidateBottomNavigationVisibility()
        }

        viewModel.apiVersionUpdateStates.observe(this) { apiVersionUpdateState ->
            when (apiVersionUpdateState) {
                ApiVersionUpdateState.NEEDED -> {
                    // A required update blocks with a dialog whose action opens the store page;
                    // NEW_TASK is needed because the application context starts the activity.
                    ApiVersionUpdatingDialog.show(
                        supportFragmentManager,
                        getString(R.string.api_version_updating_dialog_warning),
                        getString(R.string.api_version_updating_dialog_warning_info)
                    ) {
                        applicationContext.openLink(
                            "https://play.google.com/store/apps/details?id=com.welvalin",
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    }
                }

                ApiVersionUpdateState.RECOMMENDED -> {
                    lifecycleScope.launch {
                        // The notification is posted only when the updater returns true.
                        if (updater.invoke(this@RootActivity)) {
                            sendApiVersionUpdateNotification()
                        }
                    }
                }

                else -> Unit
            }
        }

        viewModel.haveNewIssues.observe(this) { haveNewIssues ->
            val navCabinetItem = binding.bottomNavigationView.getOrCreateBadge(R.id.navCabinetGraph)
            navCabinetItem.backgroundColor = getCompatColor(R.color.red_e61818)
            navCabinetItem.isVisible = haveNewIssues == true
        }
    }

    private fun handleIntent(intent: Intent?) {
        // An action extra is always removed once read, even when its value matches no known
        // action.
        intent?.extras?.let { extras ->
            extras.getString("EXTRA_ACTION")?.let { actionData ->
                when (actionData) {
                    "EXTRA_UPDATE_APP_ACTION" -> {
                        openLink(
                            "https://play.google.com/store/apps/details?id=com.welvalin",
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    }
                }
                intent.removeExtra("EXTRA_ACTION")
            }

            // The push link is stored in the view model first; the main tab is opened only if the
            // view model reports it can handle the link now.
            extras.getString("EXTRA_PUSH_LINK")?.let { pushLink ->
                viewModel.setPushLink(pushLink)
                if (viewModel.canHandleLink) {
                    navController.navigateToTab(this, R.id.navMainGraph)
                }
                intent.removeExtra("EXTRA_PUSH_LINK")
            }
        }
        // Deep-link data follows the same path as push links and is cleared afterwards so a later
        // resume does not repeat it.
        intent?.dataString?.let {
            viewModel.setWebLink(it)
            if (viewModel.canHandleLink) {
                navController.navigateToTab(this, R.id.navMainGraph)
            }
            intent.data = null
        }
    }

    internal fun sendApiVersionUpdateNotification() {
        // Tapping the notification reopens this activity with the update action, which
        // handleIntent turns into opening the store page.
        val intent = Intent(this, RootActivity::class.java).apply {
            putExtra("EXTRA_ACTION", "EXTRA_UPDATE_APP_ACTION")
        }
        // Android 12 and newer require an explicit mutability flag; UPDATE_CURRENT replaces the
        // extras of a pending intent that already has request code 0.
        val intFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, intFlag)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, "notification_channel_id")
            .setContentTitle(getString(R.string.api_version_updating_dialog_update))
            .setContentText(getString(R.string.api_version_updating_dialog_update_info))
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(getString(R.string.api_version_updating_dialog_update_info))
            )
            .setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels are required from Android 8; creating one that already exists with this id does
        // not add another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel("notification_channel_id", "com.welvalin", NotificationManager.IMPORTANCE_DEFAULT))
        }
        // The fixed id 0 makes a new update notification replace an earlier one instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }

    private fun checkAppUpdate() {
        lifecycleScope.launch {
            updater.invoke(this@RootActivity, true)
        }
    }

    private fun dismissAllBottomSheets() {
        // Only top-level fragments and their direct children are checked; dialogs nested deeper
        // are not dismissed.
        supportFragmentManager.fragments.forEach { fragment ->
            dismissFragmentBottomSheets(fragment)
            fragment.childFragmentManager.fragments.forEach { childFragment ->
                dismissFragmentBottomSheets(childFragment)
            }
        }
    }

    private fun dismissFragmentBottomSheets(fragment: Fragment) {
        // Both bottom sheets and plain dialogs built on the base classes are closed; any other
        // fragment is ignored.
        when (fragment) {
            is BaseBottomSheetDialog<*> -> {
                fragment.dismissAllowingStateLoss()
            }

            is BaseDialog<*> -> {
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        private const val TAG_NAV = "NavController"
    }
}
