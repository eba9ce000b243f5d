/*
 * Builds and runs raw SQL drug queries through ORMLite, turning each result row into a column-name
 * map and then into a Drug list item or a DrugFTS search hit. getDrugFTSResults gets its SQL from
 * getDrugsFTSQuery, which picks a prefix LIKE query or a ranked full-text MATCH query by the
 * length of the search argument and doubles single quotes in the text it embeds. getSourcesViews
 * supplies the source attribution views for a country.
 */
package com.fenritra.drugs.app

import android.content.Context

import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.GenericRawResults
import com.j256.ormlite.dao.RawRowMapper
import com.fenritra.drugs.R
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.DrugFTS
import com.fenritra.drugs.utils.Country
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.impl.FinePrintViewImpl
import com.fenritra.drugs.views.impl.ImageViewImpl
import com.fenritra.drugs.views.nextViews.DrugNextView
import com.tools.library.app.CustomTabs
import java.sql.SQLException

object CountryConfiguration {
    /**
     * Each row becomes a bare Drug filled from the named columns and wrapped with the from value;
     * columns not in the query leave their fields null, and a missing or null is_supplement counts
     * as false.
     */
    @Throws(SQLException::class)
    fun getDrugsCustomQuery(
        country: Country,
        drugDao: Dao<Drug, Int>,
        rawQuery: String,
        from: String,
    ): GenericRawResults<DrugNextView> =
        drugDao.queryRaw(
            rawQuery,
            RawRowMapper<DrugNextView> { columnNames, resultColumns ->
                val rawNameValueMap = convertRawRowsToMap(columnNames!!, resultColumns!!)

                val drug =
                    Drug().apply {
                        this.id = rawNameValueMap["id"]
                        this.registeredName = rawNameValueMap["registered_name"]
                        this.activeIngredient = rawNameValueMap["active_ingredient"]
                        this.insuranceList?.code = rawNameValueMap["code"]
                        this.isSupplement = (rawNameValueMap["is_supplement"]?.toInt() ?: 0) != 0
                        this.spcId = rawNameValueMap["smpc_id"]
                        this.smpcUrl = rawNameValueMap["smpc"]
                    }

                DrugNextView(
                    drug,
                    from,
                )
            },
        )

    /**
     * registered_name and drug_id must be present in every row, since a missing one throws at the
     * !! below; missing flag columns count as false, and a non-numeric flag throws
     * NumberFormatException.
     */
    @Throws(SQLException::class)
    fun getDrugFTSResults(
        country: Country,
        drugFtsDao: Dao<DrugFTS, Int>,
        searchQuery: String,
        resultsLimitFrom: Long,
        resultsOffset: Long,
    ): GenericRawResults<DrugFTS> =
        drugFtsDao.queryRaw(
            getDrugsFTSQuery(country, searchQuery, resultsLimitFrom, resultsOffset),
            RawRowMapper<DrugFTS> { columnNames, resultColumns ->
                val rawNameValueMap = convertRawRowsToMap(columnNames!!, resultColumns!!)

                DrugFTS().apply {
                    registeredName = rawNameValueMap["registered_name"]!!
                    activeIngredient = rawNameValueMap["active_ingredient"]
                    insuranceListCode = rawNameValueMap["insurance_list"]
                    hasSmpc = (rawNameValueMap["has_smpc"]?.toInt() ?: 0) != 0
                    hasPdf = (rawNameValueMap["has_smpc_pdf"]?.toInt() ?: 0) != 0
                    drugId = rawNameValueMap["drug_id"]!!
                    supplement = (rawNameValueMap["is_supplement"]?.toInt() ?: 0) != 0
                    atc = rawNameValueMap["atc"]
                }
            },
        )

    fun getDrugsFTSQuery(
        country: Country,
        searchQuery: String,
        resultsLimitFrom: Long,
        resultsOffset: Long,
    ): String {
        // The select argument is the country-specific form of the search text; the LIKE branch
        // matches its normalized form against name_and_ingredient, while MATCH uses it as is.
        val selectArgument = CountryDataImpl.getDrugsFtsSelectArg(country, searchQuery)
        val normalizedQueryArgument = toSqlStringContent(CountryDataImpl.normalizeString(selectArgument))
        val matchQueryArgument = toSqlStringContent(selectArgument)

        // Short queries use a prefix LIKE search, longer ones a ranked full-text MATCH
        return if (selectArgument.length <= 3) {
            val code =
                """
                SELECT name_and_ingredient, registered_name, active_ingredient, insurance_list, has_smpc, has_smpc_pdf, drug_id, is_supplement, atc FROM drugs_fts WHERE name_and_ingredient LIKE '$normalizedQueryArgument%' ORDER BY is_supplement ASC, registered_name COLLATE NOCASE LIMIT $resultsLimitFrom OFFSET $resultsOffset
                """.trimIndent()

            code
        } else {
            // Hits sort non-supplements first, then by insurance_list_order, where insurance codes
            // '0', '1', '2' or NULL give 1 and sort after all other codes, then by match position.
            // offsets() gives groups of four integers; with single-digit values "0 0 2 5" yields
            // offset_1_2 "0 0" and offset_3 2, and any fifth character of 3 or more becomes 99, so
            // hits with that character at 0 to 2 sort ahead.
            val code =
                """
                SELECT SUBSTR(offsets(drugs_fts),1,3) AS offset_1_2, (CASE WHEN CAST(SUBSTR(offsets(drugs_fts),5,1) AS numeric)>=3 THEN 99 ELSE CAST(SUBSTR(offsets(drugs_fts),5,1) AS numeric) END) as offset_3, (CASE WHEN insurance_list = '0' OR insurance_list = '1' OR insurance_list = '2' OR insurance_list IS NULL THEN 1 ELSE 0 END) as insurance_list_order, name_and_ingredient, registered_name, active_ingredient, insurance_list, has_smpc, has_smpc_pdf, drug_id, is_supplement, atc FROM drugs_fts WHERE name_and_ingredient MATCH '$matchQueryArgument' ORDER BY is_supplement ASC, insurance_list_order, offset_1_2, offset_3, registered_name COLLATE NOCASE LIMIT $resultsLimitFrom OFFSET $resultsOffset
                """.trimIndent()
            code
        }
    }

    /**
     * Doubling each single quote keeps the value inside its SQL string literal: O'Neil becomes
     * O''Neil.
     */
    private fun toSqlStringContent(value: String): String = value.replace("'", "''")

    /**
     * zip stops at the shorter array, and with a repeated column name the last value wins.
     */
    private fun convertRawRowsToMap(columnNames: Array<String>, resultColumns: Array<String>): Map<String, String> =
        columnNames.zip(resultColumns).toMap<String, String>()

    /**
     * Returns the value of the first column named rawKey, or null when no column has that name.
     */
    private fun getRawMapperValue(rawKey: String, columnNames: Array<String>, resultColumns: Array<String>): String? {
        val index = columnNames.indexOfFirst { it == rawKey }
        if (index != -1) return resultColumns[index]
        return null
    }

    /**
     * Only Italy gets views; both are inserted at index 0, so the logo image, which opens a web
     * page in a custom tab when tapped, ends up above the "powered by" fine print. Every other
     * country gets an empty list.
     */
    fun getSourcesViews(country: Country, context: Context): List<IView> =
        mutableListOf<IView>().apply {
            when (country) {
                Country.IT -> {
                    add(0, FinePrintViewImpl(context.getString(R.string.powered_by)))
                    add(0, ImageViewImpl(R.drawable.ic_logo_farmadati) { CustomTabs.openTab(context, "https://www.farmadati.it/") })
                }

                else -> {}
            }
        }
}
