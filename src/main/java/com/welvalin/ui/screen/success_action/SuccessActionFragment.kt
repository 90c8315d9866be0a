/*
 * Shows a result screen whose title, message and button label come from navigation arguments,
 * hiding an empty title or message. The button pops the back stack, or asks the view model to log
 * out when the message equals the password-change success string.
 */
package com.welvalin.ui.screen.success_action

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentSuccessActionBinding
import com.welvalin.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuccessActionFragment :
    BaseFragment<FragmentSuccessActionBinding, SuccessActionViewModel>(R.layout.fragment_success_action) {

    private val args by navArgs<SuccessActionFragmentArgs>()

    override val binding by viewBinding(FragmentSuccessActionBinding::bind)
    override val viewModel by viewModel<SuccessActionViewModel>()

    override val withBottomNavigation = false

    override fun FragmentSuccessActionBinding.initView(view: View, savedInstanceState: Bundle?) {
        initTitleView()
        initMessageView()
        initActionButton()
    }

    private fun initTitleView() = with(binding) {
        titleView.text = args.title
        // An empty title hides the view instead of leaving a blank gap; the message below follows
        // the same rule.
        titleView.isVisible = args.title.isNotEmpty()
    }

    private fun initMessageView() = with(binding) {
        messageView.text = args.message
        messageView.isVisible = args.message.isNotEmpty()
    }

    private fun initActionButton() = with(binding) {
        // Falls back to the button_done string resource when the action argument is empty.
        actionButton.text = args.action.ifEmpty { getString(R.string.button_done) }
        actionButton.setOnClickListener {
            // After a password change the user is logged out instead of going back
            if (args.message == getString(R.string.settings_change_password_success)) {
                viewModel.logout()
            } else {
                findNavController().popBackStack()
            }
        }
    }
}
