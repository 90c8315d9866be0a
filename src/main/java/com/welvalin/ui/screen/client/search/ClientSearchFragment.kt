/*
 * Shows a client search screen: typed text is written to the view model's query, and the checked
 * chip's id goes to setFilterId. Two observed lists drive the UI: searchedClients decides whether
 * the filter chips, the today chip and the empty view are shown, and may switch the checked chip,
 * while filteredClients fills the list. Tapping a client pops back and stores it under
 * EXTRA_CLIENT.
 */
package com.welvalin.ui.screen.client.search

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentClientSearchBinding
import com.welvalin.databinding.ItemClientBinding
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.ClientVisitState
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.base.simple_adapter.SimpleAdapter
import com.welvalin.ui.decoration.DividerItemDecoration
import com.welvalin.ui.screen.client.select.ClientHolder
import com.welvalin.utils.extensions.orFalse
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClientSearchFragment :
    BaseFragment<FragmentClientSearchBinding, ClientSearchViewModel>(R.layout.fragment_client_search) {
    companion object {
        const val EXTRA_CLIENT = "EXTRA_CLIENT"
    }

    override val binding by viewBinding(FragmentClientSearchBinding::bind)
    override val viewModel by viewModel<ClientSearchViewModel>()

    override val withBottomNavigation = false

    /**
     * Each holder reads viewModel.client.value when it is created. A click passes the client back
     * to the previous screen through popBackStackAndStoreValue.
     */
    private val clientsAdapter by lazy {
        SimpleAdapter<Client, ItemClientBinding>(
            { inflater, parent -> ItemClientBinding.inflate(inflater, parent, false) },
            { ClientHolder(it, viewModel.client.value) },
            { popBackStackAndStoreValue(EXTRA_CLIENT, it) }
        )
    }

    override fun FragmentClientSearchBinding.initView(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        initToolbar(binding.toolbar, HomeIcon.BACK)
        initQueryEditText()
        initFilterChipGroup()
        initClientsView()
    }

    private fun initQueryEditText() = binding.run {
        // The restored query is set before the listener is attached, so this initial text is not
        // written back to the view model.
        queryEditText.setText(viewModel.query)
        queryEditText.requestKeyboard()
        queryEditText.doOnTextChanged { text, _, _, _ -> viewModel.query = text.toString() }
    }

    private fun initFilterChipGroup() = binding.run {
        // Passes null when no chip is checked; only the first checked id is used.
        filterChipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
            viewModel.setFilterId(checkedIds.firstOrNull())
        }
    }

    private fun initClientsView() = binding.run {
        clientsView.addItemDecoration(DividerItemDecoration(requireContext()))
        clientsView.adapter = clientsAdapter
    }

    private fun handleSearchedClients(clients: List<Client>?) = binding.run {
        val hasClients = clients.isNullOrEmpty().not()
        // True when any client's visitState is not UNKNOWN, e.g. [UNKNOWN, another state] gives
        // true; an empty or null list gives false.
        val hasVisited = hasClients && clients?.any { it.visitState != ClientVisitState.UNKNOWN }.orFalse()
        filterChipGroup.visibility =
            if (viewModel.isAgent && hasClients) View.VISIBLE else View.GONE
        todayChip.visibility = if (hasVisited) View.VISIBLE else View.GONE
        // A chip is checked only when the view model's filter differs, and checking it fires the
        // listener above, which calls setFilterId.
        if (hasVisited && viewModel.filterResId != R.id.todayChip)
            todayChip.isChecked = true
        if (!hasVisited && viewModel.filterResId != R.id.allChip)
            allChip.isChecked = true
        emptyView.visibility = if (hasClients) View.GONE else View.VISIBLE
        emptyView.setText(viewModel.emptyResId)
    }

    private fun handleFilteredClients(clients: List<Client>?) = binding.run {
        clientsAdapter.submitList(clients.orEmpty())
        clientsView.isVisible = clients.isNullOrEmpty().not()
        // Each new list scrolls back to the top.
        clientsView.smoothScrollToPosition(0)
    }

    /**
     * Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
     */
    override fun observeViewModel() = super.observeViewModel().run {
        viewModel.searchedClients.observe(viewLifecycleOwner, ::handleSearchedClients)
        viewModel.filteredClients.observe(viewLifecycleOwner, ::handleFilteredClients)
    }
}
