/*
 * Computes the MD5 digest of a file's content as a hex string, reading it in chunks.
 */
package com.telranex.lib3.common.files.common.hash

import java.io.File
import java.math.BigInteger
import java.security.MessageDigest

class TelranexFileHashCalculator {

    /**
     * The MD5 of the file's content, as 32 lower-case hex digits.
     */
    fun calculateWithMd5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(BUFFER_SIZE)
            // Reads in 64 KiB chunks, so a large file is never held in memory whole.
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Signum 1 keeps the value non-negative. Padding restores the leading zeros that
        // BigInteger drops when the digest starts with small bytes.
        return BigInteger(1, digest.digest()).toString(16).padStart(32, '0')
    }

    private companion object {
        const val BUFFER_SIZE = 64 * 1024
    }
}
