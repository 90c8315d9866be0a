/*
 * Base screen for the app: a subclass supplies a binding, a view model and whether bottom
 * navigation shows, and onViewCreated sets the soft input mode, runs the subclass's initView on
 * the binding, notifies RootActivity, then subscribes to the view model's progress, loading and
 * error LiveData. Those observers drive two lazily created dialogs, which onDestroyView dismisses
 * before removing the back-press callback. Toolbar setup records homeIcon, which
 * onOptionsItemSelected reads to decide whether the Up button pops the back stack. The tab helpers
 * do nothing when the host isn't a RootActivity, and the back-stack helpers pass results through
 * SavedStateHandle entries.
 */
package com.welvalin.ui.base

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.welvalin.R
import com.welvalin.domain.shared.SharedViewModel
import com.welvalin.mobile_services.analytics.AnalyticsManager
import com.welvalin.ui.dialog.LoadingDialog
import com.welvalin.ui.dialog.ProgressDialog
import com.welvalin.ui.root.RootActivity
import com.welvalin.ui.screen.cabinet.main.CabinetFragmentDirections
import com.welvalin.ui.screen.product.products.ProductsArgs
import com.welvalin.utils.extensions.alert
import com.welvalin.utils.extensions.hasPermission
import com.welvalin.utils.extensions.hideKeyboard
import com.welvalin.utils.extensions.isGpsEnabled
import com.welvalin.utils.extensions.navigateSafe
import com.welvalin.utils.extensions.navigateToDestinationInOtherTab
import com.welvalin.utils.extensions.navigateToGraph
import com.welvalin.utils.extensions.navigateToTab
import com.welvalin.utils.extensions.navigateToTabAndClearBackStack
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.showAppSettings
import com.welvalin.utils.extensions.showKeyBoard
import org.koin.android.ext.android.inject

/**
 * VB has no upper bound, so the base class only hands binding to initView as a receiver and never
 * inspects it.
 */
abstract class BaseFragment<VB, VM : BaseViewModel>(@LayoutRes layoutResId: Int) : Fragment(layoutResId) {

    protected abstract val viewModel: VM
    protected val sharedViewModel by inject<SharedViewModel>()
    protected abstract val binding: VB
    /**
     * requireActivity throws while detached, and the safe cast yields null for any other activity,
     * so the tab helpers below then skip their call.
     */
    protected val rootActivity
        get() = requireActivity() as? RootActivity
    val analyticsManager by inject<AnalyticsManager>()

    /** Bottom navigation behavior */
    abstract val withBottomNavigation: Boolean

    /** Use to set up view contents */
    protected abstract fun VB.initView(view: View, savedInstanceState: Bundle?)

    /** App bar config */
    protected var homeIcon: HomeIcon = HomeIcon.NONE
    /**
     * Null until setOnBackPressedHandler stores a handler; the callback that invokes it is
     * registered only there.
     */
    private var onBackPressed: (() -> Unit)? = null

    /** Dialogs */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }
    private val progressDialog: ProgressDialog by lazy { ProgressDialog(requireContext()) }

    /** Back pass handler */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Created enabled, so once registered it consumes every back press while the view is
        // started and runs the stored handler instead of the default pop.
        override fun handleOnBackPressed() {
            onBackPressed?.invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With bottom navigation the window isn't resized when the keyboard opens; otherwise it
        // resizes so content can stay above the keyboard.
        activity?.window?.setSoftInputMode(
            if (withBottomNavigation) {
                SOFT_INPUT_ADJUST_NOTHING
            } else {
                SOFT_INPUT_ADJUST_RESIZE
            }
        )
        // initView runs before observeViewModel, so subclass overrides of observeViewModel can
        // rely on views prepared there.
        binding.initView(view, savedInstanceState)
        rootActivity?.invalidateBottomNavigationVisibility()
        observeViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the Up button is handled here; for BACK or CLOSE the result is popBackStack's,
        // false when nothing was popped, and NONE returns false so other handlers may take the
        // item.
        return if (item.itemId == android.R.id.home) {
            if (homeIcon == HomeIcon.BACK || homeIcon == HomeIcon.CLOSE) {
                findNavController().popBackStack()
            } else {
                false
            }
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard of the currently focused view when the screen leaves the foreground.
        hideKeyboard()
    }

    /**
     * Overrides must call super to keep the dialog and error-alert wiring.
     */
    open fun observeViewModel() {
        // Observers use viewLifecycleOwner so they stop with the view; a null value counts as hide
        // because only true shows.
        viewModel.isProgress.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                showProgress()
            } else {
                hideProgress()
            }
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (!error.isNullOrEmpty()) {
                requireContext().alert(
                    title = getString(R.string.error_title),
                    message = error
                )
            }
        }
        // A null resource id is skipped; any other id is resolved with getString.
        viewModel.errorRes.observe(viewLifecycleOwner) { errorResId ->
            errorResId ?: return@observe
            requireContext().alert(
                title = getString(R.string.error_title),
                message = getString(errorResId)
            )
        }
    }

    /** Set up Toolbar */
    protected fun initToolbar(toolbar: Toolbar, homeIcon: HomeIcon = HomeIcon.NONE, titleText: String = "", subTitleText: String = "") {
        // Stored first so onOptionsItemSelected later knows whether Up should pop.
        this.homeIcon = homeIcon
        // Without this the fragment's onOptionsItemSelected isn't called for the Up button.
        setHasOptionsMenu(true)

        val actionBar = setSupportActionBar(toolbar)
        actionBar?.apply {
            if (homeIcon != HomeIcon.NONE) {
                setDisplayHomeAsUpEnabled(true)
                // The indicator drawable comes from the chosen HomeIcon entry.
                setHomeAsUpIndicator(homeIcon.iconRes)
            } else {
                setDisplayHomeAsUpEnabled(false)
            }

            // The empty-string defaults clear any title or subtitle left from a previous screen.
            setTitle(titleText)
            setSubtitle(subTitleText)
        }
    }

    protected fun initToolbar(toolbar: Toolbar, homeIcon: HomeIcon = HomeIcon.NONE, @StringRes titleRes: Int = 0) {
        // A titleRes of 0 means no resource and gives an empty title; this overload always leaves
        // the subtitle empty.
        val titleText = if (titleRes != 0) {
            getString(titleRes)
        } else {
            ""
        }

        initToolbar(toolbar, homeIcon, titleText)
    }

    /** Installs the toolbar as the host activity's action bar */
    private fun setSupportActionBar(toolbar: Toolbar): ActionBar? {
        (activity as AppCompatActivity).apply {
            // The hard cast throws if the fragment is detached or the host isn't an
            // AppCompatActivity.
            setSupportActionBar(toolbar)
            return supportActionBar
        }
    }

    /** App bar custom back pass handler */
    protected fun setOnBackPressedHandler(onBackPressed: () -> Unit) {
        this.onBackPressed = onBackPressed
        // Tied to viewLifecycleOwner, so it must be called after the view exists and is removed
        // automatically when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /** Base Dialogs contract */
    fun showProgress() {
        // The first show creates the dialog with requireContext, so the fragment must be attached.
        progressDialog.show()
    }

    fun hideProgress() {
        progressDialog.dismiss()
    }

    fun showLoading() {
        loadingDialog.show()
    }

    fun hideLoading() {
        loadingDialog.dismiss()
    }

    /** Virtual keyboard manipulation */
    fun showKeyboard() {
        // Does nothing when no view in the activity has focus.
        activity?.currentFocus?.showKeyBoard()
    }

    fun hideKeyboard() {
        activity?.currentFocus?.hideKeyboard()
    }

    protected fun View.requestKeyboard() {
        requestFocus()
        // Focus is requested first so the keyboard opened through the insets controller targets
        // this view.
        WindowCompat.getInsetsController(requireActivity().window, this).show(WindowInsetsCompat.Type.ime())
    }

    /** Navigation contract */
    fun navigateSafe(direction: NavDirections, navOptions: NavOptions? = null) {
        findNavController().navigateSafe(direction, navOptions)
    }

    fun navigateSafe(@IdRes resId: Int, args: Bundle? = null) {
        findNavController().navigateSafe(resId, args)
    }

    fun navigateToTab(@MenuRes menuItemIdRes: Int) {
        // The RootActivity is passed along so the extension can switch the selected tab.
        rootActivity?.let { findNavController().navigateToTab(it, menuItemIdRes) }
    }

    fun navigateToGraph(@IdRes graphId: Int, @IdRes destinationRes: Int? = null, args: Bundle? = null) {
        findNavController().navigateToGraph(graphId, destinationRes, args)
    }

    fun navigateToDestinationInOtherTab(
        @MenuRes menuItemIdRes: Int,
        action: NavDirections
    ) {
        rootActivity?.let { findNavController().navigateToDestinationInOtherTab(it, menuItemIdRes, action) }
    }

    fun navigateToDestinationInOtherTab(
        @MenuRes menuItemIdRes: Int,
        @IdRes destinationRes: Int,
        args: Bundle? = null
    ) {
        rootActivity?.let { findNavController().navigateToDestinationInOtherTab(it, menuItemIdRes, destinationRes, args) }
    }

    fun navigateToTabAndClearBackStack(@MenuRes menuItemIdRes: Int) {
        rootActivity?.let { findNavController().navigateToTabAndClearBackStack(it, menuItemIdRes) }
    }

    /**
     * Opens the auto-order start screen inside the cabinet tab rather than the current tab.
     */
    fun navigateToAutoOrder() {
        navigateToDestinationInOtherTab(
            menuItemIdRes = R.id.navCabinetGraph,
            action = CabinetFragmentDirections.toAutoOrderStart()
        )
    }

    fun navigateToFavorites() {
        // The products destination receives a ListBySlug with slug "favorites" and the localized
        // title under the key "data".
        val args = Bundle().apply {
            putParcelable(
                "data",
                ProductsArgs.ListBySlug(
                    "favorites",
                    getString(R.string.products_favorites)
                )
            )
        }
        navigateToDestinationInOtherTab(
            menuItemIdRes = R.id.navCabinetGraph,
            destinationRes = R.id.cabinetToProductsGraph,
            args = args
        )
    }

    fun navigateToTemplates() {
        navigateToDestinationInOtherTab(
            menuItemIdRes = R.id.navCabinetGraph,
            action = CabinetFragmentDirections.cabinetToTemplatesGraph()
        )
    }

    fun <T> popBackStackAndStoreValue(key: String, value: T) {
        // The value goes on the previous entry before popping, so the screen returned to can read
        // it with getBackStackValue under the same key.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
        findNavController().popBackStack()
    }

    fun <T> getBackStackValue(key: String): MutableLiveData<T>? {
        // postValue(null) resets the stored value after the LiveData is handed out, so observers
        // should ignore null and a consumed result isn't redelivered later.
        return findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)
            ?.also { it.postValue(null) }
    }

    /** Permission and location services contract */
    fun hasPermission(permission: String): Boolean {
        // orFalse turns a missing context into false, so a detached fragment reports no
        // permission.
        return context?.hasPermission(permission).orFalse()
    }

    val hasFineLocationPermission: Boolean
        get() = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)

    fun isGpsEnabled(): Boolean {
        // Same rule: false when detached, otherwise the context's GPS state.
        return context?.isGpsEnabled().orFalse()
    }

    /** Notify about storage permission necessity and redirect user to device settings */
    protected fun showNeedStoragePermissionAlert() {
        // The positive button opens this app's system settings page where the user can grant the
        // permission.
        requireContext().alert(
            title = getString(R.string.alert),
            message = getString(R.string.permission_files),
            positive = { showAppSettings() },
            positiveButtonResId = R.string.button_allow
        )
    }

    /** Create ACTION_DIAL intent */
    protected fun sendCallIntent(phone: String): Result<Unit> {
        // ACTION_DIAL only opens the dialer with the number filled in; runCatching turns a start
        // failure, such as no dialer app, into a failed Result instead of a crash.
        return runCatching { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))) }.onFailure { it.printStackTrace() }
    }

    override fun onDestroyView() {
        // Dialogs are dismissed before the view goes away so neither stays shown after this
        // screen's view is gone.
        hideProgress()
        hideLoading()
        onBackPressedCallback.remove()
        super.onDestroyView()
    }
}
