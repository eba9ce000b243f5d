/*
 * Looks up ATC entries in the local database through the `atcDao` query builder that
 * `databaseHelperWrapper` supplies. Both queries catch `SQLException`, log it to `CrashAnalytics`
 * and return null, so a null result can mean either no match or a logged failure.
 */
package com.fenritra.drugs.data.dataSource

import android.content.Context
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.entity.Atc
import java.sql.SQLException

class AtcLocalDataSource(
    val context: Context,
    val databaseHelperWrapper: DatabaseHelperWrapper,
) {
    /**
     * Exact match on the `code` column, returning only the first matching row.
     */
    fun getAtcFromCode(atcCode: String): Atc? {
        val dbHandler = databaseHelperWrapper.databaseHelper

        try {
            return dbHandler
                .atcDao
                .queryBuilder()
                .where()
                .eq("code", atcCode)
                .queryForFirst()
        } catch (e: SQLException) {
            CrashAnalytics.logException(e)
            return null
        }
    }

    /**
     * `like` applies `atcCode` as a SQL LIKE pattern with no wildcards added, so the caller
     * supplies them. For example, "A10%" matches every code starting with A10, in ascending code
     * order.
     */
    fun getAtcsFromCode(atcCode: String): List<Atc>? {
        val dbHandler = databaseHelperWrapper.databaseHelper

        try {
            return dbHandler
                .atcDao
                .queryBuilder()
                .orderBy("code", true)
                .where()
                .like("code", atcCode)
                .query()
        } catch (e: SQLException) {
            CrashAnalytics.logException(e)
            return null
        }
    }
}
