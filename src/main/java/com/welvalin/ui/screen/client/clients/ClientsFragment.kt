/*
 * Shows the client list and swaps between an empty-state layout and the list with a floating add
 * button, depending on what the view model's `clients` LiveData emits. Both add buttons open the
 * same addition dialog, which leads either to a search-by-code screen or to the new-client graph.
 * A row's remove action goes through a confirmation alert before calling the view model. A
 * separate `successfulRemoval` event then shows a result alert.
 */
package com.welvalin.ui.screen.client.clients

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.welvalin.R
import com.welvalin.databinding.FragmentClientsBinding
import com.welvalin.databinding.ItemClientsBinding
import com.welvalin.domain.model.Client
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.dialog.ClientAdditionDialog
import com.welvalin.ui.screen.client.new_step_one.ClientNewArgs
import com.welvalin.utils.extensions.alert
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.getDp
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClientsFragment : BaseFragment<FragmentClientsBinding, ClientsViewModel>(R.layout.fragment_clients) {
    override val binding by viewBinding(FragmentClientsBinding::bind)
    override val viewModel by viewModel<ClientsViewModel>()

    override val withBottomNavigation: Boolean = true

    /**
     * The adapter is created once per fragment instance, and `initView` attaches it to each new
     * `clientsView`. Rows get `removeClient` as a callback, so deletion always passes through the
     * confirmation alert.
     */
    private val clientsAdapter by lazy {
        BaseAdapter(
            { inflater, parent -> ItemClientsBinding.inflate(inflater, parent, false) },
            { ClientsViewHolder(it, ::removeClient) },
            onItemClick = { data, _ ->
                navigateSafe(ClientsFragmentDirections.toClientDetail(data))
            },
        )
    }
    /**
     * `requireContext()` runs on first access, so this must not be read before the fragment is
     * attached; `initView` is its first reader here.
     */
    private val clientDividerDecoration by lazy {
        MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL).apply {
            dividerColor = requireContext().getCompatColor(R.color.gray_50_e5e5e5)
            dividerThickness = getDp(1)
            // Leaves no divider below the final row.
            isLastItemDecorated = false
        }
    }

    override fun FragmentClientsBinding.initView(view: View, savedInstanceState: Bundle?) {
        with(appbar.toolbar) {
            initToolbar(this, HomeIcon.BACK, R.string.clients_title)
        }

        clientsView.addItemDecoration(clientDividerDecoration)
        clientsView.adapter = clientsAdapter

        addButton.setOnClickListener {
            addClient()
        }

        addFloatingButton.setOnClickListener {
            addClient()
        }
    }

    private fun addClient() {
        ClientAdditionDialog.show(
            requireActivity().supportFragmentManager,
            onAddWithCode = {
                navigateSafe(ClientsFragmentDirections.toClientSearchByCode())
            },
            onAddWithoutCode = {
                navigateSafe(R.id.clientsToNewClientGraph, bundleOf("data" to ClientNewArgs()))
            }
        )
    }

    /**
     * Nothing is removed until the user confirms; the negative callback is empty, so cancelling
     * leaves the list unchanged.
     */
    private fun removeClient(client: Client) {
        requireContext().alert(
            title = getString(R.string.clients_remove),
            message = getString(R.string.clients_confirm_remove),
            positive = { viewModel.removeClient(client) },
            positiveButtonResId = R.string.button_confirm,
            negative = { },
            negativeButtonResId = R.string.button_cancel,
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.clients.observe(viewLifecycleOwner) {
            // Exactly one of `emptyLayout` and `clientsView` is visible. For example, an empty
            // list shows the empty layout and hides both the list and the floating button.
            binding.emptyLayout.isVisible = it.isEmpty()
            binding.clientsView.isVisible = it.isNotEmpty()
            binding.addFloatingButton.isVisible = it.isNotEmpty()
            clientsAdapter.items(it)
        }

        // The emitted value is ignored; each emission shows a new alert.
        viewModel.successfulRemoval.observe(viewLifecycleOwner) {
            requireContext().alert(
                title = getString(R.string.clients_remove),
                message = getString(R.string.clients_successful_removal),
                positive = { },
                positiveButtonResId = R.string.button_ok,
            )
        }
    }
}
