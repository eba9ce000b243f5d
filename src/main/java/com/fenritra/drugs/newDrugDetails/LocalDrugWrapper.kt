/*
 * Wraps one Drug row from the local database and answers what a drug-detail screen needs: its
 * packagings, its ATC ancestry, symbols, therapeutic protocols, SmPC extraction summaries and
 * counts of related drugs or packagings. Each query goes through the DAOs on
 * databaseHelperWrapper.databaseHelper and is filtered by the wrapped drug's id or by one of its
 * fields. Nothing is cached, so every call runs its queries again. The extension functions at the
 * end combine the drug's own fields with these query results to build the view models for basic
 * info, interactions, SmPC chapters, parallels and packagings. Some methods catch SQLException,
 * report it to CrashAnalytics and fall back to null or zero, while others let it propagate.
 */
package com.fenritra.drugs.newDrugDetails

import android.text.TextUtils
import com.j256.ormlite.stmt.SelectArg
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.Packaging
import com.fenritra.drugs.extensions.add
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsSummaryView
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SymbolsView
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.TherapeuticProtocolView
import com.fenritra.drugs.newDrugDetails.parallels.AtcView
import java.sql.SQLException
import com.google.gson.Gson
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcView
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.InsuranceList
import com.fenritra.drugs.newDrugDetails.packagings.PackagingsView
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsView
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmcpChaptersView
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterLinks
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.smpcChapters.toSmpcChapterLinksView

/**
 * Holds the drug and the two data sources its queries need. The wrapped drug fixes the id and the
 * field values that every method filters on.
 */
class LocalDrugWrapper(
    val databaseHelperWrapper: DatabaseHelperWrapper,
    val atcLocalDataSource: AtcLocalDataSource,
    val drug: Drug
) {

    fun getPackagings(): List<Packaging> {
        val packagingRuntimeExceptionDao = databaseHelperWrapper.databaseHelper.packagingDao

        // Passes the id as a bound query argument instead of putting it into the SQL text.
        val drugIdArg = SelectArg(drug.id)

        // SQLite sorts NULL first in ascending order, so the raw "price IS NULL" key (0 when
        // priced, 1 when not) comes first and moves unpriced packagings to the end. Ties then sort
        // by ascending patient_cover, price and description. For example, prices 50, null and 20
        // with equal patient_cover come out as 20, 50, null.
        return packagingRuntimeExceptionDao
            .queryBuilder()
            .orderByRaw("price IS NULL")
            .orderBy("patient_cover", true)
            .orderBy("price", true)
            .orderBy("description", true)
            .where()
            .eq("drug_id", drugIdArg)
            .query()
    }

    // Walks the ATC hierarchy from the full code up to the anatomical main group.
    fun getAtcs(): List<AtcView>? {
        val atc = drug.atc
        // A null or empty code returns null before any lookup. An empty list therefore means a
        // code was present but none of its prefixes matched a stored ATC.
        if (TextUtils.isEmpty(atc)) {
            return null
        }

        // The list is filled from the most specific level to the least specific. For "C09AA05" the
        // lookups are C09AA05, C09AA, C09A, C09 and C. No two-character prefix is queried. A
        // six-character code skips the full-code lookup, and any lookup returning null is skipped
        // silently.
        val atcs = mutableListOf<AtcView>()

        if (atc.length >= 7) {
            atcLocalDataSource.getAtcFromCode(atc)?.let { atcs.add(AtcView(it.id, it.description, it.code, it.isTerminal, it.drugCount.toInt())) }
        }
        if (atc.length >= 5) {
            atcLocalDataSource.getAtcFromCode(atc.substring(0, 5))?.let {
                atcs.add(AtcView(it.id, it.description, it.code, it.isTerminal, it.drugCount.toInt()))
            }
        }
        if (atc.length >= 4) {
            atcLocalDataSource.getAtcFromCode(atc.substring(0, 4))?.let {
                atcs.add(AtcView(it.id, it.description, it.code, it.isTerminal, it.drugCount.toInt()))
            }
        }
        if (atc.length >= 3) {
            atcLocalDataSource.getAtcFromCode(atc.substring(0, 3))?.let {
                atcs.add(AtcView(it.id, it.description, it.code, it.isTerminal, it.drugCount.toInt()))
            }
        }
        if (atc.length >= 1) {
            atcLocalDataSource.getAtcFromCode(atc.substring(0, 1))?.let {
                atcs.add(AtcView(it.id, it.description, it.code, it.isTerminal, it.drugCount.toInt()))
            }
        }

        return atcs
    }

    /**
     * Returns null both when the drug has no summary rows and when the query fails, so callers
     * cannot tell the two cases apart.
     */
    fun getSmpcExtractionsSummary(): List<SmcpExtractionsSummaryView>? {
        val databaseHelper = databaseHelperWrapper.databaseHelper
        val smpcExtractionsSummariesDao = databaseHelper.smpcExtractionsSummariesDao

        try {
            val dbResults = smpcExtractionsSummariesDao.queryBuilder().where().eq("drug_id", drug.id).query()

            if (dbResults.isNullOrEmpty()) return null
            else return dbResults.map { SmcpExtractionsSummaryView(it.category, it.color) }
        } catch (throwable: SQLException) {
            // Records the helper's open state, usage counter, database path and schema version as
            // crash keys before logging the exception, so the report shows what state the database
            // was in.
            CrashAnalytics.setValue("DB isOpen", databaseHelper.isOpen)
            CrashAnalytics.setValue("DB usageCounter", databaseHelper.usageCounter.toInt())
            CrashAnalytics.setValue("DB path", databaseHelper.readableDatabase.path)
            CrashAnalytics.setValue("DB version", databaseHelper.readableDatabase.version)
            CrashAnalytics.logException(throwable)
            return null
        }
    }

    /**
     * Each result row holds a linked symbols object whose id, description and picture become one
     * SymbolsView. An empty result returns null. SQLException is not caught here.
     */
    fun getSymbols(): List<SymbolsView>? {
        val databaseHelper = databaseHelperWrapper.databaseHelper
        val drugSymbolsDao = databaseHelper.drugsSymbolsDao

        val dbResults = drugSymbolsDao.queryBuilder()
            .where()
            .eq("drug_id", drug.id)
            .query()

        return if (dbResults.isEmpty()) null
        else dbResults.map { SymbolsView(it.symbols.id, it.symbols.description, it.symbols.picture) }
    }

    /**
     * The drug stores its protocol codes in one string separated by exactly ", ". For example,
     * "A1, B2" queries codes A1 and B2, but "A1,B2" is treated as a single code.
     */
    fun getTherapeuticProtocols(): List<TherapeuticProtocolView>? {
        if (TextUtils.isEmpty(drug.therapeuticProtocol)) return null

        val databaseHelper = databaseHelperWrapper.databaseHelper
        val therapeuticProtocolDao = databaseHelper.therapeuticProtocolDao

        val dbResults = therapeuticProtocolDao.queryBuilder().where().`in`("code", drug.therapeuticProtocol?.split(", ")).query()

        return if (dbResults.isNullOrEmpty()) null
        else {
            val therapeuticProtocols = mutableListOf<TherapeuticProtocolView>()
            // Each converted row is passed to the project's add extension together with the result
            // list. The output keeps the order in which the database returns the rows.
            dbResults.forEach { TherapeuticProtocolView(it.id, it.code, it.title, it.content).add(therapeuticProtocols) }
            return therapeuticProtocols
        }
    }

    /**
     * Counts every drug row with the same supplement_indication, which includes this drug when it
     * is stored in the same table. An empty indication returns 0 without querying.
     */
    fun getIndicationCount(): Int {
        if (TextUtils.isEmpty(drug.supplementIndication)) {
            return 0
        }

        val indicationArg = SelectArg(drug.supplementIndication)

        val drugsWithSameIndication = databaseHelperWrapper.databaseHelper.drugDao.queryBuilder()
            .where()
            .eq("supplement_indication", indicationArg)
            .countOf()

        return drugsWithSameIndication.toInt()
    }

    /**
     * Counts packagings of any drug that share an mzz_id with at least one of this drug's
     * packagings. For example, if this drug has one packaging with mzz A and another drug has two,
     * the result is 3. Packagings with a NULL mzz_id never match the IN clause.
     */
    fun getMzzCount(): Int {
        val databaseHelper = databaseHelperWrapper.databaseHelper

        return try {
            val results = databaseHelper.packagingDao.queryRaw("SELECT COUNT(*) FROM packagings WHERE mzz_id IN (SELECT DISTINCT mzz_id FROM packagings WHERE drug_id = ?)", drug.id.toString())
            // The raw query returns rows as string arrays, so the first column of the first row
            // holds COUNT(*) as text. The text is turned into an Int after the try block.
            val resultsArray = results.results[0] as? Array<String>

            resultsArray?.get(0) ?: "0"
        } catch (e: SQLException) {
            CrashAnalytics.logException(e)
            "0"
        }.toInt()
    }

    /**
     * Works like getMzzCount but groups by ts_id. Both return 0 when the query fails.
     */
    fun getTsCount(): Int {
        val databaseHelper = databaseHelperWrapper.databaseHelper

        return try {
            val results = databaseHelper.packagingDao.queryRaw("SELECT COUNT(*) FROM packagings WHERE ts_id IN (SELECT DISTINCT ts_id FROM packagings WHERE drug_id = ?)", drug.id.toString())
            val resultsArray = results.results[0] as? Array<String>

            resultsArray?.get(0) ?: "0"
        } catch (e: SQLException) {
            CrashAnalytics.logException(e)
            "0"
        }.toInt()
    }

    /**
     * Counts drugs whose original_drug_id points at this drug. Any SQLException propagates to the
     * caller.
     */
    fun getImportedDrugsCount(): Int {
        return databaseHelperWrapper.databaseHelper.drugDao.queryBuilder().where().eq("original_drug_id", drug.id).countOf().toInt()
    }

    /**
     * Counts drugs with the same active_ingredient, this drug included when it is stored in the
     * same table. Returns 0 when the ingredient is empty or when the query fails.
     */
    fun getParallelsCount(): Int {
        if (TextUtils.isEmpty(drug.activeIngredient)) {
            return 0
        }

        var parallelsCount = 0L
        try {
            parallelsCount = databaseHelperWrapper.databaseHelper.drugDao.queryBuilder()
                .where()
                .eq("active_ingredient", drug.activeIngredient)
                .countOf()
        } catch (e: SQLException) {
            CrashAnalytics.logException(e)
        }

        return parallelsCount.toInt()
    }

    /**
     * Mirrors getIndicationCount, but matches on supplement_health_topic.
     */
    fun getHealthTopicCount(): Int {
        if (TextUtils.isEmpty(drug.supplementHealthTopic)) {
            return 0
        }

        val indicationArg = SelectArg(drug.supplementHealthTopic)

        val drugsWithSameIndication = databaseHelperWrapper.databaseHelper.drugDao.queryBuilder()
            .where()
            .eq("supplement_health_topic", indicationArg)
            .countOf()

        return drugsWithSameIndication.toInt()
    }
}

/**
 * Building this view runs three queries (symbols, therapeutic protocols and extraction summaries),
 * each of which may return null. The pharmacodynamics and pharmacokinetics flags are true only for
 * non-empty text. Each note code or description is null when its related object is missing.
 */
fun LocalDrugWrapper.toBasicDrugInfoAndSmpcView(): BasicDrugInfoAndSmpcView = BasicDrugInfoAndSmpcView(
    uuid = drug.id,
    registeredName = drug.registeredName,
    registrationId = drug.registrationId,
    activeIngredient = drug.activeIngredient,
    ingredients = drug.ingredients,
    prescribing = drug.prescribing,
    producer = drug.producer,
    hasGluten = drug.gluten == 0,
    hasLactose = drug.lactose == 0,
    licenseHolder = drug.licenseHolder,
    licenseDueDate = drug.licenseDueDate,
    aicCode = drug.codeAIC,
    isNarcotic = drug.isNarcotic,
    isDrivingForbidden = drug.isDrivingForbidden,
    isDrivingNotAdvised = drug.isDrivingNotAdvised,
    isLimitedQuantity = drug.isQuantityLimited,
    hasSafetyMonitoring = drug.hasSafetyMonitoring,
    hasSmpc = drug.spc != null,
    isSupplement = drug.isSupplement,
    issuingNoteCode = drug.issuingNote?.code,
    issuingNoteDescription = drug.issuingNote?.description,
    hasPharmacodynamics = !TextUtils.isEmpty(drug.spc?.pharmacodynamics),
    hasPharmacokinetics = !TextUtils.isEmpty(drug.spc?.pharmacokinetics),
    smpcUrl = drug.smpcUrl,
    pilUrl = drug.pilUrl,
    generalNoteCode = drug.generalNote?.code,
    generalNoteDescription = drug.generalNote?.description,
    pharmaceuticalFormDescription = drug.pharmaceuticalForm?.description,
    insuranceListCode = drug.insuranceList?.code,
    insuranceListDescription = drug.insuranceList?.description,
    prescribingNoteCode = drug.prescribingNote?.code,
    prescribingNoteDescription = drug.prescribingNote?.description,
    prescribingNoteUrl = drug.prescribingNote?.url,
    symbols = getSymbols(),
    reimbursingNoteDescription = drug.reimbursingNote?.description,
    reimbursingNoteDescriptionExtended = drug.reimbursingNote?.descriptionExtended,
    issuingCode = drug.issuing?.code,
    issuingDescription = drug.issuing?.description,
    therapeuticProtocolViews = getTherapeuticProtocols(),
    indicationGroupCode = drug.indicationGroup?.code,
    indicationGroupDescription = drug.indicationGroup?.description,
    smpcExtractionsSummary = getSmpcExtractionsSummary(),
)

/**
 * Builds the smaller model used for interactions. The insurance list is converted only when the
 * drug has one.
 */
fun LocalDrugWrapper.toDrugInfoModel(): DrugInfoModel = DrugInfoModel(
    uuid = drug.id,
    registeredName = drug.registeredName,
    activeIngredient = drug.activeIngredient,
    atc = drug.atc,
    insuranceList = drug.insuranceList?.toApiInsuranceList(),
    supplement = drug.isSupplement,
    hasSmpc = drug.spc != null,
    smpc = drug.smpcUrl,
)

/**
 * Converts the database InsuranceList into the view-layer type of the same name. id, description
 * and code must all be non-null, or the !! operators throw NullPointerException.
 */
fun com.fenritra.drugs.data.model.InsuranceList.toApiInsuranceList(): InsuranceList {
    return InsuranceList(
        uuid = id!!,
        description = description!!,
        code = code!!,
    )
}

/**
 * Selects the stored text of one SmPC chapter and attaches the links parsed from the spc segments
 * JSON. A drug without spc yields null content, a null disclaimer and no links.
 */
fun LocalDrugWrapper.toSmcpChaptersView(
    chapterType: SmpcChapterType,
): SmcpChaptersView {
    // A when expression over an enum without an else branch must cover every entry, so adding a
    // SmpcChapterType value requires a new branch here.
    val key: String? = when (chapterType) {
        SmpcChapterType.PHARMACODYNAMIC -> drug.spc?.pharmacodynamics
        SmpcChapterType.PHARMACOKINETIC -> drug.spc?.pharmacokinetics
        SmpcChapterType.INTERACTIONS -> drug.spc?.interactions
        SmpcChapterType.UNDESIRABLE -> drug.spc?.undesirableEffects
        SmpcChapterType.PREGNANCY -> drug.spc?.pregnancy
        SmpcChapterType.DRIVING -> drug.spc?.driving
        SmpcChapterType.OVERDOSE -> drug.spc?.overdose
        SmpcChapterType.DOSING -> drug.spc?.dosing
        SmpcChapterType.CONTRAINDICATIONS -> drug.spc?.contraindications
        SmpcChapterType.WARNINGS -> drug.spc?.warnings
        SmpcChapterType.INDICATIONS -> drug.spc?.indications
    }

    // Segments that fail to parse leave the chapter without links
    val linkedChapters: SmpcChapterLinks? = try {
        val gson = Gson()
        // Gson returns null for a null JSON string, so missing segments give null links without
        // throwing.
        gson.fromJson(drug.spc?.segments, SmpcChapterLinks::class.java)
    } catch (e: Exception) {
        null
    }

    // registeredName is required here; a drug with a null name throws NullPointerException.
    return SmcpChaptersView(
        disclaimer = drug.spc?.disclaimer,
        name = drug.registeredName!!,
        content = key,
        smpcChapterLinks = linkedChapters?.toSmpcChapterLinksView(),
    )
}

/**
 * Runs getAtcs and six count queries each time it is called. Each supplement or ingredient count
 * is 0 when its source field is empty.
 */
fun LocalDrugWrapper.toParallelsView(): ParallelsView {
    return ParallelsView(
        drugUuid = drug.id,
        activeIngredient = drug.activeIngredient,
        registeredName = drug.registeredName,
        atcCode = drug.atc,
        atcs = getAtcs(),
        parallelsCount = getParallelsCount(),
        mzzCount = getMzzCount(),
        tsCount = getTsCount(),
        supplementHealthTopicCount = getHealthTopicCount(),
        supplementIndicationCount = getIndicationCount(),
        importedDrugsCount = getImportedDrugsCount(),
        isSupplement = drug.isSupplement,
        supplementHealthTopic = drug.supplementHealthTopic,
        supplementIndication = drug.supplementIndication,
    )
}

/**
 * Copies one Packaging row field by field. The codes and descriptions of the nested notes,
 * insurance list and issuing are null when the related object is absent. Its input is typically
 * the list from getPackagings.
 */
fun Packaging.toPackagingsView(): PackagingsView {
    return PackagingsView(
        drugUuid = this.drugId,
        description = this.description,
        price = this.price,
        insuranceCover = this.insuranceCover,
        patientCover = this.patientCover,
        jkl = this.packagingNumber,
        ddd = this.ddd,
        suklKod = this.suklKod,
        codeAic = this.codeAIC,
        pzn = this.codePZN,
        reimbursedIcd10Code = this.reimbursedIcd10Codes,
        disclaimer = this.disclaimer,
        mzzUuid = this.mzzId,
        tsUuid = this.tsId,
        insuranceListCode = this.insuranceList?.code,
        insuranceListDescription = this.insuranceList?.description,
        generalNoteCode = this.generalNote?.code,
        generalNoteDescription = this.generalNote?.description,
        prescribingNoteCode = this.prescribingNote?.code,
        prescribingNoteDescription = this.prescribingNote?.description,
        prescribingNoteUrl = this.prescribingNote?.url,
        issuingNoteCode = this.issuingNote?.code,
        issuingNoteDescription = this.issuingNote?.description,
        reimbursingNoteCode = this.reimbursingNote?.code,
        reimbursingNoteDescription = this.reimbursingNote?.description,
        reimbursingNoteExtendedDescription = this.reimbursingNote?.descriptionExtended,
        issuingCode = this.issuing?.code,
        issuingDescription = this.issuing?.description,
    )
}
