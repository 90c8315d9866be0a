/*
 * Local store of photos taken for SFA task actions. Photos are listed per visit and action,
 * filtered to the given states, or found by uuid.
 */
package com.telranex.db.domain.sfaTask

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaTaskActionPhoto

interface SfaTaskActionPhotoRepo : TelranexRepo {
    fun findBySfaTaskActionId(
        sfaVisitUuid: String,
        sfaTaskActionId: String,
        states: Set<TelranexSfaTaskActionPhoto.State>,
    ): List<TelranexSfaTaskActionPhoto>

    fun findByUuid(uuid: String): TelranexSfaTaskActionPhoto?
    fun insert(photo: TelranexSfaTaskActionPhoto)

    fun update(photo: TelranexSfaTaskActionPhoto)
}
