/*
 * Maps files to storage paths under per-category base directories and maps those paths back to
 * signatures. A path is the category's base path, then the category id, then one nested directory
 * for each prefix of the name up to indexLength characters, then the file name. The name is an MD5
 * hex hash of the origin URI, or it is taken from a signature of the form "categoryId/name.ext".
 * Categories are looked up by id in options.categories, and an unknown id raises
 * PersistedFileException.
 */
package com.telranex.lib3.common.files.common.format

import com.telranex.lib3.common.files.common.exception.PersistedFileException
import com.telranex.lib3.common.files.common.ext.extractFileNameAndExtension
import com.telranex.lib3.common.files.common.ext.extractFileNameAndExtensionIfUri
import com.telranex.lib3.common.files.common.ext.isValidUri
import com.telranex.lib3.common.files.common.model.PersistedFile
import java.math.BigInteger
import java.security.MessageDigest
import java.util.regex.Pattern

internal class DefaultPersistedFileFormatter(
    private val options: Options,
) : PersistedFileFormatter {

    /**
     * indexLength sets how many directory levels sit below the category id; it must not exceed 32,
     * the length of a hash name, or splitIndexPart throws.
     */
    data class Options(
        val categories: Set<PersistedFile.Category>,
        val indexLength: Int,
    )

    /**
     * Matches only the name part of a signature: 32 word characters, a dot and a non-empty
     * extension, so a name with no extension fails the check.
     */
    private val signaturePatternWithoutCategory = Pattern.compile("\\w{32}\\.\\w+")

    override fun createPath(categoryId: String, originUri: String): String {
        val isValidUri = originUri.isValidUri()
        if (!isValidUri) {
            throw PersistedFileException(PersistedFileException.Reason.INVALID_URI, originUri)
        }
        val category = categoryId.findCategory()
            ?: throw PersistedFileException(PersistedFileException.Reason.UNSUPPORTED_CATEGORY, categoryId)

        /**
         * Example with indexLength 2 and a hash starting "ab": parts are [categoryId, "a", "ab",
         * "<hash>.jpg"], giving "<base>/categoryId/a/ab/<hash>.jpg".
         */
        val parts = uriToParts(originUri, category)
        val basePath = category.categoryId.provideBasePath()
        return buildPath(basePath, parts)
    }

    override fun createPath(signature: String): String {
        if (!checkSignature(signature)) throw PersistedFileException(
            PersistedFileException.Reason.INVALID_SIGNATURE,
            signature
        )
        val (category, parts) = signatureToParts(signature)
        return buildPath(category.categoryId.provideBasePath(), parts)
    }

    override fun extractSignatureFromPath(path: String): String {
        val parts = path.split("/")

        // The category segment sits indexLength + 2 places from the end, so a shorter path cannot
        // contain one.
        if (parts.size < 2 + options.indexLength) {
            throw PersistedFileException(PersistedFileException.Reason.INVALID_URI, path)
        }

        val signature = parts.last()
        // With indexLength 2, "<base>/cat/a/ab/sig" splits into [..., cat, a, ab, sig], and index
        // size - 4 lands on cat; the index directories are not compared with the signature.
        val category = parts[parts.size - 2 - options.indexLength].findCategory()
            ?: throw PersistedFileException(PersistedFileException.Reason.INVALID_URI, path)

        return category.categoryId + "/" + signature
    }

    private fun buildPath(basePath: String, parts: List<String>): String {
        return buildString {
            append(basePath)
            parts.forEach { part ->
                append("/")
                append(part)
            }
        }
    }

    private fun uriToParts(originUri: String, category: PersistedFile.Category): List<String> {
        val result = mutableListOf<String>()

        result.add(category.categoryId)

        // The same URI always gives the same hash, so repeated calls for one origin resolve to one
        // file.
        val md5Signature = originUri.hash()
        result.addAll(md5Signature.splitIndexPart())

        val extension = originUri.extractFileNameAndExtensionIfUri().second
        // Without an extension, the bare hash is the file name.
        extension?.let { result.add("$md5Signature.$it") }
            ?: result.add(md5Signature)

        return result
    }

    private fun signatureToParts(signature: String): Pair<PersistedFile.Category, List<String>> {
        val result = mutableListOf<String>()

        val categoryId = signature.split("/")[0]
        result.add(categoryId)

        val (fileName, extension) = signature.extractFileNameAndExtension()
        // The index directories come from the name part the helper returns, so they match the ones
        // uriToParts derived from the hash.
        result.addAll(fileName.splitIndexPart())

        extension?.let { result.add("$fileName.$it") }
            ?: result.add(fileName)

        val category = categoryId.findCategory()
            ?: throw PersistedFileException(
                PersistedFileException.Reason.UNSUPPORTED_CATEGORY,
                categoryId
            )

        return category to result
    }

    override fun checkSignature(signature: String): Boolean {
        val parts = signature.split("/")
        // Exactly one slash is allowed, and it separates the category id from the file name.
        if (parts.size != 2) {
            return false
        }
        val fileSignature = parts[1]
        val matches = signaturePatternWithoutCategory.matcher(fileSignature).matches()
        if (!matches) {
            return false
        }

        return parts[0].findCategory() != null
    }

    // Prefixes of the first indexLength characters, used as nested directory names
    private fun String.splitIndexPart(): List<String> {
        val result = mutableListOf<String>()
        // Throws if the string is shorter than indexLength; an indexLength of 0 gives an empty
        // list and no index directories.
        val first = this.substring(0, options.indexLength)
        for (x in 1..options.indexLength) {
            result.add(first.substring(0, x))
        }
        return result
    }

    private fun String.hash(): String {
        return MessageDigest
            .getInstance("MD5")
            .digest(this.toByteArray())
            .let { digested ->
                BigInteger(1, digested)
                    .toString(16)
                    .padStart(32, '0')
            }
    }

    private fun String.findCategory(): PersistedFile.Category? {
        // This is a linear search on id alone, so a category's path plays no part in the match.
        return options.categories.find { it.categoryId == this }
    }

    private fun String.provideBasePath(): String {
        return findCategory()?.path
            ?: throw PersistedFileException(
                PersistedFileException.Reason.UNSUPPORTED_CATEGORY,
                this
            )
    }
}
