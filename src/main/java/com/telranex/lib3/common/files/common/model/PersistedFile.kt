/*
 * Describes a stored file by its metadata, signature, origin and on-disk path, together with the
 * type and category values used when storing it.
 */
package com.telranex.lib3.common.files.common.model

import java.io.File

data class PersistedFile(
    val type: Type,
    val mimeType: String,
    val fileSize: Long,
    val fileName: String,
    val signature: String,
    val originUri: String?,
    val filePath: String,
    val lastModified: Long
) {

    fun findFile(): File? {
        val file = File(filePath)
        // Returns null when nothing exists at filePath; the file can still vanish between this
        // check and its use.
        return if (!file.exists()) null else file
    }

    enum class Type {
        RAW, IMAGE
    }

    class Category(val categoryId: String, val path: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Equality and hashCode use only categoryId, so two categories with the same id but
            // different paths are equal, and a Set keeps only one of them.
            if (javaClass != other?.javaClass) return false

            other as Category

            if (categoryId != other.categoryId) return false

            return true
        }

        override fun hashCode(): Int {
            return categoryId.hashCode()
        }
    }
}
