/*
 * Shows a settlements screen where the user picks a client and a vendor in selection dialogs, sees
 * the matching balance and document list, requests a document for a chosen month, and downloads
 * documents. Clicks pass each choice to the view model, and observers of its LiveData refresh the
 * labels, balance, button and lists. Downloads go through a storage-permission request registered
 * in onCreate. While that request is pending, the URL waits in currentFileUrl. The adapters are
 * lazy, so each one reads the view model's current selection only when it is first used.
 */
package com.welvalin.ui.screen.cabinet.settlements

import android.Manifest
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.FragmentSettlementsBinding
import com.welvalin.databinding.ItemDocumentBinding
import com.welvalin.databinding.ItemSettlementAllClientsBinding
import com.welvalin.databinding.ItemSettlementAllVendorsBinding
import com.welvalin.databinding.ItemSettlementClientBinding
import com.welvalin.databinding.ItemSettlementVendorBinding
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.base.selectable_adapter.Identifier
import com.welvalin.ui.base.selectable_adapter.SelectableAdapter
import com.welvalin.ui.base.simple_adapter.SimpleAdapter
import com.welvalin.ui.dialog.DatePickerDialog
import com.welvalin.ui.dialog.SuccessDialog
import com.welvalin.ui.dialog.select.SelectDialog
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.downloadFile
import com.welvalin.utils.extensions.getCompatColor
import com.welvalin.utils.extensions.orZero
import com.welvalin.utils.extensions.toAmount
import com.welvalin.utils.extensions.toText
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettlementsFragment :
    BaseFragment<FragmentSettlementsBinding, SettlementsViewModel>(R.layout.fragment_settlements) {

    override val binding by viewBinding(FragmentSettlementsBinding::bind)
    override val viewModel: SettlementsViewModel by viewModel()
    override val withBottomNavigation = true

    /**
     * Holds one placeholder Identifier row that stands for no client filter. When no client is
     * chosen, "-1" is passed as the selected id instead of null. The argument is read once, when
     * the adapter is first used. Choosing the row clears the filter through setClient(null).
     */
    private val allClientsAdapter by lazy {
        SelectableAdapter(
            bindingFactory = { inflater, parent -> ItemSettlementAllClientsBinding.inflate(inflater, parent, false) },
            holderFactory = ::SettlementAllClientsHolder,
            selectedItemId = viewModel.client.value?.identifier ?: "-1",
            onItemSelected = { viewModel.setClient(null) }
        ).apply { submitList(listOf(Identifier())) }
    }

    /**
     * Starts empty and gets its rows from the clients observer. A null selected id is passed when
     * no client is chosen.
     */
    private val clientsAdapter by lazy {
        SelectableAdapter(
            bindingFactory = { inflater, parent -> ItemSettlementClientBinding.inflate(inflater, parent, false) },
            holderFactory = ::SettlementClientHolder,
            selectedItemId = viewModel.client.value?.identifier,
            onItemSelected = { viewModel.setClient(it) }
        )
    }

    /**
     * Works like allClientsAdapter, but for vendors. Choosing the single row calls
     * setVendor(null).
     */
    private val allVendorsAdapter by lazy {
        SelectableAdapter(
            bindingFactory = { inflater, parent -> ItemSettlementAllVendorsBinding.inflate(inflater, parent, false) },
            holderFactory = ::SettlementAllVendorsHolder,
            selectedItemId = viewModel.vendor.value?.identifier ?: "-1",
            onItemSelected = { viewModel.setVendor(null) }
        ).apply { submitList(listOf(Identifier())) }
    }

    /**
     * Gets its rows from the vendors observer.
     */
    private val vendorsAdapter by lazy {
        SelectableAdapter(
            bindingFactory = { inflater, parent -> ItemSettlementVendorBinding.inflate(inflater, parent, false) },
            holderFactory = ::SettlementVendorHolder,
            selectedItemId = viewModel.vendor.value?.identifier,
            onItemSelected = { viewModel.setVendor(it) }
        )
    }

    /**
     * Tapping a document sends its URL through the permission check in prepareDownloadFile.
     */
    private val documentsAdapter by lazy {
        SimpleAdapter(
            bindingFactory = { inflater, parent -> ItemDocumentBinding.inflate(inflater, parent, false) },
            holderFactory = ::DocumentViewHolder,
            onItemClick = { prepareDownloadFile(it.url) }
        )
    }

    /**
     * Null until onCreate, which registers it before the fragment starts, as the result API
     * requires.
     */
    private var storagePermissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * Set only when a permission request has to run first. The download callback clears it after a
     * granted result.
     */
    private var currentFileUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the permission is granted, the parked URL is downloaded. If it is denied and the
        // system will not show a rationale, for example after the user chose not to be asked
        // again, an alert is shown. A denial with a rationale available does nothing.
        storagePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            when {
                isGranted -> {
                    requireContext().downloadFile(currentFileUrl) { currentFileUrl = null }
                }

                !isGranted && !shouldShowRequestPermissionRationale(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) -> showNeedStoragePermissionAlert()
            }
        }
    }

    /**
     * When the permission is already held, the URL downloads at once and currentFileUrl is left
     * untouched.
     */
    private fun prepareDownloadFile(url: String) {
        when {
            !hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                currentFileUrl = url
                storagePermissionLauncher?.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            else -> requireContext().downloadFile(url)
        }
    }

    override fun FragmentSettlementsBinding.initView(view: View, savedInstanceState: Bundle?) {
        initToolbar(appbar.toolbar, HomeIcon.BACK, R.string.settlements_title)
        initClientView()
        initVendorView()
        initMakeRequestButton()
        initDocumentsView()
    }

    private fun initClientView() {
        // The dialog gets two adapters, the single all-clients row and the client list, so either
        // kind of choice goes back through the view model.
        binding.clientView.setOnClickListener {
            SelectDialog.show(
                requireActivity().supportFragmentManager,
                R.string.settlements_select_client,
                allClientsAdapter,
                clientsAdapter
            )
        }
    }

    private fun initVendorView() {
        binding.vendorView.setOnClickListener {
            SelectDialog.show(
                requireActivity().supportFragmentManager,
                R.string.settlements_select_vendor,
                allVendorsAdapter,
                vendorsAdapter
            )
        }
    }

    private fun initMakeRequestButton() {
        binding.makeRequestButton.setOnClickListener {
            // The picker opens on the view model's current month and year, and the chosen pair
            // goes to setDate.
            DatePickerDialog.show(
                requireActivity().supportFragmentManager,
                viewModel.currentMonth,
                viewModel.currentYear,
            ) { month: Int, year: Int -> viewModel.setDate(month, year) }
        }
    }

    private fun initDocumentsView() {
        binding.documentsView.addItemDecoration(DocumentDecoration(requireContext()))
        binding.documentsView.adapter = documentsAdapter
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.client.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.clientView.text = getString(R.string.settlements_all_clients)
            } else {
                binding.clientView.text = it.name
            }
        }
        // A null list is ignored, so the rows already shown stay in place.
        viewModel.clients.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            clientsAdapter.submitList(it)
        }
        viewModel.vendor.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.vendorView.text = getString(R.string.settlements_all_vendors)
            } else {
                binding.vendorView.text = it.name
            }
        }
        viewModel.vendors.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            vendorsAdapter.submitList(it)
        }
        // A null settlement shows the empty view, hides the balance layout and the request button,
        // and treats the balance as zero.
        viewModel.settlement.observe(viewLifecycleOwner) {
            binding.balanceEmptyView.isVisible = it == null
            binding.balanceLayout.isVisible = it != null

            val builder = SpannableStringBuilder()
            // Only a negative balance turns red. For example, -150 is red, while 0 and 150 use the
            // dark color.
            val color = if (it?.balance.orZero() < 0) R.color.red_e61818 else R.color.dark
            // The span covers exactly the appended amount text.
            builder.append(it?.balance.orZero().toAmount(), ForegroundColorSpan(requireContext().getCompatColor(color)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.balanceAmountView.text = SpannedString(builder)

            // A missing update time puts an empty string into the formatted label.
            binding.balanceDateView.text = getString(
                R.string.settlements_updated,
                it?.updatedAt?.toText(DateFormats.DATE_TIME) ?: "",
            )
            binding.makeRequestButton.isGone = it == null
        }
        // A null list and an empty list both hide the divider and the list. A null list is sent as
        // an empty one, so old rows are cleared.
        viewModel.documents.observe(viewLifecycleOwner) {
            val condition = !it.isNullOrEmpty()
            binding.documentsDividerView.isVisible = condition
            binding.documentsView.isVisible = condition
            documentsAdapter.submitList(it ?: emptyList())
        }
        // Every emission opens the success dialog, whatever its value.
        viewModel.isDocumentMade.observe(viewLifecycleOwner) {
            val title = getString(R.string.settlements_request_made)
            val condition = getString(R.string.settlements_request_result_condition)
            SuccessDialog.show(requireActivity().supportFragmentManager, title,  condition)
        }
    }
}
