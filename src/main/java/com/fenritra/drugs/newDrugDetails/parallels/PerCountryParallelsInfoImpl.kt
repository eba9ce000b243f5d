/*
 * Turns one ParallelsView into the rows of a parallels screen. getParallels takes one of two
 * paths: supplements get up to two health rows, while other drugs get an active-ingredient row
 * plus MZZ, TS and imported-drug rows that are added only when their count is above zero. getAtcs
 * either returns a single disabled placeholder row or one row per ATC code, ordered by code length
 * and given a depth level. Each row's selected lambda returns the same response it was built from.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import android.content.Context
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo
import com.fenritra.drugs.utils.CountryManager

/**
 * Ids that tag each row kind built below, so rows can be told apart by id.
 */
const val MZZ = "mss"
const val TS = "ts"
const val NO_ATC = "no_atc"
const val IMPORTED_DRUGS = "imported_drugs"
const val PARALLELS = "parallels"
const val HEALTH_TOPIC = "health_topic"
const val HEALTH_INDICATIONS = "health_indications"

class PerCountryParallelsInfoImpl(val context: Context, val countryManager: CountryManager) : PerCountryParallelsInfo {

    override fun getParallels(response: ParallelsView): List<ViewInfo> {
        val viewInfos = mutableListOf<ViewInfo>()

        // Supplements take an early return, so they never get the parallels, MZZ, TS or imported
        // rows. If both health fields are null, the list comes back empty.
        if (response.isSupplement) {
            // The row depends only on the topic being non-null; its count is passed through
            // unchecked, so it can be zero.
            if (response.supplementHealthTopic != null) {
                viewInfos.add(
                    BasicCountParallelsInfoImpl(
                        id = HEALTH_TOPIC,
                        title = UiText.ResourceText(R.string.parallels_health_topic),
                        description = UiText.Text(response.supplementHealthTopic),
                        startIcon = null,
                        endIcon = null,
                        count = response.supplementHealthTopicCount,
                        selected = { response },
                    ),
                )
            }
            // This is independent of the topic check, so a supplement may get either row, both or
            // neither, with the topic row always first.
            if (response.supplementIndication != null) {
                viewInfos.add(
                    BasicCountParallelsInfoImpl(
                        id = HEALTH_INDICATIONS,
                        title = UiText.ResourceText(R.string.parallels_health_indications),
                        description = UiText.Text(response.supplementIndication),
                        startIcon = null,
                        endIcon = null,
                        count = response.supplementIndicationCount,
                        selected = { response },
                    ),
                )
            }
            return viewInfos
        }

        // For non-supplements this row is always present, even when parallelsCount is zero, and it
        // is always the first row.
        viewInfos.add(
            BasicCountParallelsInfoImpl(
                id = PARALLELS,
                title = UiText.ResourceText(R.string.parallels_same_active_ingredient),
                description = UiText.Text(response.activeIngredient),
                startIcon = null,
                endIcon = null,
                count = response.parallelsCount,
                selected = { response },
            ),
        )
        // Packagings of the same MZZ / TS group and imported drugs exist only where the market has them
        if (response.mzzCount > 0) {
            // For example, mzzCount 0 adds no row, while 3 adds a row showing 3. The conditional
            // rows always follow in the order MZZ, TS, imported.
            viewInfos.add(
                BasicCountParallelsInfoImpl(
                    id = MZZ,
                    title = UiText.ResourceText(R.string.parallels_mzz),
                    description = null,
                    startIcon = null,
                    endIcon = null,
                    count = response.mzzCount,
                    selected = { response },
                ),
            )
        }
        if (response.tsCount > 0) {
            viewInfos.add(
                BasicCountParallelsInfoImpl(
                    id = TS,
                    title = UiText.ResourceText(R.string.parallels_ts),
                    description = null,
                    startIcon = null,
                    endIcon = null,
                    count = response.tsCount,
                    selected = { response },
                ),
            )
        }
        if (response.importedDrugsCount > 0) {
            viewInfos.add(
                BasicCountParallelsInfoImpl(
                    id = IMPORTED_DRUGS,
                    title = UiText.ResourceText(R.string.parallels_imported_drugs),
                    description = null,
                    startIcon = null,
                    endIcon = null,
                    count = response.importedDrugsCount,
                    selected = { response },
                ),
            )
        }

        return viewInfos
    }

    /**
     * Lists ATC rows from shortest code to longest, falling back to a disabled row when there are
     * none.
     */
    override fun getAtcs(response: ParallelsView): List<ViewInfo> {
        val atcs = response.atcs
        // A null list and an empty list are handled alike: one disabled, title-less row with a
        // null count.
        if (atcs.isNullOrEmpty()) {
            return listOf(
                BasicUnClickableParallelsInfoImpl(
                    id = NO_ATC,
                    title = null,
                    description = UiText.ResourceText(R.string.parallels_no_atc),
                    startIcon = null,
                    endIcon = null,
                    isDisabled = true,
                    count = null,
                    selected = { response },
                ),
            )
        }

        // The ATC levels from the anatomical main group down to the chemical substance
        return atcs.sortedBy { it.code.length }.map { atc ->
            AtcViewInfoImpl(
                id = atc.uuid,
                title = null,
                description = UiText.Text(atc.description),
                code = atc.code,
                count = atc.drugCount,
                level = when (atc.code.length) {
                    // Code lengths 1, 3, 4 and 5 map to levels 1 to 4. Any other length falls to
                    // 5, so a 7-character code such as A10BA02 gets level 5, and so would an
                    // unexpected length like 2. The sort is stable, so codes of equal length keep
                    // their input order.
                    1 -> 1
                    3 -> 2
                    4 -> 3
                    5 -> 4
                    else -> 5
                },
                selected = { response },
            )
        }
    }
}
