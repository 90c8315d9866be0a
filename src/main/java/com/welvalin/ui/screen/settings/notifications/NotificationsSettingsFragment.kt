/*
 * A settings screen that lets the user turn push and email notifications on and off. The checkbox
 * states are computed fresh each time from the view model's user and, for push, from whether the
 * app's notification channel is enabled on the device. A push tap first requests notification
 * permission on Android 13 and later, then either toggles the setting or shows an alert leading to
 * the system app settings. The showAppSettings flag carries that trip into onResume, which turns
 * push on if the user enabled notifications there. Every change sends both flags together, passing
 * the currently shown value of the other.
 */
package com.welvalin.ui.screen.settings.notifications

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentNotificationsSettingsBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.utils.extensions.alert
import com.welvalin.utils.extensions.areNotificationsEnabled
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.showAppSettings
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsSettingsFragment :
    BaseFragment<FragmentNotificationsSettingsBinding, NotificationsSettingsViewModel>(
        R.layout.fragment_notifications_settings
    ) {
    /**
     * Assigned in onCreate so registration happens before the fragment starts, as the Activity
     * Result API requires.
     */
    private var activityResultLauncher: ActivityResultLauncher<String>? = null
    override val binding: FragmentNotificationsSettingsBinding by viewBinding()
    override val viewModel: NotificationsSettingsViewModel by viewModel()
    override val withBottomNavigation: Boolean = false

    private val areNotificationsEnabled: Boolean
        get() = requireContext().areNotificationsEnabled(getString(R.string.notification_channel_id))

    /**
     * Push shows as on only when the stored flag and the device channel are both enabled, so a
     * server value of true still shows unchecked if notifications are off in system settings.
     */
    private val pushIsChecked: Boolean
        get() = viewModel.user.value?.notifications?.push.orFalse() && areNotificationsEnabled

    /**
     * Email shows as on only when a non-empty address exists; a null user gives false.
     */
    private val emailIsChecked: Boolean
        get() = viewModel.user.value?.notifications?.email.orFalse() &&
            viewModel.user.value?.email?.isNotEmpty().orFalse()

    // Set when the user is sent to the system app settings, checked again in onResume
    private var showAppSettings = false

    override fun FragmentNotificationsSettingsBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(
            appbar.toolbar,
            HomeIcon.BACK,
            R.string.notifications_settings_title
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                when {
                    // A granted permission is not enough: if the channel is still disabled, the
                    // alert is shown instead.
                    isGranted && areNotificationsEnabled -> enablePushNotifications()
                    isGranted && !areNotificationsEnabled ||
                    !isGranted  -> showyEnablePushNotificationsAlert()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume because the user may have changed system notification settings
        // while away.
        binding.pushCheckBox.isChecked = pushIsChecked

        // True only after the alert's OK button was pressed. The flag is cleared afterwards, so a
        // later resume does not turn push on again.
        if (showAppSettings && areNotificationsEnabled) {
            enablePushNotifications()
        }

        showAppSettings = false
    }

    private fun enablePushNotifications() {
        viewModel.setNotificationSettings(true, emailIsChecked)
    }

    private fun changePushNotificationsState() {
        // Если нет доступа до разрешений
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !hasPermission(Manifest.permission.POST_NOTIFICATIONS)) {
            activityResultLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
            // Если разрешения получены и уведомления включены
        } else if (areNotificationsEnabled) {
            // Inverts the shown push state and keeps email as shown.
            viewModel.setNotificationSettings(!pushIsChecked, emailIsChecked)
            // Если в системе пуши выключены
        } else {
            showyEnablePushNotificationsAlert()
        }
    }

    private fun showyEnablePushNotificationsAlert() {
        requireContext().alert(
            getString(R.string.notifications_settings_warning),
            getString(R.string.notifications_settings_manage),
            positive = {
                showAppSettings = true
                showAppSettings()
            },
            positiveButtonResId = R.string.button_ok,
            negative = {

            },
            negativeButtonResId = R.string.button_cancel
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The listeners are reattached on each emission, so the email click reads the latest user
        // captured here.
        viewModel.user.observe(viewLifecycleOwner) { user ->
            user ?: return@observe

            // Отвечает за пуши
            binding.pushCheckBox.isChecked = pushIsChecked
            binding.pushLayout.setOnClickListener {
                changePushNotificationsState()
            }

            // Отвечает за почту
            binding.emailCheckBox.isChecked = emailIsChecked
            binding.emailLayout.setOnClickListener {
                // Если E-mail не пуст, значит добавлен
                if (user.email.isNotEmpty()) {
                    // Inverts email and keeps the push state as shown.
                    viewModel.setNotificationSettings(pushIsChecked, !emailIsChecked)
                    // Переходим, дабы добавить E-mail
                } else
                    navigateSafe(NotificationsSettingsFragmentDirections.toAddEmail())
            }
        }
    }
}
