/*
 * Supplies the country-dependent behaviour behind CountryData as one shared object. It covers
 * feature flags read from boolean resources and combined with the interface defaults, plural and
 * transliteration helpers, licence-number lengths, and full-text search queries. Drug searches go
 * to CountryConfiguration with the country passed in. ICD search builds its own raw SQL and maps
 * each row into a view model. Methods that take a Context look up the active country through
 * CountryManager, and several methods only forward to the interface default.
 */
package com.fenritra.drugs.data

import android.content.Context
import android.os.Build
import android.text.TextUtils

import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.GenericRawResults
import com.j256.ormlite.dao.RawRowMapper
import com.fenritra.drugs.R
import com.fenritra.drugs.app.CountryConfiguration
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.data.entity.Icd10Fts
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.DrugFTS
import com.fenritra.drugs.data.model.toDrugNextView
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.utils.Country
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.viewModel.Icd10FtsViewModel
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.nextViews.DrugNextView

import java.sql.SQLException
import java.util.Locale
import java.util.MissingResourceException

object CountryDataImpl : CountryData {

    override fun addCountrySpecificIcd10Views(context: Context, icd: Icd10, views: MutableList<IView>) {
        super.addCountrySpecificIcd10Views(context, icd, views)
    }

    override fun isCmeSupported(context: Context): Boolean {
        // Both the interface default and the resource flag must be true, and && skips reading the
        // resource when the default already returns false.
        return super.isCmeSupported(context) && context.resources.getBoolean(R.bool.is_cme_supported_country)
    }

    override fun isInteractionsSupported(context: Context): Boolean {
        // Same rule as isCmeSupported, using the interactions flag.
        return super.isInteractionsSupported(context) && context.resources.getBoolean(R.bool.is_interactions_supported_country)
    }

    override fun getCountrySpecificPlural(context: Context, resource: Int, count: Double): String {
        // Whole counts use Android quantity plurals, so 3.0 calls getQuantityString(resource, 3).
        // A fractional count such as 2.5 instead reads the same id as a string array and returns
        // its first entry.
        return if (count % 1 == 0.0)
            context.resources.getQuantityString(resource, count.toInt())
        else context.resources.getStringArray(resource)
            .also {
                // The array must hold exactly two items; any other size throws
                // MissingResourceException, which carries the class name and resource id.
                if (it.size != 2)
                    throw MissingResourceException(
                        "Missing plurals for resources ${it.contentToString()}. Must be a total of 2",
                        CountryDataImpl::class.java.simpleName,
                        resource.toString()
                    )
            }[0]
    }

    override fun normalizeString(s: String): String {
        return super.normalizeString(s)
    }

    override fun transliterate(country: Country, text: String): String {
        // An empty or null transliterationId returns the text unchanged, and the inner return
        // leaves the function at once.
        return if (TextUtils.isEmpty(country.transliterationId)) return text
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val transliterator = android.icu.text.Transliterator.getInstance(country.transliterationId)
            transliterator.transliterate(text)
        } else {
            try {
                val transliterator = com.ibm.icu.text.Transliterator.getInstance(country.transliterationId)
                transliterator.transform(text)
            } catch (e: Exception) {
                // A failure, for example an id that ICU does not know, is logged and the original
                // text is returned.
                CrashAnalytics.logException(e)
                text
            }
        }
    }

    override fun reverseTransliterate(country: Country, s: String): String {
        return super.reverseTransliterate(country, s)
    }

    override fun openDrug(context: Context, drug: OpenDrug) {
        super.openDrug(context, drug)
    }

    /**
     * The !! throws NullPointerException when no country is stored, whereas getLocale falls back
     * to English in that case.
     */
    override fun getCountrySpecificSourcesViews(context: Context): List<IView> =
        CountryConfiguration.getSourcesViews(CountryManager.getCountry(context)!!, context)

    override fun getDoctorLicenseNumberLength(context: Context): Int {
        // Four countries have fixed lengths; every other country, and a missing country, gets the
        // interface default.
        return when (CountryManager.getCountry(context)) {
            Country.PL -> 7
            Country.ES -> 9
            Country.FR -> 11
            Country.HU -> 5
            else -> super.getDoctorLicenseNumberLength(context)
        }
    }

    @Throws(SQLException::class)
    override fun getDrugFTSResults(
        country: Country,
        drugFtsDao: Dao<DrugFTS, Int>,
        searchQuery: String,
        limit: Long,
        offset: Long
    ) = CountryConfiguration.getDrugFTSResults(
        country,
        drugFtsDao,
        searchQuery,
        limit,
        offset
    )

    /**
     * Runs the same query as getDrugFTSResults, then converts each result row in order.
     */
    @Throws(SQLException::class)
    override fun getDrugFTSNextViewResults(
        country: Country,
        drugFtsDao: Dao<DrugFTS, Int>,
        searchQuery: String,
        limit: Long,
        offset: Long,
        method: String?,
        showSnippet: Boolean
    ) = getDrugFTSResults(country, drugFtsDao, searchQuery, limit, offset).map {
        // searchQuery, method and showSnippet are passed through to each DrugNextView unchanged.
        it.toDrugNextView(searchQuery, method, showSnippet)
    }

    @Throws(SQLException::class)
    override fun getDrugsCustomQuery(
        country: Country,
        drugDao: Dao<Drug, Int>,
        rawQuery: String,
        from: String
    ): GenericRawResults<DrugNextView> {

        return CountryConfiguration.getDrugsCustomQuery(
            country,
            drugDao,
            rawQuery,
            from
        )
    }

    override fun getFtsSelectArg(country: Country, selectArg: String): String {
        return super.getFtsSelectArg(country, selectArg)
    }

    override fun getDrugsFtsSelectArg(country: Country, selectArg: String): String {
        return super.getDrugsFtsSelectArg(country, selectArg)
    }

    /**
     * When no country is stored, the locale falls back to English.
     */
    override fun getLocale(context: Context): Locale = CountryManager.getCountry(context)?.toLocale() ?: Locale.ENGLISH

    override fun isProAdSupportedCountry(context: Context): Boolean =
        context.resources.getBoolean(R.bool.is_pro_ad_supported_country)

    /**
     * Only selectArg is bound to the MATCH placeholder; searchQuery just goes to each view model.
     * Rows sort by revision_num in descending order when selectedRevision is icd_9 and ascending
     * otherwise. Then limit and offset page the result, so limit 20 with offset 40 returns rows 41
     * to 60.
     */
    @Throws(SQLException::class)
    override fun getIcdFTSResults(
        context: Context,
        icd10FtsDao: Dao<Icd10Fts, Int>,
        selectArg: String,
        searchQuery: String,
        limit: Long,
        offset: Long,
        selectedRevision: String
    ) = icd10FtsDao.queryRaw<Icd10FtsViewModel>(
        "SELECT code_id AS id, code, name, name_latin, revision_num" +
            " FROM `classifications_fts` WHERE name_and_code MATCH ?" +
            " ORDER BY revision_num COLLATE NOCASE " +
            (if (selectedRevision == "icd_9") "DESC" else "ASC") +
            " LIMIT " + limit + " OFFSET " + offset,
        RawRowMapper { _, resultColumns ->
            // Result columns follow the order of the SELECT above
            Icd10FtsViewModel(
                context,
                Icd10Fts().also {
                    // toInt throws NumberFormatException if code_id is not numeric.
                    it.id = resultColumns[0].toInt()
                    it.code = resultColumns[1]
                    it.name = resultColumns[2]
                    it.latName = resultColumns[3]
                    it.revisionNumber = resultColumns[4]
                },
                searchQuery
            )
        },
        selectArg,
    )
}
