/*
 * Runs the SMS code confirmation screen for the phone number taken from the navigation arguments,
 * which is passed to the view model when it is created. Typing a four-character code starts a
 * verification call. The view model's phoneConfirmed, timer and wrongCode streams then close the
 * screen, switch between the countdown and the resend link, or show an error. The text watcher is
 * built once in initView but attached only between onResume and onPause, so edits made while
 * paused trigger nothing.
 */
package com.welvalin.ui.screen.auth.phone_confirmation

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentPhoneConfirmationBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.dialog.InfoBottomSheetDialog
import com.welvalin.utils.extensions.handleUrlClick
import com.welvalin.utils.listeners.SimpleTextWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PhoneConfirmationFragment :
    BaseFragment<FragmentPhoneConfirmationBinding, PhoneConfirmationViewModel>(
        layoutResId = R.layout.fragment_phone_confirmation,
    ) {

    companion object {
        /**
         * Upper end of the countdown range in which the timer label and value are shown.
         */
        private const val TIMER_FROM = 60
    }

    override val binding by viewBinding(FragmentPhoneConfirmationBinding::bind)
    override val viewModel: PhoneConfirmationViewModel by viewModel { parametersOf(args.phone) }
    override val withBottomNavigation: Boolean = false

    private val args: PhoneConfirmationFragmentArgs by navArgs()
    private var codeWatcher: SimpleTextWatcher? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_question, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_question -> {
                InfoBottomSheetDialog.show(
                    fm = requireActivity().supportFragmentManager,
                    title = getString(R.string.phone_confirmation_code_not_received),
                    message = resources.getStringArray(R.array.phone_confirmation_code_not_received_reasons).toList(),
                )
                // Returning true marks the help item as handled, so it is not passed on to other
                // handlers.
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun FragmentPhoneConfirmationBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.BACK, R.string.phone_confirmation_title)
        // Spaces in the phone number become non-breaking spaces, so the number stays on one line
        // when the text wraps.
        infoView.text = getString(
            R.string.phone_confirmation_input_sms_code_to_phone,
            viewModel.phone.replace(" ", "\u00A0"),
        )
        // The code is submitted automatically once all 4 digits are entered
        codeWatcher = SimpleTextWatcher { text ->
            codeLayout.error = null
            // Only an exact length of 4 submits. A shorter text, or a pasted five-character text,
            // sends nothing.
            if (text.length == 4) {
                viewModel.checkPhoneVerificationCode(text)
            }
        }
        resendView.setOnClickListener {
            viewModel.sendPhoneVerificationCode()
        }
        writeMessageView.handleUrlClick {
            navigateSafe(PhoneConfirmationFragmentDirections.phoneConfirmationToWriteMessageGraph())
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.phoneConfirmed.observe(viewLifecycleOwner) { phoneConfirmed ->
            if (phoneConfirmed == true) {
                // Null or false values are ignored, and only a confirmed phone leaves the screen.
                findNavController().popBackStack()
            }
        }
        viewModel.timer.observe(viewLifecycleOwner) { timer ->
            binding.timeLabelView.isVisible = timer in TIMER_FROM downTo 1
            binding.timeView.isVisible = timer in TIMER_FROM downTo 1
            binding.timeView.text = getString(R.string.phone_confirmation_timer, timer.toString())
            binding.resendView.isVisible = timer == 0
        }
        viewModel.wrongCode.observe(viewLifecycleOwner) {
            // The error stays until the next edit, because the watcher clears it.
            binding.codeLayout.error = getString(R.string.phone_confirmation_wrong_code)
        }
    }

    override fun onResume() {
        super.onResume()
        // Add and remove are paired, so each resume attaches exactly one watcher. Without the
        // removal, each resume would add another copy and submit the code several times.
        binding.codeView.addTextChangedListener(codeWatcher)
    }

    override fun onPause() {
        super.onPause()
        binding.codeView.removeTextChangedListener(codeWatcher)
    }
}
