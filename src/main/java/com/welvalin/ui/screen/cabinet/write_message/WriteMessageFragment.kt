/*
 * Message form screen whose name, phone, email and comment fields, agreement checkbox and send
 * button feed WriteMessageViewModel, which decides when sending is allowed and reports the
 * outcome. initView first fills each field from the view model and then wires listeners that copy
 * edits back. Observers turn the view model's LiveData into the button state, the phone error and
 * a success dialog that closes the screen. The name, email and comment watchers are attached only
 * between onResume and onPause.
 */
package com.welvalin.ui.screen.cabinet.write_message

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentWriteMessageBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.dialog.SuccessDialog
import com.welvalin.ui.screen.web.WebViewArgs
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.extensions.handleUrlClick
import com.welvalin.utils.listeners.FormatTextWatcher
import com.welvalin.utils.listeners.SimpleTextWatcher
import com.welvalin.utils.listeners.createMaskFormatWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class WriteMessageFragment :
    BaseFragment<FragmentWriteMessageBinding, WriteMessageViewModel>(R.layout.fragment_write_message) {

    override val binding by viewBinding(FragmentWriteMessageBinding::bind)
    override val viewModel: WriteMessageViewModel by viewModel()
    override val withBottomNavigation: Boolean = false

    /**
     * Created in initView and must exist before onResume attaches them.
     */
    private lateinit var nameListener: SimpleTextWatcher
    private lateinit var phoneListener: MaskFormatWatcher
    private lateinit var emailListener: SimpleTextWatcher
    private lateinit var commentListener: SimpleTextWatcher

    override fun FragmentWriteMessageBinding.initView(view: View, savedInstanceState: Bundle?) {
        binding.appbar.toolbar.apply {
            initToolbar(this, HomeIcon.BACK, R.string.write_message_title)
        }

        /* Имя */
        binding.nameView.setText(viewModel.name)
        nameListener = SimpleTextWatcher { viewModel.name = it }

        /* Phone */
        phoneListener = createMaskFormatWatcher(
            PredefinedSlots.RUS_PHONE_NUMBER,
            binding.phoneView
        )
        // The callback receives the masked phone text and a validity flag, and stores both on the
        // view model.
        phoneListener.setCallback(FormatTextWatcher { phone, valid ->
            viewModel.phone = phone
            viewModel.phoneValid = valid
        })
        binding.phoneView.setOnFocusChangeListener { _, hasFocus -> viewModel.phoneFocused = hasFocus }
        // Unlike the other fields, this text is set after the mask callback is attached, so the
        // restored number can pass through the mask and the callback.
        binding.phoneView.setText(viewModel.phone)

        /* Email */
        binding.emailView.setText(viewModel.email)
        emailListener = SimpleTextWatcher { viewModel.email = it }

        /* Comment */
        binding.commentView.setText(viewModel.comment)
        commentListener = SimpleTextWatcher { viewModel.comment = it }

        binding.agreementCheckBox.setOnCheckedChangeListener { _, isChecked -> viewModel.agreement = isChecked }

        // The clicked link becomes the web screen's URL, and the privacy policy string becomes its
        // title.
        binding.policyView.handleUrlClick {
            val title = getString(R.string.feedback_privacy_policy)
            navigateSafe(
                WriteMessageFragmentDirections.toWebView(
                    WebViewArgs(
                        it,
                        title
                    )
                )
            )
        }

        binding.sendButton.setOnClickListener {
            viewModel.writeMessage()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The view model decides whether the form can be sent; the fragment only reflects that.
        viewModel.isButtonEnabled.observe(viewLifecycleOwner) {
            binding.sendButton.enabled(it)
        }
        viewModel.phoneHint.observe(viewLifecycleOwner) {
            // A null error clears any wrong-phone message shown earlier.
            binding.phoneLayout.error = if (it) {
                SpannableString(resources.getString(R.string.write_message_wrong_phone))
            } else null
        }

        viewModel.isSendSucceed.observe(viewLifecycleOwner) {
            // Confirming the dialog pops this screen off the back stack.
            SuccessDialog.show(
                requireActivity().supportFragmentManager,
                getString(R.string.write_message_thanks),
                getString(R.string.write_message_contact_you)
            ) { findNavController().popBackStack() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Attaching the watchers here means the setText calls in initView, which run earlier, do
        // not write back into the view model.
        binding.nameView.addTextChangedListener(nameListener)
        binding.emailView.addTextChangedListener(emailListener)
        binding.commentView.addTextChangedListener(commentListener)
    }

    override fun onPause() {
        super.onPause()
        // Removed in step with onResume, so the same watcher is never added twice to a field.
        binding.nameView.removeTextChangedListener(nameListener)
        binding.emailView.removeTextChangedListener(emailListener)
        binding.commentView.removeTextChangedListener(commentListener)
    }
}
