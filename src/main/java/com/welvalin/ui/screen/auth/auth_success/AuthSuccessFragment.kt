/*
 * Shows the screen reached after a successful sign-in, with bottom navigation hidden, and offers
 * two ways forward. Skip replaces the navigation graph via the setGraph extension with nav_common
 * and navMainGraph. Add opens ClientAdditionDialog, and its two callbacks route either to client
 * search by code or into the new-client graph. The view model adds nothing to the base behaviour.
 */
package com.welvalin.ui.screen.auth.auth_success

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentAuthSuccessBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.dialog.ClientAdditionDialog
import com.welvalin.ui.screen.client.new_step_one.ClientNewArgs
import com.welvalin.utils.extensions.setGraph
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthSuccessFragment : BaseFragment<FragmentAuthSuccessBinding, AuthSuccessViewModel>(R.layout.fragment_auth_success) {

    override val withBottomNavigation: Boolean = false

    override val binding by viewBinding(FragmentAuthSuccessBinding::bind)

    override val viewModel by viewModel<AuthSuccessViewModel>()

    override fun FragmentAuthSuccessBinding.initView(view: View, savedInstanceState: Bundle?) {
        skipButton.setOnClickListener {
            findNavController().setGraph(R.navigation.nav_common, R.id.navMainGraph)
        }
        // The without-code path passes a default ClientNewArgs under the "data" key, so the
        // new-client flow starts from empty input.
        addButton.setOnClickListener {
            // The dialog is attached to the activity's fragment manager rather than this
            // fragment's child manager.
            ClientAdditionDialog.show(
                requireActivity().supportFragmentManager,
                onAddWithCode = {
                    navigateSafe(AuthSuccessFragmentDirections.toClientSearchByCode())
                },
                onAddWithoutCode = {
                    navigateSafe(
                        resId = R.id.authSuccessToNewClientGraph,
                        args = Bundle().apply { putParcelable("data", ClientNewArgs()) }
                    )
                }
            )
        }
    }
}
