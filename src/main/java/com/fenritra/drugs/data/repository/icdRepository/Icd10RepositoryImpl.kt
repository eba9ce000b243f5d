/*
 * Binds the shared IcdRepository query logic to ICD-10 by supplying a database helper and the
 * revision strings used in revision_num filters. Every method forwards unchanged to the
 * IcdRepository default, so this class differs from the ICD-9 implementation only through its
 * properties.
 */
package com.fenritra.drugs.data.repository.icdRepository

import android.content.Context
import com.fenritra.drugs.data.DatabaseHelperIcd
import com.fenritra.drugs.data.entity.Chapter
import com.fenritra.drugs.data.entity.Set

class Icd10RepositoryImpl(override val context: Context) : Icd10Repository {

    companion object {
        /**
         * Used for both revision properties, so filters match rows whose revision_num is "10".
         */
        private const val REVISION_NUM = "10"
    }

    override fun getChapters() = super<Icd10Repository>.getChapters()
    override fun getCodes(context: Context, set: Set) = super<Icd10Repository>.getCodes(context, set)
    override fun getListOfIcds(icdIds: ArrayList<String>, orderDescending: Boolean): List<Any>? =
        super<Icd10Repository>.getListOfIcds(icdIds, orderDescending)

    override fun getListOfIcdsByCode(
        icdCodes: ArrayList<String>,
        orderDescending: Boolean,
    ): List<Any>? = super<Icd10Repository>.getListOfIcdsByCode(icdCodes, orderDescending)

    override fun getSets(chapter: Chapter) = super<Icd10Repository>.getSets(chapter)
    override fun closeDatabase() = super<Icd10Repository>.closeDatabase()

    /**
     * The custom getter calls getHelper on every access instead of caching the helper here.
     */
    override val icdDatabaseHelper: DatabaseHelperIcd
        get() = DatabaseHelperIcd.getHelper(context)

    override val icdRevision: String
        get() = REVISION_NUM
    override val icdRevisionNumberOnly: String
        get() = REVISION_NUM
}
