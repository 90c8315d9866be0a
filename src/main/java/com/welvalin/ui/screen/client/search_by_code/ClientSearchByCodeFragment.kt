/*
 * Screen where the user types a client code, which is masked, upper-cased and sent to the view
 * model to add the client. initView copies each formatted code into viewModel.code and calls
 * viewModel.addClient() from the button. observeViewModel turns the search result into either a
 * success dialog or a not-found error on the field, shows error messages in an alert, and sets
 * whether the button is enabled.
 */
package com.welvalin.ui.screen.client.search_by_code

import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentClientSearchByCodeBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.dialog.SuccessDialog
import com.welvalin.utils.extensions.alert
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.listeners.FormatTextWatcher
import com.welvalin.utils.listeners.createMaskFormatWatcher
import com.welvalin.utils.listeners.clientCode
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClientSearchByCodeFragment :
    BaseFragment<FragmentClientSearchByCodeBinding, ClientSearchByCodeViewModel>(R.layout.fragment_client_search_by_code) {

    override val binding: FragmentClientSearchByCodeBinding by viewBinding(FragmentClientSearchByCodeBinding::bind)

    override val viewModel: ClientSearchByCodeViewModel by viewModel()

    override val withBottomNavigation: Boolean = false

    override fun FragmentClientSearchByCodeBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.BACK, R.string.client_search_by_code_title)

        // Fills the field from the view model, which outlives the view, so a typed code is shown
        // again after the view is recreated.
        codeView.setText(viewModel.code)
        val clientCode = clientCode
        createMaskFormatWatcher(clientCode, codeView).setCallback(FormatTextWatcher { code, _ ->
            viewModel.code = code
            // Only an empty field resets the error and label colour; editing a non-empty code
            // leaves a not-found error visible until the next search result.
            if (code.isEmpty()) {
                codeLayout.error = null
                codeLabelView.setTextColor(requireContext().getCompatColor(R.color.gray_9c9c9c))
            }
        })

        furtherButton.setOnClickListener {
            viewModel.addClient()
        }

        // Reject a dash typed as the first character
        val filter = InputFilter { source: CharSequence, _, _, dest: Spanned, _, _ ->
            if (dest.isEmpty() && source == "-") "" else null
        }
        // Filters run in array order, so the dash check sees the typed text before AllCaps changes
        // it.
        codeView.filters = arrayOf(filter, InputFilter.AllCaps())
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.isClientSearchSucceed.observe(viewLifecycleOwner) {
            // A null result counts as failure, the same as false, and shows the not-found error.
            if (it == true) {
                SuccessDialog.show(
                    childFragmentManager,
                    getString(R.string.client_search_by_code_success)
                ) {
                    // Leaves the screen only after the success dialog's callback runs.
                    findNavController().popBackStack()
                }
            }

            binding.codeLayout.error = if (it == true) {
                null
            } else {
                SpannableString(getString(R.string.client_search_by_code_not_found))
            }
            binding.codeLabelView.setTextColor(
                requireContext().getCompatColor(
                    if (it == true) R.color.gray_9c9c9c else R.color.red_e61818
                )
            )
        }

        viewModel.clientSearchError.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                var message = it
                // The value "-2" is replaced by the connection-error text; any other non-empty
                // message is shown as it is.
                if (it == "-2") {
                    message = resources.getString(R.string.error_connection)
                }
                requireContext().alert(
                    getString(R.string.error_title),
                    message!!,
                    positiveButtonResId = R.string.button_ok,
                    cancelable = false
                )
            }
        }

        viewModel.isButtonEnabled.observe(viewLifecycleOwner) {
            // A null value disables the button.
            binding.furtherButton.enabled(it == true)
        }
    }
}
