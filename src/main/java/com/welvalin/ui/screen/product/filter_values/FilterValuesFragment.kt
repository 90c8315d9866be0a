/*
 * Lists the values of the catalog filter passed in through navigation arguments and lets the user
 * toggle them before applying. The filter argument seeds the view model, each checkbox click goes
 * to select, and the republished list is redrawn by the adapter. The apply button writes the
 * result to the shared filters and closes the screen.
 */
package com.welvalin.ui.screen.product.filter_values

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentFilterValuesBinding
import com.welvalin.databinding.ItemFilterValuesBinding
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.utils.extensions.enabled
import kotlin.Pair
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FilterValuesFragment :
    BaseFragment<FragmentFilterValuesBinding, FilterValuesViewModel>(R.layout.fragment_filter_values) {

    override val withBottomNavigation = false

    private val args: FilterValuesFragmentArgs by navArgs()

    override val binding: FragmentFilterValuesBinding by viewBinding(FragmentFilterValuesBinding::bind)
    override val viewModel: FilterValuesViewModel by viewModel { parametersOf(args.filter) }

    private val filterValuesAdapter: BaseAdapter<Pair<Any?, Any?>, ItemFilterValuesBinding> by lazy {
        BaseAdapter(
            inflate = { inflater, parent -> ItemFilterValuesBinding.inflate(inflater, parent, false) },
            holderFactory = ::FilterValueHolder,
            onItemClick = { filter, _ -> viewModel.select(filter) }
        )
    }

    override fun FragmentFilterValuesBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.CLOSE, viewModel.args.name)
        filterValuesView.adapter = filterValuesAdapter
        applyButton.setOnClickListener {
            viewModel.applyFilter()
            // The update runs before popping, so the filter is already stored when the previous
            // screen comes back.
            findNavController().popBackStack()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.catalogFilter.observe(viewLifecycleOwner) {
            filterValuesAdapter.items(it.data)
        }
        // isValid has no value until the first selection, so until then the button keeps its state
        // from the layout.
        viewModel.isValid.observe(viewLifecycleOwner) {
            binding.applyButton.enabled(it)
        }
    }

}
