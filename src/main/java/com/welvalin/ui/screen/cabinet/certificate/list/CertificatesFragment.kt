/*
 * Lists grouped certificates under an optional cashback row by chaining CashbackAdapter before a
 * BaseAdapter in one ConcatAdapter. LiveData from the view model feeds each adapter separately.
 * Scrolling passes the last visible position back so the view model can load more. Tapping a group
 * navigates to its details. While the group list is empty, a shimmer placeholder replaces the
 * whole list.
 */
package com.welvalin.ui.screen.cabinet.certificate.list

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentCertificatesBinding
import com.welvalin.databinding.ItemGroupedCertificateBinding
import com.welvalin.domain.model.GroupedCertificate
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import org.koin.androidx.viewmodel.ext.android.viewModel

class CertificatesFragment : BaseFragment<FragmentCertificatesBinding, CertificatesViewModel>(
    R.layout.fragment_certificates
) {
    override val binding by viewBinding(FragmentCertificatesBinding::bind)
    override val viewModel: CertificatesViewModel by viewModel()

    override val withBottomNavigation: Boolean
        get() = false

    /**
     * Lazy creation keeps one instance shared by the ConcatAdapter and the cashback observer.
     */
    private val cashbackAdapter by lazy { CashbackAdapter() }

    private val groupedCertificatesAdapter by lazy {
        BaseAdapter<GroupedCertificate, ItemGroupedCertificateBinding>(
            inflate = { inflater, parent -> ItemGroupedCertificateBinding.inflate(inflater, parent, false) },
            holderFactory = { GroupedCertificateHolder(it) },
            onItemClick = { item, _ ->
                navigateSafe(CertificatesFragmentDirections.toCertificateDetails(item))
            }
        )
    }

    private val adapter: ConcatAdapter by lazy {
        // Order matters: the cashback row, when present, takes position 0 and shifts every
        // certificate group down by one.
        ConcatAdapter(cashbackAdapter, groupedCertificatesAdapter)
    }

    // Asks the view model for the next page based on the last visible position
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // This runs on every scroll state change (dragging, settling, idle), so the same position
        // can be reported several times.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Positions count the cashback row. With cashback shown and ten groups reaching the
            // bottom, the last visible position is 10. The cast fails unless the list uses a
            // LinearLayoutManager.
            val lastPosition =
                (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            viewModel.getNextCertificates(lastPosition)
        }
    }

    override fun FragmentCertificatesBinding.initView(view: View, savedInstanceState: Bundle?) {
        val toolbar = appbar.toolbar
        initToolbar(toolbar, HomeIcon.BACK, R.string.certificates_title)
        initCertificatesView()
    }

    private fun initCertificatesView() {
        binding.certificatesView.addOnScrollListener(scrollListener)
        binding.certificatesView.adapter = adapter
    }

    override fun observeViewModel() {
        // Calling super keeps whatever observers the base fragment registers.
        super.observeViewModel()
        viewModel.groupedCertificates.observe(viewLifecycleOwner) {
            // An empty list hides certificatesView, which also hides the cashback row because both
            // share that view.
            binding.shimmerLayout.root.isVisible = it.isEmpty()
            binding.certificatesView.isGone = it.isEmpty()
            groupedCertificatesAdapter.items(it)
        }
        viewModel.availableCashback.observe(viewLifecycleOwner) {
            // A null value removes the cashback row.
            cashbackAdapter.setCashback(it)
        }
    }
}
