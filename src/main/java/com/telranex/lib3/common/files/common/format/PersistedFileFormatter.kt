package com.telranex.lib3.common.files.common.format

/**
 * Where files are kept: each under a path made from its category and origin, and known by a
 * signature "<category id>/<md5 of origin>.<extension>".
 */
interface PersistedFileFormatter {
    fun createPath(categoryId: String, originUri: String): String

    fun createPath(signature: String): String

    fun extractSignatureFromPath(path: String): String

    fun checkSignature(signature: String): Boolean
}
