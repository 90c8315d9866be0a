/*
 * Runs the client selection screen: a pager of client lists with a search menu action and an
 * add-client button. The view model supplies the tab count and the agent flag, and it owns the
 * actual selection. A client chosen on a screen opened from here comes back under the back stack
 * key EXTRA_CLIENT and is passed to the view model. Once the view model signals clientChanged, the
 * screen navigates up.
 */
package com.welvalin.ui.screen.client.select

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.welvalin.R
import com.welvalin.databinding.FragmentClientSelectBinding
import com.welvalin.domain.model.Client
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.dialog.ClientAdditionDialog
import com.welvalin.ui.screen.client.new_step_one.ClientNewArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ClientSelectFragment: BaseFragment<FragmentClientSelectBinding, ClientSelectViewModel>(R.layout.fragment_client_select) {

    override val binding by viewBinding(FragmentClientSelectBinding::bind)
    override val viewModel by viewModel<ClientSelectViewModel> { parametersOf() }
    override val withBottomNavigation = false

    private var clientsAdapter: ClientsPagerAdapter? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only the search item is handled here and returns true; any other id is left to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_search -> navigateSafe(ClientSelectFragmentDirections.toClientSearch())
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun FragmentClientSelectBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.BACK, R.string.client_select_title)
        initClientsPager()
        initAddClientButton()
    }

    private fun initClientsPager() {
        with(binding) {
            // With a tab count of 1, the tab strip is hidden and swiping is disabled, so only that
            // single page shows; any other count shows tabs and allows swiping.
            clientsTabLayout.isGone = viewModel.tabCount == 1
            clientsPager.isUserInputEnabled = viewModel.tabCount != 1
            clientsAdapter = ClientsPagerAdapter(childFragmentManager, lifecycle, viewModel.tabCount)
            clientsPager.adapter = clientsAdapter
            // Position 0 is labelled today and every other position all, so a count above 2 would
            // give several all tabs.
            TabLayoutMediator(
                clientsTabLayout,
                clientsPager
            ) { tab, position ->
                tab.text = if (position == 0) getString(R.string.client_select_today) else getString(R.string.client_select_all)
            }.attach()
        }
    }

    private fun initAddClientButton() {
        with(binding) {
            // Agents get no add button; for everyone else the dialog offers adding by code through
            // the code search screen, or adding without a code, which opens the new-client graph
            // with default ClientNewArgs under the key data.
            addClientButton.isVisible = !viewModel.isAgent
            addClientButton.setOnClickListener {
                ClientAdditionDialog.show(
                    requireActivity().supportFragmentManager,
                    onAddWithCode = {
                        navigateSafe(ClientSelectFragmentDirections.toClientSearchByCode())
                    },
                    onAddWithoutCode = {
                        navigateSafe(
                            R.id.clientSelectToNewClientGraph,
                            bundleOf("data" to ClientNewArgs())
                        )
                    }
                )
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A null result means no client came back, so it is ignored rather than sent to the view
        // model.
        getBackStackValue<Client?>("EXTRA_CLIENT")?.observe(viewLifecycleOwner) { client ->
            client ?: return@observe
            viewModel.selectClient(client)
        }
        // Navigation up waits for the view model's change event instead of following selectClient
        // directly.
        viewModel.clientChanged.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }
    }

}
