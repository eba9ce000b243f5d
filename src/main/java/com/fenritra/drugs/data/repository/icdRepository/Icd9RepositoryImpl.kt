/*
 * Supplies the ICD-9-CM revision strings and database helper to the shared IcdRepository queries.
 * Every query method forwards unchanged to the interface default.
 */
package com.fenritra.drugs.data.repository.icdRepository

import android.content.Context
import com.fenritra.drugs.data.DatabaseHelperIcd
import com.fenritra.drugs.data.entity.Chapter
import com.fenritra.drugs.data.entity.Set

class Icd9RepositoryImpl(override val context: Context) : Icd9Repository {
    companion object {
        /**
         * Full value matched against revision_num in chapter, set and code filters when
         * supportsIcd9 is true.
         */
        const val REVISION_NUM = "9-CM"
    }

    override fun getChapters() = super<Icd9Repository>.getChapters()
    override fun getCodes(context: Context, set: Set) = super<Icd9Repository>.getCodes(context, set)
    override fun getListOfIcds(icdIds: ArrayList<String>, orderDescending: Boolean): List<Any>? =
        super<Icd9Repository>.getListOfIcds(icdIds, orderDescending)

    override fun getListOfIcdsByCode(
        icdCodes: ArrayList<String>,
        orderDescending: Boolean,
    ): List<Any>? = super<Icd9Repository>.getListOfIcdsByCode(icdCodes, orderDescending)

    override fun getSets(chapter: Chapter) = super<Icd9Repository>.getSets(chapter)
    override fun closeDatabase() = super<Icd9Repository>.closeDatabase()

    /**
     * icdRevision is the full "9-CM", while icdRevisionNumberOnly below takes only its first
     * character, giving "9".
     */
    override val icdRevision: String
        get() = REVISION_NUM

    // For Icd9, revision number is only a single character string.
    override val icdRevisionNumberOnly: String
        get() = REVISION_NUM[0].toString()

    /**
     * Looked up from the context on each read, as in the ICD-10 implementation.
     */
    override val icdDatabaseHelper: DatabaseHelperIcd
        get() = DatabaseHelperIcd.getHelper(context)
}
