/*
 * Lets the user type a minimum and maximum weight, feeding each edit into FilterWeightViewModel
 * and mirroring its state back: valid enables the apply button, and hintMin and hintMax become the
 * field labels. Text watchers are attached only between onResume and onPause. Applying writes the
 * range through the view model and then leaves the screen.
 */
package com.welvalin.ui.screen.product.filter_weight

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentFilterWeightBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.extensions.orZero
import com.welvalin.utils.listeners.SimpleTextWatcher
import com.welvalin.utils.toScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class FilterWeightFragment : BaseFragment<FragmentFilterWeightBinding, FilterWeightViewModel>(R.layout.fragment_filter_weight) {

    override val binding: FragmentFilterWeightBinding by viewBinding(FragmentFilterWeightBinding::bind)
    override val withBottomNavigation = false

    override val viewModel: FilterWeightViewModel by viewModel()

    override fun FragmentFilterWeightBinding.initView(view: View, savedInstanceState: Bundle?) {

        initToolbar(appbar.toolbar, HomeIcon.CLOSE, R.string.filter_weight_title)

        // The view model treats 0.0 as an unset end, so it is shown as an empty field; the cursor
        // is then placed after the text.
        weightMin.setText(if (viewModel.minValue == 0.0) "" else viewModel.minValue.toString())
        weightMin.setSelection(weightMin.length())

        weightMax.setText(if (viewModel.maxValue == 0.0) "" else viewModel.maxValue.toString())
        weightMax.setSelection(weightMax.length())

        applyButton.setOnClickListener {
            viewModel.applyFilter()
            findNavController().popBackStack()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // The view model sets valid with postValue, so the button state is updated asynchronously
        // after each edit rather than inside the text watcher call.
        viewModel.valid.observe(viewLifecycleOwner) {
            binding.applyButton.enabled(it)
        }
        viewModel.hintMin.observe(viewLifecycleOwner) {
            binding.weightMinLayout.hint = getString(R.string.filter_weight_min, it.toScope())
        }
        viewModel.hintMax.observe(viewLifecycleOwner) {
            binding.weightMaxLayout.hint = getString(R.string.filter_weight_max, it.toScope())
        }
    }

    private val minListener = lazy { SimpleTextWatcher { viewModel.minValue = it.toDoubleOrNull().orZero() } }
    private val maxListener = lazy { SimpleTextWatcher { viewModel.maxValue = it.toDoubleOrNull().orZero() } }

    override fun onResume() {
        super.onResume()
        with(binding) {
            weightMin.addTextChangedListener(minListener.value)
            weightMax.addTextChangedListener(maxListener.value)
        }
    }

    override fun onPause() {
        super.onPause()
        with(binding) {
            weightMin.removeTextChangedListener(minListener.value)
            weightMax.removeTextChangedListener(maxListener.value)
        }
    }
}
