/*
 * Debit document that a Diffable adapter compares: it is the same item when the ids match and has
 * the same content when all fields are equal.
 */
package com.welvalin.domain.model

import com.welvalin.ui.base.simple_adapter.Diffable
import java.util.Date

data class AgentDebitDoc(
    val id: String,
    val docId: String,
    val docType: String,
    val docNumber: String,
    val docDate: Date?,
    val summa: Double,
    val debit: Double,
    val payed: Double,
): Diffable<AgentDebitDoc> {

    override fun areItemsTheSame(otherItem: AgentDebitDoc): Boolean {
        return this.id == otherItem.id
    }

    /**
     * Data-class equality checks every constructor field, so two docs with the same id but a
     * different payed value count as changed.
     */
    override fun areContentsTheSame(otherItem: AgentDebitDoc): Boolean {
        return this == otherItem
    }

}
