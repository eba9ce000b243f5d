/*
 * Describes one downloadable database file as Gson reads it from JSON: its download URL, checksums
 * for the zipped and unzipped forms, the unpacked size in bytes, version, file name and export
 * date.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only databaseVersion is declared var, so it is the one field that can change after parsing.
 */
data class Database(
    @Expose
    @SerializedName("zipped_checksum")
    val zippedCheckSum: String,

    @Expose
    @SerializedName("unzipped_checksum")
    val unzippedCheckSum: String,

    @Expose
    @SerializedName("download_url")
    val downloadUrl: String,

    @Expose
    @SerializedName("db_version")
    var databaseVersion: String,

    @Expose
    @SerializedName("unzipped_size_bytes")
    val unzippedSizeInBytes: Long,

    @Expose
    @SerializedName("file_name")
    val fileName: String,

    @Expose
    @SerializedName("export_date")
    val databaseBuildDate: String
)
