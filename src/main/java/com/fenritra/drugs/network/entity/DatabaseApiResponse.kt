/*
 * Holds one API reply that pairs the main database descriptor with a list of hotfix descriptors.
 * Two replies count as equal when their main descriptors match.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.Expose

data class DatabaseApiResponse(
    @Expose
    val database: Database,
    @Expose
    val hotfixes: List<Database>
) {
    override fun equals(other: Any?): Boolean {
        return when {
            other == null || other !is DatabaseApiResponse -> false
            else -> {
                // Hotfixes, size and export date are ignored, so replies with the same file name,
                // both checksums, URL and version are equal.
                other.database.fileName == database.fileName &&
                    other.database.unzippedCheckSum == database.unzippedCheckSum &&
                    other.database.zippedCheckSum == database.zippedCheckSum &&
                    other.database.downloadUrl == database.downloadUrl &&
                    other.database.databaseVersion == database.databaseVersion
            }
        }
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
