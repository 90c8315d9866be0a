/*
 * Screen where the user types data to link a client and confirms with the further button. Text
 * edits are written into the view model's data, and the button triggers linkClient. The view
 * model's live data then drive the rest: success navigates to the registration-success screen,
 * errors open an alert, and the enabled flag toggles the button. The text watcher is attached only
 * between onResume and onPause.
 */
package com.welvalin.ui.screen.client.link

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentClientLinkBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.screen.client.registration_success.ClientRegistrationSuccessArgs
import com.welvalin.utils.extensions.alert
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.listeners.SimpleTextWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClientLinkFragment :
    BaseFragment<FragmentClientLinkBinding, ClientLinkViewModel>(R.layout.fragment_client_link) {
    override val viewModel: ClientLinkViewModel by viewModel()

    override val binding: FragmentClientLinkBinding by viewBinding(FragmentClientLinkBinding::bind)

    override val withBottomNavigation: Boolean
        get() = false

    /**
     * A single lazy instance, so the exact watcher added in onResume is the one removed in
     * onPause.
     */
    private val dataWatcher by lazy {
        SimpleTextWatcher { text ->
            viewModel.data = text
        }
    }

    override fun FragmentClientLinkBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.CLOSE, R.string.client_link_title)

        // initView runs before onResume attaches the watcher, so restoring the saved text here
        // does not write it back into the view model.
        dataView.setText(viewModel.data)
        dataView.requestFocus()
        dataView.postDelayed({
            showKeyboard()
        }, 700L)

        furtherButton.setOnClickListener {
            viewModel.linkClient()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            clientLinkingSucceed.observe(viewLifecycleOwner) {
                val action = ClientLinkFragmentDirections.toClientRegistrationSuccess(
                    ClientRegistrationSuccessArgs(true)
                )
                navigateSafe(action)
            }
            clientLinkingError.observe(viewLifecycleOwner) {
                // A null or empty error shows no alert.
                if (!it.isNullOrEmpty()) {
                    requireContext().alert(
                        title = getString(R.string.error_title),
                        // "-2" marks a connection failure
                        message = if (it == "-2") {
                            resources.getString(R.string.error_connection)
                        } else {
                            it
                        },
                        positiveButtonResId = R.string.button_ok,
                        cancelable = false
                    )
                }
            }
            isButtonEnabled.observe(viewLifecycleOwner) {
                // A null value counts as not enabled, so the button stays disabled until the view
                // model posts true.
                binding.furtherButton.enabled(it == true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.dataView.addTextChangedListener(dataWatcher)
    }

    override fun onPause() {
        super.onPause()
        // Detaching here stops edits made while paused from reaching the view model.
        binding.dataView.removeTextChangedListener(dataWatcher)
    }
}
