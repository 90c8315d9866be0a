/*
 * Shows the client's contacts as a list with dividers under a toolbar with a back icon, with
 * bottom navigation visible. During view setup, the lazily built adapter is attached to the list
 * and handed the contact list that the view model read when it was created. The list is submitted
 * once and is not refreshed by this screen.
 */
package com.welvalin.ui.screen.agent.client_contacts

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.welvalin.R
import com.welvalin.databinding.FragmentClientContactsBinding
import com.welvalin.databinding.ItemClientContactBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.base.simple_adapter.SimpleAdapter
import com.welvalin.ui.decoration.DividerItemDecoration

import org.koin.androidx.viewmodel.ext.android.viewModel

class ClientContactsFragment : BaseFragment<FragmentClientContactsBinding, ClientContactsViewModel>(
    R.layout.fragment_client_contacts
) {
    override val binding: FragmentClientContactsBinding by viewBinding()
    override val viewModel: ClientContactsViewModel by viewModel()

    override val withBottomNavigation: Boolean = true

    override fun FragmentClientContactsBinding.initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
        initToolbar(appbar.toolbar, HomeIcon.BACK, R.string.client_contacts_title)

        // contacts
        initContactsView()
    }

    /**
     * Built on first use in initContactsView and kept for the fragment's lifetime. Each row is
     * inflated without attaching it to the parent, because the list attaches rows itself.
     */
    private val contactsAdapter by lazy {
        SimpleAdapter({ inflater, parent ->
            ItemClientContactBinding.inflate(inflater, parent, false)
        }, ::ClientContactHolder)
    }

    private fun initContactsView() {
        with(binding) {
            contactsView.addItemDecoration(DividerItemDecoration(requireContext()))
            contactsView.adapter = contactsAdapter
        }

        contactsAdapter.submitList(viewModel.contacts)
    }
}
