/*
 * Lists every client in a RecyclerView, or shows an empty-state message when there are none.
 * Tapping a row asks the view model to select that client. The fragment navigates up only when
 * clientChanged fires, which happens once that client's data has loaded.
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

class ClientsAllFragment :
    BaseFragment<FragmentClientsListBinding, ClientSelectViewModel>(R.layout.fragment_clients_list) {

    override val binding by viewBinding(FragmentClientsListBinding::bind)
    override val viewModel by viewModel<ClientSelectViewModel>()

    override val withBottomNavigation: Boolean = true

    /**
     * The adapter is nullable because it is built in initClientsView, and the list observer
     * reaches it by safe call.
     */
    private var clientsAdapter: SimpleAdapter<Client, ItemClientBinding>? = null

    override fun FragmentClientsListBinding.initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        initClientsView()
        initEmptyLayout()
    }

    private fun initClientsView() {
        val binding = binding
        clientsAdapter = SimpleAdapter(
            bindingFactory = { inflater, parent ->
                ItemClientBinding.inflate(inflater, parent, false)
            },
            holderFactory = { ClientHolder(it, viewModel.client.value) },
            onItemClick = { viewModel.selectClient(it) }
        )
        with(binding.clientsView) {
            addItemDecoration(DividerItemDecoration(requireContext()))
            adapter = clientsAdapter
        }
    }

    private fun initEmptyLayout() {
        binding.emptyInfoView.text = getString(R.string.client_select_all_empty)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.allClients.observe(viewLifecycleOwner) { clients ->
            clientsAdapter?.submitList(clients.orEmpty())
            with(binding) {
                // The list and the empty layout are toggled as opposites, so a null or empty list
                // hides clientsView and shows emptyLayout.
                clientsView.isVisible = clients?.isNotEmpty() == true
                emptyLayout.isVisible = clients.isNullOrEmpty()
            }
        }
        // The event is posted only after a different client's data has loaded, so tapping the
        // current client does not leave the screen.
        viewModel.clientChanged.observe(viewLifecycleOwner) { findNavController().navigateUp() }
    }

}
