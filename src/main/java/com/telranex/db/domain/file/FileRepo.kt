package com.telranex.db.domain.file

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.file.TelranexPersistedFile

/**
 * The files kept on the device for the portal's entities.
 */
interface FileRepo : TelranexRepo {
    fun insert(file: TelranexPersistedFile)

    /**
     * Forgets the file and deletes it from the device.
     */
    fun deleteByUuid(uuid: String)
}
