package com.telranex.lib3.domain.deferred

import com.telranex.contract.data.model.EntityKey
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.queue.data.contract.DeferredJob
import java.io.Serializable

/**
 * Builds the descriptor of a job of one label, attached to the entity it is given.
 */
interface SingleDelayedRequestScheduler {

    val associatedJobLabelType: DeferredJobLabel

    /**
     * scheduledAt is the earliest time in epoch milliseconds the job may run; null runs it at once.
     */
    fun createDescriptor(
        identifier: String,
        scheduledAt: Long? = null,
        parameters: Map<String, Serializable> = emptyMap(),
    ): DeferredJob.Descriptor = DeferredJob.Descriptor(
        uuid = TelranexId.uuid(),
        label = associatedJobLabelType.stringValue,
        attachedEntityKey = EntityKey(associatedJobLabelType.attachedEntityCategory(), identifier),
        delayUntil = scheduledAt,
        config = parameters,
    )
}
