/*
 * Lets the user type a phone number into a field masked as a Russian phone number, then go on to
 * password recovery confirmation. Each edit passes the masked text and whether the mask is
 * complete to the view model. The view model's modelValid LiveData then enables or disables the
 * send button, and pressing the button navigates on with the current phone.
 */
package com.welvalin.ui.screen.auth.password_recovery

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentPasswordRecoveryBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.listeners.FormatTextWatcher
import com.welvalin.utils.listeners.createMaskFormatWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class PasswordRecoveryFragment : BaseFragment<FragmentPasswordRecoveryBinding, PasswordRecoveryViewModel>(
    R.layout.fragment_password_recovery
) {

    override val binding: FragmentPasswordRecoveryBinding by viewBinding(FragmentPasswordRecoveryBinding::bind)

    /**
     * The starting phone comes from the navigation arguments; both delegates are read lazily, so
     * declaring args below this line causes no problem.
     */
    override val viewModel: PasswordRecoveryViewModel by viewModel { parametersOf(args.phone) }

    private val args: PasswordRecoveryFragmentArgs by navArgs()
    override val withBottomNavigation: Boolean
        get() = false
    private lateinit var phoneListener: MaskFormatWatcher

    override fun FragmentPasswordRecoveryBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.BACK, R.string.password_recovery_title)

        phoneListener =
            createMaskFormatWatcher(PredefinedSlots.RUS_PHONE_NUMBER, phoneView).apply {
                // The view model stores masked, the formatted text rather than bare digits, so the
                // phone passed on keeps the mask's formatting.
                setCallback(FormatTextWatcher { masked, complete ->
                    viewModel.phone = masked

                    viewModel.phoneValid = complete
                })
            }

        // Set after the watcher is created, so a stored number goes through the mask and its
        // callback.
        phoneView.setText(viewModel.phone)

        sendSMSButton.setOnClickListener {
            val direction = PasswordRecoveryFragmentDirections.toPasswordRecoveryConfirmation(viewModel.phone)
            navigateSafe(direction)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.modelValid.observe(viewLifecycleOwner) {
            binding.sendSMSButton.enabled(it)
        }
    }
}
