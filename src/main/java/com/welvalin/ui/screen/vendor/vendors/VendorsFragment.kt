/*
 * Shows the vendor list screen with bottom navigation and opens a vendor's detail screen when a
 * row is tapped. The view model's vendors LiveData feeds the adapter, and each emission replaces
 * the rows shown.
 */
package com.welvalin.ui.screen.vendor.vendors

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.welvalin.R
import com.welvalin.databinding.FragmentVendorsBinding
import com.welvalin.databinding.ItemVendorsBinding
import com.welvalin.domain.model.Vendor
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon

import org.koin.androidx.viewmodel.ext.android.viewModel

class VendorsFragment : BaseFragment<FragmentVendorsBinding, VendorsViewModel>(R.layout.fragment_vendors) {

    override val binding by viewBinding(FragmentVendorsBinding::bind)

    override val viewModel by viewModel<VendorsViewModel>()

    override val withBottomNavigation: Boolean = true

    /**
     * Lazy, so one adapter serves this fragment instance and is reattached if its view is
     * recreated; rows are built by VendorsViewHolder, and clicks navigate with the tapped vendor.
     */
    private val vendorsAdapter by lazy {
        BaseAdapter<Vendor, ItemVendorsBinding>(
            inflate = { layoutInflater, container ->
                ItemVendorsBinding.inflate(layoutInflater, container, false)
            },
            holderFactory = { VendorsViewHolder(it) },
            onItemClick = { item, _ ->
                navigateSafe(direction = VendorsFragmentDirections.toVendorDetail(item))
            }
        )
    }

    override fun FragmentVendorsBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(toolbar = appbar.toolbar, HomeIcon.BACK, R.string.vendors_title)
        vendorsView.adapter = vendorsAdapter
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed; a null emission
        // becomes an empty list, so the adapter is cleared rather than skipped, and toList hands
        // the adapter its own copy.
        viewModel.vendors.observe(viewLifecycleOwner) { vendors ->
            vendorsAdapter.items(vendors.orEmpty().toList())
        }
    }
}
