/*
 * Shows a client's debit documents in a list and lets the user pay one through a dialog. The view
 * model is created with the client id and order number from the navigation arguments. initView
 * sets up the toolbar and attaches the adapter. observeViewModel wires two observed values: the
 * document list swaps the shimmer placeholder for the list, and a paid document number shows a
 * snackbar. When the adapter's item callback fires, PayDebitDialog opens, and its result goes back
 * to viewModel.payDebit.
 */
package com.welvalin.ui.screen.agent.debit_docs

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.welvalin.R
import com.welvalin.databinding.FragmentDebitDocsBinding
import com.welvalin.databinding.ItemDebitDocBinding
import com.welvalin.databinding.LayoutPayDebitSnackbarBinding
import com.welvalin.domain.model.AgentDebitDoc
import com.welvalin.ui.base.BaseFragment
import com.welvalin.ui.base.HomeIcon
import com.welvalin.ui.base.simple_adapter.SimpleAdapter
import com.welvalin.ui.dialog.agent.PayDebitDialog
import com.welvalin.utils.extensions.showSnackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DebitDocsFragment : BaseFragment<FragmentDebitDocsBinding, DebitDocsViewModel>(
    R.layout.fragment_debit_docs
) {
    private val args by navArgs<DebitDocsFragmentArgs>()

    override val binding: FragmentDebitDocsBinding by viewBinding(FragmentDebitDocsBinding::bind)

    /**
     * The arguments are read only when the view model is first accessed, and that pair is passed
     * into its construction.
     */
    override val viewModel: DebitDocsViewModel by viewModel {
        parametersOf(args.clientId, args.orderNumber)
    }

    override val withBottomNavigation: Boolean = true

    /**
     * Created once per fragment instance, so a recreated view reattaches the same adapter together
     * with its current list.
     */
    private val debitDocsAdapter by lazy {
        SimpleAdapter<AgentDebitDoc, ItemDebitDocBinding>(
            { layoutInflater, container ->
                ItemDebitDocBinding.inflate(layoutInflater, container, false)
            },
            { binding -> DebitDocHolder(binding) },
            { debitDoc ->
                PayDebitDialog.show(requireActivity().supportFragmentManager, debitDoc) { item, sum ->
                    viewModel.payDebit(item, sum)
                }
            },
        )
    }

    override fun FragmentDebitDocsBinding.initView(view: View, savedInstanceState: Bundle?) {
        val toolbar: MaterialToolbar = appbar.toolbar
        initToolbar(toolbar, HomeIcon.BACK, R.string.debit_docs_title)
        initDebitDocsView()
    }

    private fun initDebitDocsView(): Unit = with(binding.debitDocsView) {
        adapter = debitDocsAdapter
    }

    private fun handleDebitDocs(debitDocs: List<AgentDebitDoc>?) {
        // A null list returns here before anything changes, so the shimmer stays visible
        // and the adapter keeps whatever list it showed before; an empty result clears the
        // list.
        if (debitDocs == null) return

        with(binding) {
            shimmerLayout.root.visibility = View.GONE
            debitDocsView.visibility = View.VISIBLE
        }

        debitDocsAdapter.submitList(debitDocs)
    }

    override fun observeViewModel(): Unit = with(viewModel) {
        super.observeViewModel()

        debitDocs.observe(viewLifecycleOwner) { handleDebitDocs(it) }
        // A null value is skipped, so no snackbar is shown for it.
        payedDocNumber.observe(viewLifecycleOwner) { docNumber ->
            if (docNumber == null) return@observe
            binding.root.showSnackbar(
                { layoutInflater, container ->
                    LayoutPayDebitSnackbarBinding.inflate(layoutInflater, container, false)
                        .apply {
                            // The paid document number is inserted into the formatted success
                            // message.
                            contentView.text = getString(R.string.debit_docs_payed_succeed, docNumber)
                        }
                }
            )
        }
    }

}
