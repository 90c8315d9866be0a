/*
 * Exposes a client's order debit documents and the paid document number to the UI as LiveData,
 * both fed by a DebitDocsInteractor taken from a Koin scope this view model opens. Building the
 * view model starts a one-shot load, payments go straight to the interactor, and the scope is
 * closed on clear.
 */
package com.welvalin.ui.screen.agent.debit_docs

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.welvalin.domain.interactor.DebitDocsInteractor
import com.welvalin.domain.model.AgentDebitDoc
import com.welvalin.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope

class DebitDocsViewModel(
    private val clientId: String,
    private val orderNumber: String
) : BaseViewModel(), KoinComponent {
    companion object {
        const val DEBIT_DOCS_VIEW_MODEL_SCOPE_ID = "DEBIT_DOCS_VIEW_MODEL_SCOPE_ID"
    }

    private val scope: Scope by lazy {
        getKoin().createScope<DebitDocsViewModel>(DEBIT_DOCS_VIEW_MODEL_SCOPE_ID)
    }

    private val debitDocsInteractor: DebitDocsInteractor by scope.inject()

    /**
     * Reading the interactor here creates the lazy scope and injects it before init runs
     * loadDebitDocs.
     */
    val debitDocs: LiveData<List<AgentDebitDoc>?> = debitDocsInteractor.debitDocs.asLiveData()

    val payedDocNumber: LiveData<String?> = debitDocsInteractor.payedDocNumber.asLiveData()

    init {
        loadDebitDocs()
    }

    /**
     * Collection stops after the first value; a caught error emits nothing, so firstOrNull just
     * returns null.
     */
    private fun loadDebitDocs(): Job = launch {
        debitDocsInteractor.getDebitDocs(clientId, orderNumber)
            .catch { error -> _error.postValue(error.message) }
            .firstOrNull()
    }

    fun payDebit(debitDoc: AgentDebitDoc, amount: Double) {
        debitDocsInteractor.payDebit(clientId, orderNumber, debitDoc, amount)
    }

    override fun onCleared() {
        super.onCleared()
        scope.close()
    }
}
