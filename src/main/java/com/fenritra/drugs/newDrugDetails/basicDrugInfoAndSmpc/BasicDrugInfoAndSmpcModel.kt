package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

fun BasicDrugInfoAndSmpcModel.toBasicDrugInfoAndSmpcView(): BasicDrugInfoAndSmpcView {
    return BasicDrugInfoAndSmpcView(
        uuid = uuid,
        registeredName = registeredName,
        registrationId = registrationId,
        activeIngredient = activeIngredient,
        ingredients = ingredients,
        prescribing = prescribing,
        producer = producer,
        hasGluten = hasGluten,
        hasLactose = hasLactose,
        licenceHolder = licenseHolder,
        licenceDueDate = licenseDueDate,
        aicCode = aicCode,
        narcotic = narcotic,
        drivingForbidden = isDrivingForbidden,
        drivingNotAdvised = isDrivingNotAdvised,
        limitedQuantity = limitedQuantity,
        safetyMonitoring = safetyMonitoring,
        hasSmpc = hasSmpc,
        supplement = isSupplement,
        issuingNoteCode = issuingNote?.code,
        issuingNoteDescription = issuingNote?.description,
        hasPharmacodynamics = hasPharmacodynamics,
        hasPharmacokinetics = hasPharmacokinetics,
        smpcUrl = smpcUrl,
        pilUrl = pilUrl,
        generalNoteCode = generalNote?.code,
        generalNoteDescription = generalNote?.description,
        pharmaceuticalFormDescription = pharmaceuticalForm?.description,
        insuranceListCode = insuranceList?.code,
        insuranceListDescription = insuranceList?.description,
        prescribingNoteCode = prescribingNote?.code,
        prescribingNoteDescription = prescribingNote?.description,
        prescribingNoteUrl = prescribingNote?.url,
        symbols = symbols?.map { symbolsModel ->
            SymbolsView(
                uuid = symbolsModel.uuid,
                description = symbolsModel.description,
                picture = symbolsModel.picture
            )
        },
        reimbursingNoteDescription = reimbursingNote?.description,
        reimbursingNoteDescriptionExtended = reimbursingNote?.descriptionExtended,
        issuingCode = issuing?.code,
        issuingDescription = issuing?.description,
        therapeuticProtocols = therapeuticProtocols?.map { therapeuticProtocolModel ->
            TherapeuticProtocolView(
                uuid = therapeuticProtocolModel.uuid,
                code = therapeuticProtocolModel.code,
                title = therapeuticProtocolModel.title,
                content = therapeuticProtocolModel.content
            )
        },
        indicationGroupCode = indicationGroup?.code,
        indicationGroupDescription = indicationGroup?.description,
        smcpExtractionsSummary = smpcExtractionsSummary?.map { smpcExtractionsSummaryModel ->
            SmcpExtractionsSummaryView(
                type = smpcExtractionsSummaryModel.category,
                color = smpcExtractionsSummaryModel.color
            )
        }
    )
}
