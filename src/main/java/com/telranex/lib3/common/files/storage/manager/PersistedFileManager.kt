package com.telranex.lib3.common.files.storage.manager

import com.telranex.lib3.common.files.common.ext.mimeType
import com.telranex.lib3.common.files.common.ext.type
import com.telranex.lib3.common.files.common.format.PersistedFileFormatter
import com.telranex.lib3.common.files.common.model.PersistedFile

import java.io.File

/**
 * The files the library makes itself, such as photos, kept in the files category of the
 * formatter and known by their signatures.
 */
class PersistedFileManager(
    private val formatter: PersistedFileFormatter,
) {
    /**
     * Moves the file in under a path made from originUri, replacing a file kept there.
     */
    fun persist(source: File, originUri: String): PersistedFile {
        val target = File(formatter.createPath(CATEGORY_ID, originUri))
        target.parentFile?.mkdirs()
        source.copyTo(target, overwrite = true)
        if (source != target) source.delete()
        return PersistedFile(
            type = target.type(),
            mimeType = target.mimeType(),
            fileSize = target.length(),
            fileName = target.name,
            signature = formatter.extractSignatureFromPath(target.path),
            originUri = originUri,
            filePath = target.path,
            lastModified = target.lastModified(),
        )
    }

    /**
     * Null when the signature is not valid or no such file is kept.
     */
    fun findFile(signature: String): File? {
        if (!formatter.checkSignature(signature)) return null
        return File(formatter.createPath(signature)).takeIf { it.exists() }
    }

    /**
     * False when there was no such file.
     */
    fun delete(signature: String): Boolean = findFile(signature)?.delete() ?: false

    companion object {
        const val CATEGORY_ID = "files"
    }
}
