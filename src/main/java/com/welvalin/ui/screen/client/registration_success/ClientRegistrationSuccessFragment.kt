/*
 * Shows the screen that follows client registration. The fragment reads its navigation arguments
 * to choose the title wording. It then gives the user two ways out: starting another new client in
 * the main tab, or going back to the main tab with its back stack cleared. All wiring happens in
 * initView on the view binding, and the paired view model holds no state.
 */
package com.welvalin.ui.screen.client.registration_success

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentClientRegistrationSuccessBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.screen.client.new_step_one.ClientNewArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClientRegistrationSuccessFragment : BaseFragment<FragmentClientRegistrationSuccessBinding, ClientRegistrationSuccessViewModel>(R.layout.fragment_client_registration_success) {

    override val binding by viewBinding(FragmentClientRegistrationSuccessBinding::bind)

    override val viewModel by viewModel<ClientRegistrationSuccessViewModel>()

    override val withBottomNavigation: Boolean = false

    private val args: ClientRegistrationSuccessFragmentArgs by navArgs()

    override fun FragmentClientRegistrationSuccessBinding.initView(view: View, savedInstanceState: Bundle?) {
        // args.data is the ClientRegistrationSuccessArgs passed through navigation; true selects
        // the linking text and false the plain registration text.
        titleView.setText(if (args.data.isLinking) R.string.client_registration_success_linking else R.string.client_registration_success)

        addButton.setOnClickListener {
            val bundleArgs = Bundle()
            // The new-client graph reads its arguments under the key "data", so this bundle must
            // use that key and hold a ClientNewArgs built with its default values.
            bundleArgs.putParcelable("data", ClientNewArgs())
            navigateToDestinationInOtherTab(R.id.navMainGraph, R.id.mainToNewClientGraph, bundleArgs)
        }
        doneButton.setOnClickListener {
            navigateToTabAndClearBackStack(R.id.navMainGraph)
        }
    }

}
