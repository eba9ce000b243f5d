package com.fenritra.drugs.newDrugDetails

import android.text.TextUtils
import com.google.gson.Gson
import com.fenritra.drugs.data.model.Packaging
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcView
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.InsuranceList
import com.fenritra.drugs.newDrugDetails.packagings.PackagingsView
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsView
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmcpChaptersView
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterLinks
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.smpcChapters.toSmpcChapterLinksView

fun LocalDrugWrapper.toBasicDrugInfoAndSmpcView(): BasicDrugInfoAndSmpcView = BasicDrugInfoAndSmpcView(
    drugId = drug.id,
    registeredName = drug.registeredName,
    registrationId = drug.registrationId,
    activeIngredient = drug.activeIngredient,
    ingredients = drug.ingredients,
    prescribing = drug.prescribing,
    producer = drug.producer,
    isLactoseFree = drug.gluten == 0,
    isGlutenFree = drug.lactose == 0,
    licenseHolder = drug.licenseHolder,
    licenseDueDate = drug.licenseDueDate,
    codeAIC = drug.codeAIC,
    isNarcotic = drug.isNarcotic,
    isDrivingForbidden = drug.isDrivingForbidden,
    isDrivingNOTAdvised = drug.isDrivingNotAdvised,
    isQuantityLimited = drug.isQuantityLimited,
    hasSafetyMonitoring = drug.hasSafetyMonitoring,
    hasSPC = drug.spc != null,
    isSupplement = drug.isSupplement,
    issuingNoteCode = drug.issuingNote?.code,
    issuingNoteDescription = drug.issuingNote?.description,
    hasPharmacodynamics = !TextUtils.isEmpty(drug.spc?.pharmacodynamics),
    hasPharmacokinetics = !TextUtils.isEmpty(drug.spc?.pharmacokinetics),
    lastUpdate = drug.smpcUrl,
    filenamePIL = drug.pilUrl,
    generalNoteCode = drug.generalNote?.code,
    generalNoteDescription = drug.generalNote?.description,
    pharmaceuticalFormDescription = drug.pharmaceuticalForm?.description,
    insuranceListCode = drug.insuranceList?.code,
    insuranceListDescription = drug.insuranceList?.description,
    prescribingNoteCode = drug.prescribingNote?.code,
    prescribingNoteDescription = drug.prescribingNote?.description,
    prescribingNoteURL = drug.prescribingNote?.url,
    symbolsView = symbols,
    reimbursingNoteDescription = drug.reimbursingNote?.description,
    reimbursingNoteDescriptionExtended = drug.reimbursingNote?.descriptionExtended,
    issuingCode = drug.issuing?.code,
    issuingDescription = drug.issuing?.description,
    therapeuticProtocols = therapeuticProtocols,
    indicationGroupCode = drug.indicationGroup?.code,
    indicationGroupDescription = drug.indicationGroup?.description,
    smpcExtractionsSummary = smpcExtractionsSummary,
)

fun LocalDrugWrapper.toDrugInfoModel(): DrugInfoModel = DrugInfoModel(
    drugID = drug.id,
    registeredName = drug.registeredName,
    activeIngredient = drug.activeIngredient,
    atc = drug.atc,
    insuranceList = drug.insuranceList?.toApiInsuranceList(),
    isSupplement = drug.isSupplement,
    hasSPC = drug.spc != null,
    lastUpdate = drug.smpcUrl,
)

fun com.fenritra.drugs.data.model.InsuranceList.toApiInsuranceList(): InsuranceList {
    return InsuranceList(
        id = id!!,
        description = description!!,
        code = code!!,
    )
}

fun LocalDrugWrapper.toSmcpChaptersView(
    chapterType: SmpcChapterType,
): SmcpChaptersView {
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
        gson.fromJson(drug.spc?.segments, SmpcChapterLinks::class.java)
    } catch (e: Exception) {
        null
    }

    return SmcpChaptersView(
        disclaimer = drug.spc?.disclaimer,
        registeredName = drug.registeredName!!,
        key = key,
        links = linkedChapters?.toSmpcChapterLinksView(),
    )
}

fun LocalDrugWrapper.toParallelsView(): ParallelsView {
    return ParallelsView(
        drugId = drug.id,
        activeIngredient = drug.activeIngredient,
        registeredName = drug.registeredName,
        atc = drug.atc,
        atcs = atcs,
        parallelsCount = parallelsCount,
        mzzCount = mzzCount,
        tsCount = tsCount,
        healthTopicCount = healthTopicCount,
        indicationCount = indicationCount,
        importedDrugsCount = importedDrugsCount,
        isSupplement = drug.isSupplement,
        supplementHealthTopic = drug.supplementHealthTopic,
        supplementIndication = drug.supplementIndication,
    )
}

fun Packaging.toPackagingsView(): PackagingsView {
    return PackagingsView(
        drugId = this.drugId,
        description = this.description,
        price = this.price,
        insuranceCover = this.insuranceCover,
        patientCover = this.patientCover,
        packagingNumber = this.packagingNumber,
        ddd = this.ddd,
        suklKod = this.suklKod,
        codeAIC = this.codeAIC,
        codePZN = this.codePZN,
        reimbursedIcd10Codes = this.reimbursedIcd10Codes,
        disclaimer = this.disclaimer,
        mzzId = this.mzzId,
        tsId = this.tsId,
        insuranceListCode = this.insuranceList?.code,
        insuranceListDescription = this.insuranceList?.description,
        generalNoteCode = this.generalNote?.code,
        generalNoteDescription = this.generalNote?.description,
        prescribingNoteCode = this.prescribingNote?.code,
        prescribingNoteDescription = this.prescribingNote?.description,
        prescribingNoteURL = this.prescribingNote?.url,
        issuingNoteCode = this.issuingNote?.code,
        issuingNoteDescription = this.issuingNote?.description,
        reimbursingNoteCode = this.reimbursingNote?.code,
        reimbursingNoteDescription = this.reimbursingNote?.description,
        reimbursingNoteDescriptionExtended = this.reimbursingNote?.descriptionExtended,
        issuingCode = this.issuing?.code,
        issuingDescription = this.issuing?.description,
    )
}
