/*
 * Debit documents for a client's order, with StateFlows for the loaded list, the ids in the
 * payment process and the paid document number.
 */
package com.welvalin.domain.interactor

import com.welvalin.domain.model.AgentDebitDoc
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface DebitDocsInteractor {

    val debitDocs: StateFlow<List<AgentDebitDoc>?>
    val debitDocIdsInPaymentProcess: StateFlow<Set<String>>
    val payedDocNumber: StateFlow<String?>
    fun getDebitDocs(clientId: String, orderNumber: String): Flow<List<AgentDebitDoc>>
    /**
     * The amount is passed as a Double, along with the chosen document.
     */
    fun payDebit(clientId: String, orderNumber: String, debitDoc: AgentDebitDoc, amount: Double)

}
