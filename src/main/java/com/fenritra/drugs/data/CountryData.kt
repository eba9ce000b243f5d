/*
 * Declares per-country behaviour with default implementations: the locale, feature switches,
 * plural formatting, search text normalization and transliteration, and SQLite full-text queries
 * over drugs and ICD-10 classifications read through ORMLite raw row mappers. Search text flows
 * through normalizeString and transliterate into getFtsSelectArg, whose prefix pattern is bound as
 * the MATCH argument. The drug query then sorts and pages the rows and maps them to DrugFTS or
 * DrugNextView. openDrug decides whether a drug opens directly or goes to the no-connection
 * screen.
 */
package com.fenritra.drugs.data

import android.content.Context
import android.text.TextUtils
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.GenericRawResults
import com.j256.ormlite.dao.RawRowMapper
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.NoConnectionActivity
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.data.entity.Icd10Fts
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.DrugFTS
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.utils.Country
import com.fenritra.drugs.utils.DrugUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.StringUtil
import com.fenritra.drugs.viewModel.Icd10FtsViewModel
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.nextViews.DrugNextView
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import java.util.Locale
import kotlin.math.ceil

interface CountryData {
    fun getLocale(context: Context): Locale
    fun isInteractionsSupported(context: Context): Boolean = true
    fun isCmeSupported(context: Context): Boolean = false
    fun isProAdSupportedCountry(context: Context): Boolean = true
    fun getDoctorLicenseNumberLength(context: Context): Int = -1

    fun addCountrySpecificIcd10Views(c: Context, icd10: Icd10, icd10InfoViews: MutableList<IView>) = Unit

    fun getCountrySpecificSourcesViews(context: Context): List<IView> = arrayListOf()

    // Fractional counts are rounded up before picking the plural form.
    fun getCountrySpecificPlural(context: Context, quantityStringRes: Int, pluralCount: Double): String =
        context.resources.getQuantityString(
            quantityStringRes,
            if (pluralCount % 1 == 0.0) pluralCount.toInt() else ceil(pluralCount).toInt(),
        )

    fun transliterate(country: Country, text: String) = text

    fun reverseTransliterate(country: Country, text: String) = text

    /**
     * Returns an empty string when normalization leaves nothing; otherwise it returns the
     * normalized text with surrounding whitespace trimmed.
     */
    fun normalizeString(query: String): String {
        val s = StringUtil.normalizeArg(query)

        return if (TextUtils.isEmpty(s)) "" else s.trim()
    }

    fun getDrugFTSNextViewResults(
        country: Country,
        drugFtsDao: Dao<DrugFTS, Int>,
        searchQuery: String,
        limit: Long,
        offset: Long,
        spinnerText: String?,
        useQueryingDrug: Boolean = true,
    ): List<DrugNextView> {
        val drugsFTSResults = getDrugFTSResults(country, drugFtsDao, searchQuery, limit, offset)

        // useQueryingDrug decides whether each view receives the search query or null, and
        // spinnerText is passed through unchanged.
        return drugsFTSResults.map { drugFTS ->
            if (useQueryingDrug) {
                DrugNextView(drugFTS, searchQuery, spinnerText)
            } else {
                DrugNextView(drugFTS, null, spinnerText)
            }
        }
    }

    fun getDrugFTSResults(
        country: Country,
        drugFtsDao: Dao<DrugFTS, Int>,
        searchQuery: String,
        limit: Long,
        offset: Long,
    ): GenericRawResults<DrugFTS> {
        // Rows whose insurance_list is anything other than '0', '1', '2' or NULL sort first.
        // Within each group, rows sort by the leading characters of the offsets() text, then by
        // its fifth character with values of 3 or more collapsed to 99, then by name ignoring
        // case. limit and offset are written into the SQL, while the pattern from
        // CountryDataImpl.getDrugsFtsSelectArg is bound to MATCH.
        return drugFtsDao.queryRaw(
            "SELECT SUBSTR(offsets(drugs_fts),1,3) AS offset_1_2, " +
                "(CASE WHEN CAST(SUBSTR(offsets(drugs_fts),5,1) AS numeric)>=3 THEN 99 ELSE " +
                "CAST(SUBSTR(offsets(drugs_fts),5,1) AS numeric) END) as offset_3, " +
                "(CASE WHEN insurance_list = '0' OR insurance_list = '1' OR insurance_list = '2' OR insurance_list IS NULL " +
                "THEN 1 ELSE 0 END) as insurance_list_order, " +
                "name_and_ingredient, registered_name, active_ingredient, insurance_list, " +
                "has_smpc, has_smpc_pdf, drug_id,  atc  FROM drugs_fts WHERE name_and_ingredient MATCH ?" +
                " ORDER BY insurance_list_order, offset_1_2, offset_3, registered_name COLLATE NOCASE" +
                " LIMIT $limit OFFSET $offset",
            RawRowMapper { _, rawRowValues ->
                val drugFTS = DrugFTS()
                // Columns 0 to 3 hold the computed sort keys and name_and_ingredient, so the
                // mapped fields start at index 4.
                drugFTS.registeredName = rawRowValues[4]
                drugFTS.activeIngredient = rawRowValues[5]
                drugFTS.insuranceListCode = rawRowValues[6]

                // parseInt throws if has_smpc or has_smpc_pdf is null or non-numeric, and any
                // non-zero value means true.
                drugFTS.hasSmpc = Integer.parseInt(rawRowValues[7]) != 0
                drugFTS.hasPdf = Integer.parseInt(rawRowValues[8]) != 0

                drugFTS.drugId = rawRowValues[9]

                drugFTS.atc = rawRowValues[10]

                drugFTS
            },
            CountryDataImpl.getDrugsFtsSelectArg(country, searchQuery),
        )
    }

    fun getDrugsCustomQuery(
        country: Country,
        drugDao: Dao<Drug, Int>,
        rawQuery: String,
        from: String,
    ): GenericRawResults<DrugNextView> {
        return drugDao.queryRaw(
            rawQuery,
            RawRowMapper { columnNames, rawRowValues ->
                val rawResultsMap: Map<String, String> = convertRawRowsToMap(columnNames, rawRowValues)

                val drug = Drug()

                drug.id = rawResultsMap["id"]

                drug.registeredName = rawResultsMap["registered_name"]
                drug.activeIngredient = rawResultsMap["active_ingredient"]
                // The code is stored only if the new Drug already has an insuranceList object;
                // otherwise it is dropped.
                drug.insuranceList?.code = rawResultsMap["code"]
                // A missing is_supplement counts as false, while a non-numeric value throws from
                // toInt.
                drug.isSupplement = (rawResultsMap["is_supplement"]?.toInt() ?: 0) != 0
                drug.spcId = rawResultsMap["smpc_id"]
                drug.smpcUrl = rawResultsMap["smpc"]

                DrugNextView(drug, from)
            },
        )
    }

    private fun convertRawRowsToMap(columnNames: Array<String>, rawRowValues: Array<String>): Map<String, String> {
        // zip stops at the shorter array, and when column names repeat, the later value wins.
        return columnNames.zip(rawRowValues).toMap()
    }

    fun getDrugsFtsSelectArg(country: Country, query: String): String {
        return getFtsSelectArg(country, query)
    }

    // Turns each word into a prefix match for the FTS query.
    fun getFtsSelectArg(country: Country, query: String): String {
        val q = normalizeString(query)
        return if (TextUtils.isEmpty(q)) {
            ""
        } else {
            // Example, if normalization leaves "para cet-amol" unchanged: it becomes "para*
            // cet-amol", then "para* cet amol", then "para* cet amol*". Hyphens are replaced after
            // the stars are added, so the part before a hyphen gets no star. An empty normalized
            // query yields an empty pattern.
            transliterate(country, q).replace(" ", "* ").replace("-", " ") + "*"
        }
    }

    fun getIcdFTSResults(
        context: Context,
        icd10FtsDao: Dao<Icd10Fts, Int>,
        selectArg: String,
        searchQuery: String,
        limit: Long,
        offset: Long,
        selectedRevision: String,
    ): GenericRawResults<Icd10FtsViewModel> {
        // selectArg is bound to MATCH as given, and searchQuery is used only by each
        // Icd10FtsViewModel.
        return icd10FtsDao.queryRaw(
            "SELECT code_id AS id, code, name, name_latin " +
                "FROM `classifications_fts`" +
                " WHERE name_and_code MATCH ?" +
                " COLLATE NOCASE LIMIT $limit OFFSET $offset",
            RawRowMapper { _, rawRowValues ->
                val icd10Fts = Icd10Fts()

                // Indexes follow the SELECT list, and a non-numeric code_id throws from toInt.
                icd10Fts.id = rawRowValues[0].toInt()
                icd10Fts.code = rawRowValues[1]
                icd10Fts.name = rawRowValues[2]
                icd10Fts.latName = rawRowValues[3]

                Icd10FtsViewModel(context, icd10Fts, searchQuery)
            },
            selectArg,
        )
    }

    fun openDrug(context: Context, openDrug: OpenDrug) {
        // The drug opens directly when the network is available or the user has offline-mode
        // access. Otherwise the no-connection screen receives a localized origin label, and any
        // origin other than ATC, newsfeed or deeplink is labelled as a list.
        if (NetworkUtil.isNetworkAvailable(context) || FreemiumUtil.canAccessOfflineMode(context)) {
            DrugUtil.openDrug(openDrug)
        } else {
            val openLocation = DrugOpenLocation.openLocation(openDrug.from)

            val sourceString = when (openLocation) {
                DrugOpenLocation.ATC -> R.string.open_origin_atc
                DrugOpenLocation.NEWSFEED -> R.string.open_origin_newsfeed
                DrugOpenLocation.DEEPLINK -> R.string.open_origin_deeplink
                else -> R.string.open_origin_list
            }

            NoConnectionActivity.startActivity(
                context,
                context.getString(sourceString),
                openDrug.drugUuid,
                openDrug.from,
            )
        }
    }
}
