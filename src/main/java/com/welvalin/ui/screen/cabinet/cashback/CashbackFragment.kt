/*
 * Shows a paged list of cashback items and routes each row action to a web page, the clipboard, an
 * external link or a certificate-purchase check. The adapter's callbacks start the purchase check,
 * and the observer of isBuyCertAvailable turns its result into navigation or an alert.
 * Pull-to-refresh reloads the first events, and scroll-state changes request further pages from
 * the view model.
 */
package com.welvalin.ui.screen.cabinet.cashback

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentCashbackBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.utils.extensions.alert
import com.welvalin.utils.extensions.copyText
import com.welvalin.utils.extensions.openLink
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashbackFragment : BaseFragment<FragmentCashbackBinding, CashbackViewModel>(R.layout.fragment_cashback) {

    override val viewModel: CashbackViewModel by viewModel()
    override val binding: FragmentCashbackBinding by viewBinding(FragmentCashbackBinding::bind)
    override val withBottomNavigation: Boolean = true

    /**
     * Built lazily on first access in initCashbackItemsView, so its callbacks, which need the
     * context and binding, run only while the fragment has a view.
     */
    private val cashbackItemsAdapter: CashbackItemsAdapter by lazy {
        CashbackItemsAdapter(
            onRulesClick = {
                navigateSafe(CashbackFragmentDirections.toPayWeb(getString(R.string.cashback_url_rules)))
            },
            onMoreClick = {
                navigateSafe(CashbackFragmentDirections.toPayWeb(getString(R.string.cashback_url_loyality)))
            },
            onOutClick = {
                viewModel.checkBuyCertAvailability()
            },
            onCopyClick = { pin ->
                requireContext().copyText(pin, binding.root, getString(R.string.cashback_cert_pin_copied))
            },
            onDownloadClick = { url ->
                requireContext().openLink(url)
            },
        )
    }

    override fun FragmentCashbackBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.BACK, getString(R.string.cashback_title))
        initSwipeRefreshLayout()
        initCashbackItemsView()
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getFirstEvents()
            // The spinner is cleared right after the reload is requested, without waiting for the
            // load to finish.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun initCashbackItemsView() {
        binding.cashbackItemsView.run {
            addItemDecoration(CashbackItemDecoration(requireContext()))
            adapter = cashbackItemsAdapter
            // scrollListener is a property initialized when the fragment is constructed, so it
            // already exists here even though it is declared below.
            addOnScrollListener(scrollListener)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.isBuyCertAvailable.observe(viewLifecycleOwner) {
            // Comparing with true handles a nullable value, so both false and null show the alert.
            if (it == true) {
                navigateSafe(CashbackFragmentDirections.cashbackToCertificatesGraph())
            } else {
                requireContext().alert(
                    title = getString(R.string.sorry),
                    message = getString(R.string.cashback_buy_cert_error),
                )
            }
        }

        viewModel.items.observe(viewLifecycleOwner) {
            // A null list is submitted as empty, which clears the rows.
            cashbackItemsAdapter.submitList(it ?: emptyList())
        }
    }

    // Requests the next page of events based on the last visible position
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Fires on every state change, not only on idle, so the same position may be sent several
        // times per scroll.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The cast throws if the list is given any layout manager other than
            // LinearLayoutManager.
            val layoutManager: LinearLayoutManager = (recyclerView.layoutManager as LinearLayoutManager)
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            viewModel.getNextEvents(lastVisibleItem)
        }
    }
}
