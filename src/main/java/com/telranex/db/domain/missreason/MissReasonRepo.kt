/*
 * Stored miss reasons, read as one whole list and written as one list.
 */
package com.telranex.db.domain.missreason

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.missreason.TelranexMissReason

interface MissReasonRepo : TelranexRepo {
    fun findAll(): List<TelranexMissReason>

    fun replaceAll(missReasons: List<TelranexMissReason>)
}
