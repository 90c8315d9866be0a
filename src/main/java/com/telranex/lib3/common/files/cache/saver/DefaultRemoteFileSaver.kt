/*
 * Moves a downloaded file to the cache path that the formatter builds from the category id and the
 * source URL. It also records that URL in a sidecar file named after the cached file plus "-meta".
 * describeCachedFile reads the sidecar back into originUri, so the URL is known only after
 * cacheFile has run. deleteFile rebuilds the same path from the URL to find the file.
 */
package com.telranex.lib3.common.files.cache.saver

import com.telranex.lib3.common.files.common.ext.mimeType
import com.telranex.lib3.common.files.common.ext.type
import com.telranex.lib3.common.files.common.format.PersistedFileFormatter
import com.telranex.lib3.common.files.common.model.PersistedFile
import java.io.File

internal class DefaultRemoteFileSaver(
    private val formatter: PersistedFileFormatter,
    private val category: PersistedFile.Category,
) : RemoteFileSaver {
    override fun cacheFile(file: File, url: String): PersistedFile {
        val fileCachedPath = formatter.createPath(category.categoryId, url)
        val fileCached = File(fileCachedPath)
        // The copy overwrites any earlier cached copy for the same URL. It runs before the delete,
        // so the source file survives if the copy throws.
        file.copyTo(fileCached, true)
        file.delete()

        File("${fileCached}-meta").writeText(url)

        return describeCachedFile(fileCached)
    }

    override fun describeCachedFile(file: File): PersistedFile {
        val signature = formatter.extractSignatureFromPath(file.path)
        val urlFile = File("${file.path}-meta")
        // A missing sidecar gives a null originUri rather than an error.
        val url: String? = if (urlFile.exists()) urlFile.readText() else null
        return PersistedFile(
            type = file.type(),
            mimeType = file.mimeType(),
            fileSize = file.length(),
            fileName = file.name,
            signature = signature,
            originUri = url,
            filePath = file.path,
            lastModified = file.lastModified()
        )
    }

    override fun deleteFile(url: String): Boolean {
        val fileCachedPath = formatter.createPath(category.categoryId, url)
        val fileCached = File(fileCachedPath)
        return if (fileCached.exists()) {
            fileCached.delete()
        } else {
            false
        }
    }
}
