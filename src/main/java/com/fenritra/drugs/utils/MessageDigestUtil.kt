/*
 * Computes a file's MD5 by streaming it through a digest in 8 KB chunks.
 */
package com.fenritra.drugs.utils

import java.io.File
import java.security.MessageDigest

object MessageDigestUtil {

    /** The MD5 of a file's content, as lower-case hex. */
    @JvmStatic
    fun md5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8 * 1024)
            var read = input.read(buffer)
            while (read >= 0) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        // Each byte prints as two hex digits, negative bytes too: -1 gives "ff". The 16 digest
        // bytes therefore give 32 characters.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
