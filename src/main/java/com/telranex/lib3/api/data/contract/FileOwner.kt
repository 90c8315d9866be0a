package com.telranex.lib3.api.data.contract

import com.telranex.lib3.api.data.model.file.TelranexPersistedFile

/**
 * An entity whose content is a file kept on the device.
 */
interface FileOwner {
    val localFile: TelranexPersistedFile
}
