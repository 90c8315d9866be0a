/*
 * Shows the outcome screen after a delivery alert is sent, without bottom navigation. The binding
 * is built from the inflated layout and the view model is resolved through Koin. The one done
 * button switches to the main graph tab and clears the back stack, so back cannot return here.
 */
package com.welvalin.ui.screen.client.delivery_alert_result

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentClientDeliveryAlertResultBinding
import com.welvalin.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClientDeliveryAlertResultFragment :
    BaseFragment<FragmentClientDeliveryAlertResultBinding, ClientDeliveryAlertResultViewModel>(
        R.layout.fragment_client_delivery_alert_result
    ) {

    override val binding: FragmentClientDeliveryAlertResultBinding by viewBinding(FragmentClientDeliveryAlertResultBinding::bind)
    override val viewModel: ClientDeliveryAlertResultViewModel by viewModel()

    override val withBottomNavigation = false

    override fun FragmentClientDeliveryAlertResultBinding.initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        doneButton.setOnClickListener {
            navigateToTabAndClearBackStack(R.id.navMainGraph)
        }
    }
}
