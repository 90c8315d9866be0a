package com.telranex.lib3.common.files.cache.saver

import java.io.File

internal interface RemoteFileDownloader {
    /**
     * Downloads the url to a new temporary file, sending the token for authorization.
     */
    fun download(url: String, authToken: String): File
}
