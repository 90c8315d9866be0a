/*
 * Shows today's clients in a divided list and lets a tap select one through the view model.
 * initView builds the adapter and empty text, then observeViewModel feeds todayClients into the
 * adapter and switches between list and empty layout. When clientChanged emits, the fragment
 * navigates back up.
 */
package com.welvalin.ui.screen.client.select

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentClientsListBinding
import com.welvalin.databinding.ItemClientBinding
import com.welvalin.domain.model.Client
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.simple_adapter.SimpleAdapter
import com.welvalin.ui.decoration.DividerItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClientsTodayFragment : BaseFragment<FragmentClientsListBinding, ClientSelectViewModel>(R.layout.fragment_clients_list) {

    override val binding by viewBinding(FragmentClientsListBinding::bind)
    override val viewModel by viewModel<ClientSelectViewModel>()

    override val withBottomNavigation: Boolean = true

    /**
     * Stays null until initClientsView runs, so the observer's submitList is skipped if data
     * arrives before the view is built.
     */
    private var clientsAdapter: SimpleAdapter<Client, ItemClientBinding>? = null

    override fun FragmentClientsListBinding.initView(view: View, savedInstanceState: Bundle?) {
        initClientsView()
        initEmptyLayout()
    }

    private fun initClientsView() {
        with(binding) {
            // Each holder reads the view model's client value when it is created, not when it
            // binds, so it gets the client selected at that moment.
            clientsAdapter = SimpleAdapter(
                { inflater, parent -> ItemClientBinding.inflate(inflater, parent, false) },
                { binding -> ClientHolder(binding, viewModel.client.value) },
                { viewModel.selectClient(it) }
            )
            clientsView.addItemDecoration(DividerItemDecoration(requireContext()))
            clientsView.adapter = clientsAdapter
        }
    }

    private fun initEmptyLayout() {
        binding.emptyInfoView.text = getString(R.string.client_select_today_empty)
    }

    //region View model

    override fun observeViewModel() {
        super.observeViewModel()
        // A null list is handled like an empty one: the adapter gets an empty list and only the
        // empty layout shows. Three clients show the list and hide the empty layout.
        viewModel.todayClients.observe(viewLifecycleOwner) { clients ->
            clientsAdapter?.submitList(clients ?: listOf())
            //Empty layout
            binding.clientsView.isVisible = clients?.isNotEmpty() == true
            binding.emptyLayout.isVisible = clients?.isNotEmpty() != true
        }
        // Any emission, whatever its value, pops this screen.
        viewModel.clientChanged.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }

    //endregion
}
