/*
 * Shows a call-back request form with name and phone fields and a send button, feeding typed text
 * into CallBackViewModel and reacting to its LiveData. While the fragment is resumed, text
 * watchers copy every edit into the view model's name and phone, and they are detached again on
 * pause. The view model decides when the button is enabled and signals a sent request, which
 * navigates to a success screen with fixed thank-you texts.
 */
package com.welvalin.ui.screen.call_back

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentCallBackBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.listeners.FormatTextWatcher
import com.welvalin.utils.listeners.SimpleTextWatcher
import com.welvalin.utils.listeners.phoneNumberRusFull
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class CallBackFragment : BaseFragment<FragmentCallBackBinding, CallBackViewModel>(R.layout.fragment_call_back) {

    override val binding by viewBinding(FragmentCallBackBinding::bind)
    override val viewModel: CallBackViewModel by viewModel()

    override val withBottomNavigation = false

    /**
     * Lazy, so the same watcher instance is added in onResume and removed in onPause; a fresh
     * instance each time could not be removed.
     */
    private val nameWatcher by lazy {
        SimpleTextWatcher { viewModel.name = it }
    }

    private val phoneWatcher by lazy {
        // Built on first access in onResume, so the mask starts pre-filled with the phone the view
        // model holds at that moment, with its fixed prefix hidden and empty slots not shown.
        MaskFormatWatcher(MaskImpl.createTerminated(phoneNumberRusFull).apply {
            insertFront(viewModel.phone)
            setHideHardcodedHead(true)
            isShowingEmptySlots = false
        }).apply {
            setCallback(FormatTextWatcher { number, isEnteringEnded ->
                viewModel.phone = number
            })
        }
    }

    override fun FragmentCallBackBinding.initView(view: View, savedInstanceState: Bundle?) {
        // Resizes the window when the soft keyboard opens rather than panning it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        initToolbar(appbar.toolbar, HomeIcon.BACK, R.string.call_back_title)
        initNameEditText()
        initSendButton()
    }

    private fun initNameEditText() {
        binding.nameEditText.requestKeyboard()
    }

    private fun initSendButton() {
        binding.sendButton.setOnClickListener { viewModel.send() }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.isButtonEnabled.observe(viewLifecycleOwner) {
            // A null value counts as disabled.
            binding.sendButton.enabled(it == true)
        }

        viewModel.successfullySent.observe(viewLifecycleOwner) {
            navigateSafe(CallBackFragmentDirections.toSuccessAction(
                    getString(R.string.call_back_thanks),
                    getString(R.string.call_back_contact_you),
                    getString(R.string.button_fine)))
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            nameEditText.addTextChangedListener(nameWatcher)
            phoneEditText.addTextChangedListener(phoneWatcher)
        }
    }

    override fun onPause() {
        super.onPause()
        with(binding) {
            nameEditText.removeTextChangedListener(nameWatcher)
            phoneEditText.removeTextChangedListener(phoneWatcher)
        }
    }
}
