/*
 * Records an upload of missing-product reasons as a deferred job in DeferredJobRepo. The call only
 * stores the job, so finishing it says nothing about an upload having happened.
 */
package com.telranex.lib3.api.methodinternal.upload.missreasons.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.api.internal.method.domain.missreasons.TelranexInternalMethodUploadMissReasons
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.contract.DeferredJobInsertStrategy
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import javax.inject.Inject

/**
 * Queues one job that sends the miss reasons of all visits; a pending one is replaced.
 */
class MethodInternalUploadOosMissReasons @Inject constructor(
    private val deferredJobRepo: DeferredJobRepo,
) : TelranexInternalMethodUploadMissReasons {

    override fun call(param: Void?): TelranexCall<Unit> = telranexCall {
        // Each call makes a fresh uuid, but the conflict predicate matches on the label alone, so
        // every UPLOAD_ALL_MISSING_PRODUCTS job conflicts with any other. attachedEntityKey is
        // null, so the job is not tied to one entity.
        deferredJobRepo.create(
            descriptor = DeferredJob.Descriptor(
                uuid = TelranexId.uuid(),
                label = DeferredJobLabel.UPLOAD_ALL_MISSING_PRODUCTS.stringValue,
                attachedEntityKey = null,
            ),
            insertStrategy = DeferredJobInsertStrategy.OnConflictReplace(
                predicate = DeferredJob.Predicate(label = DeferredJobLabel.UPLOAD_ALL_MISSING_PRODUCTS.stringValue)
            )
        )
        // Unit is returned explicitly so the block's value fits TelranexCall<Unit>, whatever
        // create returns.
        Unit
    }
}
