/*
 * Holds an agent's debit documents and their payment status as state flows fed from the
 * repository. getDebitDocs copies each list it loads into debitDocs. payDebit runs the payment in
 * the background. The document id joins debitDocIdsInPaymentProcess when the payment flow starts
 * and leaves it on failure. On success the list is reloaded, then the id is removed and the
 * document number is published in payedDocNumber.
 */
package com.welvalin.domain.interactor.impl

import com.welvalin.domain.interactor.DebitDocsInteractor
import com.welvalin.domain.model.AgentDebitDoc
import com.welvalin.domain.repository.AgentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class DebitDocsInteractorImpl(
    private val agentRepository: AgentRepository
) : DebitDocsInteractor, CoroutineScope {

    /**
     * Null means no list has been loaded yet, which is different from an empty list.
     */
    private val _debitDocs = MutableStateFlow<List<AgentDebitDoc>?>(null)
    override val debitDocs: StateFlow<List<AgentDebitDoc>?> = _debitDocs

    private val _debitDocIdsInPaymentProcess = MutableStateFlow<Set<String>>(emptySet())
    override val debitDocIdsInPaymentProcess: StateFlow<Set<String>> = _debitDocIdsInPaymentProcess

    private val _payedDocNumber = MutableStateFlow<String?>(null)
    override val payedDocNumber: StateFlow<String?> = _payedDocNumber

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    override fun getDebitDocs(clientId: String, orderNumber: String): Flow<List<AgentDebitDoc>> {
        // The list is loaded only when the returned flow is collected, and each list it emits
        // replaces debitDocs.
        return agentRepository.getDebitDocs(clientId, orderNumber).onEach {
            _debitDocs.emit(it)
        }
    }

    override fun payDebit(clientId: String, orderNumber: String, debitDoc: AgentDebitDoc, amount: Double) {
        launch {
            agentRepository.payDebit(debitDoc.docId, amount)
                .onStart {
                    processDebitDocPayment(debitDoc)
                }
                .catch {
                    removeDebitDocPayment(debitDoc)
                }
                .collect {
                    // Refresh the cached debit docs before marking the payment as done
                    getDebitDocs(clientId, orderNumber).firstOrNull()
                    removeDebitDocPayment(debitDoc)
                    _payedDocNumber.emit(debitDoc.docNumber)
                }
        }
    }

    private suspend fun processDebitDocPayment(debitDoc: AgentDebitDoc) {
        // Adding an id that is already present leaves the set equal, for example {"a"} plus "a" is
        // still {"a"}.
        val docIds = _debitDocIdsInPaymentProcess.value.toMutableSet()

        docIds.add(debitDoc.docId)

        _debitDocIdsInPaymentProcess.emit(docIds)
    }

    private suspend fun removeDebitDocPayment(debitDoc: AgentDebitDoc) {
        // Removing an absent id keeps the set equal, for example {"a","b"} without "c" is still
        // {"a","b"}.
        val docIds = _debitDocIdsInPaymentProcess.value.filter { it != debitDoc.docId }.toSet()

        _debitDocIdsInPaymentProcess.emit(docIds)
    }
}
