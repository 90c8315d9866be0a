/*
 * Shows the outcome of a client address check taken from navigation args. A successful result
 * shows the add-client and catalog actions, and a failed one shows a delivery alert and a change
 * option. On setup the args go to the view model first, which acts only on success. Each button
 * then either opens the addition dialog or navigates away.
 */
package com.welvalin.ui.screen.client.address_result

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentClientAddressResultBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.dialog.ClientAdditionDialog
import com.welvalin.ui.screen.client.new_step_one.ClientNewArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClientAddressResultFragment : BaseFragment<FragmentClientAddressResultBinding, ClientAddressResultViewModel>(R.layout.fragment_client_address_result) {

    override val binding by viewBinding(FragmentClientAddressResultBinding::bind)
    override val viewModel by viewModel<ClientAddressResultViewModel>()

    override val withBottomNavigation = false

    private val args by navArgs<ClientAddressResultFragmentArgs>()

    override fun FragmentClientAddressResultBinding.initView(view: View, savedInstanceState: Bundle?) {
        binding.run {

            // The view model ignores failed results and clients that are already selected, so
            // calling this again does not reload the data.
            viewModel.saveClient(args.data)

            successLayout.isVisible = args.data.result

            addButton.setOnClickListener {
                // The first callback opens client search by code, and the second opens new client
                // step one with default args.
                ClientAdditionDialog.show(
                    requireActivity().supportFragmentManager,
                    {
                        navigateSafe(ClientAddressResultFragmentDirections.toClientSearchByCode())
                    },
                    {
                        navigateSafe(
                            ClientAddressResultFragmentDirections.toClientNewStepOne(ClientNewArgs())
                        )
                    }
                )
            }

            catalogButton.setOnClickListener {
                navigateToTabAndClearBackStack(R.id.navCatalogGraph)
            }

            failedLayout.isVisible = !args.data.result

            failedAlertView.setOnClickListener {
                // If there is no client, the alert screen receives an empty string instead of an
                // address.
                navigateSafe(ClientAddressResultFragmentDirections.toClientDeliveryAlert(args.data.client?.logisticAddress ?: ""))
            }

            changeButton.setOnClickListener {
                // Unlike the catalog and close buttons, this only returns to the previous back
                // stack entry and keeps the stack.
                findNavController().popBackStack()
            }

            closeView.setOnClickListener {
                navigateToTabAndClearBackStack(R.id.navMainGraph)
            }
        }
    }
}
