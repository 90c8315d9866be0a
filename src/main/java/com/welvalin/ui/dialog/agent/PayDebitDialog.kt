/*
 * Shows a bottom sheet where the user enters an amount to pay against one debit document,
 * pre-filled with its full debit. The amount is checked as it is typed, and a valid amount on
 * click is handed to the caller's onPay callback. The dialog then watches the interactor's set of
 * document ids in payment, shows loading while its id is present, and closes once the id leaves
 * the set.
 */
package com.welvalin.ui.dialog.agent

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.asLiveData
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogPayDebitBinding
import com.welvalin.domain.interactor.DebitDocsInteractor
import com.welvalin.domain.model.AgentDebitDoc
import com.welvalin.ui.base.BaseBottomSheetDialog
import com.welvalin.utils.extensions.enabled
import com.welvalin.utils.listeners.AmountWatcher
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.inject
import org.koin.core.scope.Scope

class PayDebitDialog(
	private val debitDoc: AgentDebitDoc,
    private val onPay: (debitDoc: AgentDebitDoc, paymentAmount: Double) -> Unit
) : BaseBottomSheetDialog<DialogPayDebitBinding>(R.layout.dialog_pay_debit), KoinScopeComponent {

	/**
	 * Gives the framework a no-argument constructor to re-create the dialog; the dialog then uses
	 * this placeholder document and a no-op callback.
	 */
	constructor() : this(AgentDebitDoc("", "", "", "", null, 0.0, 0.0, 0.0), { _, _ -> })

	override val scope: Scope by lazy {
		// The scope with this id must already exist when the lazy value is first read.
		getKoin().getScope("DEBIT_DOCS_VIEW_MODEL_SCOPE_ID")
	}

    /**
     * Resolved from the scope above, so it shares that scope's interactor instance.
     */
    private val debitDocsInteractor: DebitDocsInteractor by inject()

    override val binding: DialogPayDebitBinding by viewBinding(DialogPayDebitBinding::bind)

    override fun DialogPayDebitBinding.initView(view: View, savedInstanceState: Bundle?) {
        initTitleView(debitDoc.docNumber)
        initAmountLayout(debitDoc.debit)
        initPayButton(debitDoc)
        observePayment()
    }

    private fun initTitleView(docNumber: String) {
        binding.titleView.text = getString(R.string.pay_debit_title, docNumber)
    }

    private fun initAmountLayout(debit: Double) {
        with(binding) {
            requestKeyboard(amountView)
            amountView.addTextChangedListener(AmountWatcher(amountView, onChange = { inputString ->
                validate(inputString)
            }))
            // The listener is attached first, so this pre-filled value is validated too; a debit
            // of 150.5 shows as "150,5".
            amountView.setText(debit.toString().replace(".", ","))
        }
    }

    private fun initPayButton(debitDoc: AgentDebitDoc) {
        with(binding) {
            payButton.setOnClickListener {
                // Spaces are removed and the comma becomes a dot, so "1 200,50" gives 1200.5; text
                // that still fails to parse does nothing.
                amountView.text.toString()
                    .replace(" ", "")
                    .replace(",", ".")
                    .toDoubleOrNull()?.let { paymentAmount ->
                        onPay(debitDoc, paymentAmount)
                    }
            }
        }
    }

    private fun observePayment() {
        debitDocsInteractor
            .debitDocIdsInPaymentProcess
            .asLiveData()
            .observe(viewLifecycleOwner) { ids ->
                val isInProgress = ids.contains(debitDoc.docId)
                // The payment has finished while the button was loading
                if (!isInProgress && binding.payButton.isLoading) {
                    dismiss()
                    return@observe
                }
                binding.payButton.isLoading = isInProgress
            }
    }

    private fun validate(inputString: String) {
        val amount = inputString.toDoubleOrNull()
        // Paying exactly the debit is allowed; an empty or unparseable amount disables the button.
        val valid = amount != null && amount <= debitDoc.debit

        binding.payButton.enabled(valid)
    }

    companion object {
        fun show(
            fm: FragmentManager,
            debitDoc: AgentDebitDoc,
            onPay: (debitDoc: AgentDebitDoc, paymentAmount: Double) -> Unit
        ) {
            PayDebitDialog(debitDoc, onPay)
                .show(fm, PayDebitDialog::class.java.canonicalName)
        }
    }
}
