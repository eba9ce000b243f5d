/*
 * Holds the ICD lookup logic shared by the ICD-9 and ICD-10 repositories as interface defaults,
 * driven by the helper and revision properties each implementation supplies. Reads build queries
 * on the helper's DAOs, log any SQLException and return an empty list or null instead of
 * rethrowing it. When supportsIcd9 is true, chapter, set and code browsing is narrowed to rows
 * whose revision_num equals icdRevision. getChapters is the only read that re-extracts the local
 * database after a failure.
 */
package com.fenritra.drugs.data.repository.icdRepository

import android.content.Context
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.DatabaseHelperIcd
import com.fenritra.drugs.data.entity.Chapter
import com.fenritra.drugs.data.entity.Set
import com.fenritra.drugs.utils.Country
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.DatabaseStorageUtil
import java.sql.SQLException

interface IcdRepository {

    val context: Context
    val icdDatabaseHelper: DatabaseHelperIcd
    /**
     * Value compared with the revision_num column, e.g. "10" or "9-CM".
     */
    val icdRevision: String
    val icdRevisionNumberOnly: String

    fun closeDatabase() {
        icdDatabaseHelper.close()
    }

    /**
     * Recovery path: calls deleteIcdDatabase, clears the ready flag, then asks DatabaseManager to
     * extract the local databases again. Only getChapters calls it.
     */
    private fun extractDB() {
        DatabaseStorageUtil.deleteIcdDatabase(context)
        Fenritra.setIsIcdDatabseReady(false)
        DatabaseManager.extractLocalDatabases(context)
    }

    fun getChapters(): ArrayList<Any> {
        val icd = icdDatabaseHelper
        val chapters: ArrayList<Any> = ArrayList()

        try {
            val chapterList = getChaptersFromDB(icd)

            chapters.addAll(chapterList)
        } catch (sqlException: SQLException) {
            CrashAnalytics.logException(sqlException)
            // Re-extraction runs only while the ready flag is set; this call still returns the
            // empty list.
            if (Fenritra.isIcdDatabaseReady()) {
                extractDB()
            }
        }

        return chapters
    }

    private fun getChaptersFromDB(icd: DatabaseHelperIcd): List<Chapter> {
        var listOfChapters: List<Chapter>

        // When supportsIcd9 is true, only chapters of this repository's revision are returned;
        // otherwise every row is returned, whatever its revision.
        if (IcdRepository.supportsIcd9(context)) {
            listOfChapters =
                icd
                    .chapterDao
                    .queryBuilder()
                    .where()
                    .eq("revision_num", icdRevision)
                    .query()!!
        } else {
            listOfChapters = icd.chapterDao.queryForAll()!!
        }
        return listOfChapters
    }

    fun getCodes(
        context: Context,
        set: Set,
    ): ArrayList<Any> {
        val icd = icdDatabaseHelper
        val codes: ArrayList<Any> = ArrayList()

        try {
            val listOfCodes = getCodesFromDB(icd, set.id)

            codes.addAll(listOfCodes)
        } catch (sqlException: SQLException) {
            // Only SQLException is caught here, so other exceptions, including one from a !! on a
            // null result, reach the caller.
            CrashAnalytics.logException(sqlException)
        }

        return codes
    }

    private fun getCodesFromDB(
        icd: DatabaseHelperIcd,
        setId: Int,
    ): List<Any> {
        var listOfCodes: List<Any>

        // The where clause is set_id = setId, extended with AND revision_num = icdRevision when
        // supportsIcd9 is true; for example, set 5 in ICD-10 mode gives set_id = 5 AND
        // revision_num = '10'.
        val whereQuery =
            icd.icd10Dao.queryBuilder().where()
                .eq("set_id", setId)
                ?.apply {
                    if (IcdRepository.supportsIcd9(context)) {
                        and().eq("revision_num", icdRevision)
                    }
                }

        listOfCodes = whereQuery!!.query()!!
        return listOfCodes
    }

    fun getListOfIcds(
        icdIds: ArrayList<String>,
        orderDescending: Boolean,
    ): List<Any>? {
        val icds: ArrayList<Any> = ArrayList()
        // An empty id list returns null without touching the database, and a query that matches
        // nothing also returns null, so callers get null in both cases.
        if (!icdIds.isEmpty()) {
            val icd = icdDatabaseHelper
            try {
                val codesQueryBuilder = icd.icd10Dao.queryBuilder()

                // `and` is the non-short-circuit boolean operator, so supportsIcd9 runs even when
                // orderDescending is false; descending revision_num order applies only when both
                // are true.
                if (orderDescending and IcdRepository.supportsIcd9(context)) {
                    codesQueryBuilder.orderBy("revision_num", false)
                }

                // Matches on id only, with no revision filter, so rows of either revision can come
                // back.
                val listOfIcds =
                    codesQueryBuilder.where()
                        .`in`("id", icdIds)
                        .query()!!

                icds.addAll(listOfIcds)
            } catch (sqlException: SQLException) {
                CrashAnalytics.logException(sqlException)
            }
        }
        return if (icds.isEmpty()) null else icds
    }

    fun getListOfIcdsByCode(
        icdCodes: ArrayList<String>,
        orderDescending: Boolean,
    ): List<Any>? {
        val icds: ArrayList<Any> = ArrayList()
        // Same rules as getListOfIcds, but matching the code column instead of id: null for empty
        // input or no matches.
        if (!icdCodes.isEmpty()) {
            val icd = icdDatabaseHelper
            try {
                val codesQueryBuilder = icd.icd10Dao.queryBuilder()

                if (orderDescending and IcdRepository.supportsIcd9(context)) {
                    codesQueryBuilder.orderBy("revision_num", false)
                }

                val listOfIcds =
                    codesQueryBuilder.where()
                        .`in`("code", icdCodes)
                        .query()!!

                icds.addAll(listOfIcds)
            } catch (sqlException: SQLException) {
                CrashAnalytics.logException(sqlException)
            }
        }
        return if (icds.isEmpty()) null else icds
    }

    fun getSets(chapter: Chapter): ArrayList<Any> {
        val icd = icdDatabaseHelper
        val sets: ArrayList<Any> = ArrayList()

        try {
            val listOfSets = getSetsFromDB(icd, chapter.id)

            sets.addAll(listOfSets)
        } catch (sqlException: SQLException) {
            CrashAnalytics.logException(sqlException)
        }

        return sets
    }

    private fun getSetsFromDB(
        icd: DatabaseHelperIcd,
        chapterId: Int,
    ): List<Set> {
        var listOfSets: List<Set>

        // Sets are filtered by chapter_id and, when supportsIcd9 is true, also by revision_num,
        // mirroring getCodesFromDB.
        val whereQuery =
            icd.setDao.queryBuilder().where()
                .eq("chapter_id", chapterId)
                ?.apply {
                    if (IcdRepository.supportsIcd9(context)) {
                        and().eq("revision_num", icdRevision)
                    }
                }
        listOfSets = whereQuery!!.query()!!

        return listOfSets
    }

    companion object {
        /**
         * True only when CountryManager reports Italy; this one check decides every revision
         * filter and ordering in the interface.
         */
        fun supportsIcd9(context: Context): Boolean {
            return CountryManager.getCountry(context) == Country.IT
        }
    }
}
