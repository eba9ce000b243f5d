/*
 * Reads drugs and packagings from the offline database through the DAOs of the wrapped database
 * helper. Each list query sorts on a fixed column and then applies limit and offset; search goes
 * through CountryDataImpl instead. The ICD and packaging lists first pick ids or groups in a
 * subquery and then select the rows in it.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.dataSource

import android.content.Context
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.DrugFTS
import com.fenritra.drugs.data.model.Packaging
import com.fenritra.drugs.utils.Country

/** The drug lists of the offline drug database, a page (limit, offset) at a time. */
class DrugsLocalDataSource(
    val context: Context,
    val databaseHelperWrapper: DatabaseHelperWrapper,
) {
    /**
     * queryForFirst gives null when no drug has this id.
     */
    fun getDrug(drugUuid: String): Drug? =
        databaseHelperWrapper.databaseHelper.drugDao.queryBuilder().where().eq("id", drugUuid).queryForFirst()

    /**
     * Limit and offset are handed to CountryDataImpl.getDrugFTSResults; only its results list is
     * returned.
     */
    fun searchDrugs(country: Country, searchQuery: String, limit: Long, offset: Long): List<DrugFTS> =
        CountryDataImpl.getDrugFTSResults(
            country,
            databaseHelperWrapper.databaseHelper.drugFtsDao,
            searchQuery,
            limit,
            offset,
        ).results

    fun getDrugsByAtc(atcCode: String, limit: Long, offset: Long): List<Drug> =
        getDrugsWhereEquals(Drug.COLUMN_ATC, atcCode, limit, offset)

    fun getDrugsByActiveIngredient(activeIngredient: String, limit: Long, offset: Long): List<Drug> =
        getDrugsWhereEquals("active_ingredient", activeIngredient, limit, offset)

    fun getImportedDrugs(drugUuid: String, limit: Long, offset: Long): List<Drug> =
        getDrugsWhereEquals("original_drug_id", drugUuid, limit, offset)

    fun getSupplementsByHealthTopic(healthTopic: String, limit: Long, offset: Long): List<Drug> =
        getDrugsWhereEquals(Drug.COLUMN_SUPPLEMENT_HEALTH_TOPIC, healthTopic, limit, offset)

    fun getSupplementsByIndication(indication: String, limit: Long, offset: Long): List<Drug> =
        getDrugsWhereEquals(Drug.COLUMN_SUPPLEMENT_INDICATION, indication, limit, offset)

    // drugs JOIN icd_to_drugs ON id = drug_id WHERE icd10_code = ?
    fun getDrugsByIcd(icdCode: String, limit: Long, offset: Long): List<Drug> {
        val databaseHelper = databaseHelperWrapper.databaseHelper
        // This query is never run on its own; it becomes the subquery of the IN below, so limit
        // and offset count drugs, not ICD links.
        val drugIds = databaseHelper.icdToDrugsDao.queryBuilder().selectColumns("drug_id")
        drugIds.where().eq("icd10_code", icdCode)
        val drugs = databaseHelper.drugDao.queryBuilder()
            .orderBy("registered_name", true)
            .limit(limit)
            .offset(offset)
        drugs.where().`in`("id", drugIds)
        return drugs.query()
    }

    // The packagings that share an MZZ (or TS) group with one of the drug's packagings
    fun getMzzPackagings(drugUuid: String, limit: Long, offset: Long): List<Packaging> =
        getPackagingsOfSameGroup("mzz_id", drugUuid, limit, offset)

    fun getTsPackagings(drugUuid: String, limit: Long, offset: Long): List<Packaging> =
        getPackagingsOfSameGroup("ts_id", drugUuid, limit, offset)

    /**
     * Shared by the five single-column lists: the value must match exactly, and rows are sorted by
     * registered_name ascending. For example, limit 20 with offset 40 gives the 41st to 60th
     * matching drugs by name.
     */
    private fun getDrugsWhereEquals(column: String, value: String, limit: Long, offset: Long): List<Drug> {
        val drugs = databaseHelperWrapper.databaseHelper.drugDao.queryBuilder()
            .orderBy("registered_name", true)
            .limit(limit)
            .offset(offset)
        drugs.where().eq(column, value)
        return drugs.query()
    }

    /**
     * First collects the group values of the drug's own packagings, then returns every packaging
     * in those groups, the drug's own included. Sorting by group and then price keeps each group
     * together, cheapest first, before limit and offset cut out the page.
     */
    private fun getPackagingsOfSameGroup(groupColumn: String, drugUuid: String, limit: Long, offset: Long): List<Packaging> {
        val packagingDao = databaseHelperWrapper.databaseHelper.packagingDao
        val groups = packagingDao.queryBuilder().selectColumns(groupColumn)
        groups.where().eq("drug_id", drugUuid)
        val packagings = packagingDao.queryBuilder()
            .orderBy(groupColumn, true)
            .orderBy("price", true)
            .limit(limit)
            .offset(offset)
        packagings.where().`in`(groupColumn, groups)
        return packagings.query()
    }
}
