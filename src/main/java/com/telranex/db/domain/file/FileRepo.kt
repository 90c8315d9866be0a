package com.telranex.db.domain.file

import com.telranex.db.repo.TelranexRepo

/**
 * The files kept on the device for the portal's entities.
 */
interface FileRepo : TelranexRepo {
    /**
     * Forgets the file and deletes it from the device.
     */
    fun deleteByUuid(uuid: String)
}
