/*
 * Asks the user to confirm the age passed in the navigation arguments, and formats the title and
 * both buttons with that age. Declining pops the back stack at once. Confirming asks the view
 * model to save the age, and the back stack is popped only when ageConfirmed emits. The screen
 * hides bottom navigation and shows a close icon in the toolbar.
 */
package com.welvalin.ui.screen.product.age

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentConfirmAgeBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmAgeFragment : BaseFragment<FragmentConfirmAgeBinding, ConfirmAgeViewModel>(R.layout.fragment_confirm_age) {
    private val args: ConfirmAgeFragmentArgs by navArgs()
    override val binding: FragmentConfirmAgeBinding by viewBinding(FragmentConfirmAgeBinding::bind)
    override val viewModel: ConfirmAgeViewModel by viewModel()
    override val withBottomNavigation = false

    override fun FragmentConfirmAgeBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.CLOSE)
        val age = args.age
        // Only exactly 18 picks the 18 wording; any other age, such as 19 or 21, falls to
        // confirm_age_21 but is still formatted with its own value.
        val displayAge = if (age == 18) {
            getString(R.string.confirm_age_18, age)
        } else {
            getString(R.string.confirm_age_21, age)
        }
        warningAgeInfo.text =
            getString(R.string.confirm_age_title, displayAge)
        negativeAgeButton.text =
            getString(R.string.confirm_negative_age, age)
        positiveAgeButton.text =
            getString(R.string.confirm_positive_age, age)
        negativeAgeButton.setOnClickListener {
            findNavController().popBackStack()
        }
        positiveAgeButton.setOnClickListener {
            viewModel.saveUserAge(age)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Because the observer is tied to viewLifecycleOwner, it is dropped with the view and
        // registered again when the view is recreated.
        viewModel.ageConfirmed.observe(viewLifecycleOwner, Observer {
            findNavController().popBackStack()
        })
    }

}
