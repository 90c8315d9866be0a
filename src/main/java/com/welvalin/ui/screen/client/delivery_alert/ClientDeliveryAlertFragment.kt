/*
 * Collects an email address for a delivery alert and lets the user send it only while the text
 * passes the email check. The view model is built with the address from the navigation arguments
 * and supplies the prefilled email. Focus changes show or hide the error, and a text watcher
 * re-runs validation on each edit while the fragment is resumed. A successful send, reported
 * through the view model, moves on to the result screen.
 */
package com.welvalin.ui.screen.client.delivery_alert

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentClientDeliveryAlertBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.isEmailValid
import com.welvalin.utils.listeners.SimpleTextWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ClientDeliveryAlertFragment : BaseFragment<FragmentClientDeliveryAlertBinding, ClientDeliveryAlertViewModel>(
        layoutResId = R.layout.fragment_client_delivery_alert,
    ) {

    private val args: ClientDeliveryAlertFragmentArgs by navArgs()
    override val binding by viewBinding(FragmentClientDeliveryAlertBinding::bind)
    /**
     * The address argument is passed as the Koin parameter, so the navigation args must be
     * readable when the view model is first accessed.
     */
    override val viewModel: ClientDeliveryAlertViewModel by viewModel { parametersOf(args.address) }
    override val withBottomNavigation: Boolean = false
    /**
     * Held lazily as one instance so that removeTextChangedListener in onPause removes the same
     * watcher that onResume added.
     */
    private val emailListener: SimpleTextWatcher by lazy { SimpleTextWatcher { validate() } }

    override fun FragmentClientDeliveryAlertBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.CLOSE, R.string.client_delivery_alert_title)

        emailView.setText(viewModel.email)

        // Gaining focus hides the error, while losing focus shows the message and red text only
        // when the current text fails the email check.
        emailView.setOnFocusChangeListener { _, hasFocus ->
            val isError = !emailView.text.toString().isEmailValid()
            if (hasFocus) {
                emailLayout.isErrorEnabled = false
                emailView.setTextColor(requireContext().getCompatColor(R.color.gray_4d4d4d))
            } else {
                emailLayout.error = SpannableString(getString(R.string.client_delivery_alert_email_error))
                emailLayout.isErrorEnabled = isError
                emailView.setTextColor(requireContext().getCompatColor(if (isError) R.color.red_e61818 else R.color.gray_4d4d4d))
            }
        }

        sendButton.enabled(false)

        sendButton.setOnClickListener { viewModel.send(emailView.text.toString()) }

        // The button starts disabled, and this call enables it if the prefilled email already
        // passes the check.
        validate()
    }

    private fun validate() {
        binding.sendButton.enabled(binding.emailView.text.toString().isEmailValid())
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each success emission navigates to the result screen.
        viewModel.succeedSend.observe(viewLifecycleOwner) {
            navigateSafe(ClientDeliveryAlertFragmentDirections.toClientDeliveryAlertResult())
        }
    }

    override fun onResume() {
        super.onResume()
        binding.emailView.addTextChangedListener(emailListener)
    }

    override fun onPause() {
        super.onPause()
        binding.emailView.removeTextChangedListener(emailListener)
    }
}
