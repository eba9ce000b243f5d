/*
 * Copies a ParallelsModel into a ParallelsView field by field. The JvmName annotation fixes the
 * JVM class name that Java callers use for this extension.
 */
@file:JvmName("ParallelsModelKt")

package com.fenritra.drugs.newDrugDetails.parallels

/**
 * A null atcs stays null rather than becoming an empty list. Each Atc is passed to AtcView by
 * position, so the argument order must match AtcView's constructor.
 */
fun ParallelsModel.toParallelsView() = ParallelsView(
    drugUuid = drugUuid,
    activeIngredient = activeIngredient,
    registeredName = registeredName,
    atcCode = atcCode,
    atcs = atcs?.map { with(it) { AtcView(uuid, description, code, isTerminal, drugCount) } },
    parallelsCount = parallelsCount,
    mzzCount = mzzCount,
    tsCount = tsCount,
    supplementHealthTopicCount = supplementHealthTopicCount,
    supplementIndicationCount = supplementIndicationCount,
    importedDrugsCount = importedDrugsCount,
    isSupplement = isSupplement,
    supplementHealthTopic = supplementHealthTopic,
    supplementIndication = supplementIndication,
)
