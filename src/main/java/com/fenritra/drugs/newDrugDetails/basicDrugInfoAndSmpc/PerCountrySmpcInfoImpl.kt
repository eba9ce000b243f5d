/*
 * Turns one BasicDrugInfoAndSmpcView into the ViewInfo rows of a drug's SmPC screen, split into
 * clinical sections, PDF links and pharmacology. Each method fills a fresh mutable list inside
 * apply and returns it, so the calls share no state and may run in any order. Which rows appear
 * depends on flags and URLs on the view, and for the PDF links also on the country CountryManager
 * reports. Each row's trailing lambda hands back the view it was built from.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import android.content.Context
import android.text.TextUtils
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText.ResourceText
import com.fenritra.drugs.extensions.add
import com.fenritra.drugs.utils.Country
import com.fenritra.drugs.utils.CountryManager

/**
 * CountryManager is queried on every getPdfLinkInfo call rather than cached, so a country change
 * takes effect on the next call.
 */
class PerCountrySmpcInfoImpl(
  val context: Context,
  val countryManager: CountryManager,
) : PerCountrySmpcInfo {

  /**
   * Returns either the nine clinical sections in a fixed order (indications, dosing,
   * contraindications, warnings, interactions, pregnancy, driving, undesirable effects, overdose)
   * or a single placeholder row, so the list is never empty.
   */
  override fun getClinicalInfo(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> =
    mutableListOf<ViewInfo>().apply {
      if (basicDrugInfoAndSmpcView.hasSmpc) {
        BasicDrugViewInfoImpl(
          SmpcViewType.INDICATIONS.id,
          null,
          ResourceText(R.string.Indications),
          R.drawable.ic_indications,
          null,
        ) { basicDrugInfoAndSmpcView }.also(this::add)
        BasicDrugViewInfoImpl(
          SmpcViewType.DOSING.id,
          null,
          ResourceText(R.string.Dosing),
          R.drawable.ic_dosing,
          null,
        ) { basicDrugInfoAndSmpcView }.also(this::add)
        BasicDrugViewInfoImpl(
          SmpcViewType.CONTRAINDICATIONS.id,
          null,
          ResourceText(R.string.Contraindications),
          R.drawable.ic_contraindications,
          null,
        ) { basicDrugInfoAndSmpcView }.also(this::add)
        BasicDrugViewInfoImpl(
          SmpcViewType.WARNINGS.id,
          null,
          ResourceText(R.string.Warnings),
          R.drawable.ic_warnings,
          null,
        ) { basicDrugInfoAndSmpcView }.also(this::add)
        BasicDrugViewInfoImpl(
          SmpcViewType.INTERACTIONS.id,
          null,
          ResourceText(R.string.Interactions),
          R.drawable.ic_interactions,
          null,
        ) { basicDrugInfoAndSmpcView }.also(this::add)
        BasicDrugViewInfoImpl(
          SmpcViewType.PREGNANCY.id,
          null,
          ResourceText(R.string.Pregnancy),
          R.drawable.ic_pregnancy,
          null,
        ) { basicDrugInfoAndSmpcView }.also(this::add)
        BasicDrugViewInfoImpl(
          SmpcViewType.DRIVING.id,
          null,
          ResourceText(R.string.DrivingAndOperatingMachinery),
          R.drawable.ic_driving,
          null,
        ) { basicDrugInfoAndSmpcView }.also(this::add)
        BasicDrugViewInfoImpl(
          SmpcViewType.UNDESIRABLE_EFFECTS.id,
          null,
          ResourceText(R.string.UndesirableEffects),
          R.drawable.ic_undesirable_effects,
          null,
        ) { basicDrugInfoAndSmpcView }.also(this::add)
        BasicDrugViewInfoImpl(
          SmpcViewType.OVERDOSE.id,
          null,
          ResourceText(R.string.overdose_section_title),
          R.drawable.ic_overdose,
          null,
        ) { basicDrugInfoAndSmpcView }.also(this::add)
      } else {
        // One row keyed by NO_SMPC stands in for all nine sections when the drug has no SmPC.
        NoInfoForDrugImpl(NO_SMPC, ResourceText(R.string.NoSmpc), R.drawable.ic_no_smpc).also(this::add)
      }
    }

  /**
   * Yields zero or two rows: an empty list for Country.DE, otherwise the SmPC PDF row followed by
   * the package leaflet row.
   */
  override fun getPdfLinkInfo(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> =
    mutableListOf<ViewInfo>().apply {
      // Leaving apply early still returns the list, just empty.
      if (countryManager.getCountry() == Country.DE) return@apply
      (
        if (TextUtils.isEmpty(basicDrugInfoAndSmpcView.smpcUrl)) {
          // A null or empty smpcUrl, as judged by TextUtils.isEmpty, still produces the SMPC_FULL
          // row, but as BasicUnClickableDrugViewInfoImpl instead of BasicDrugViewInfoImpl.
          BasicUnClickableDrugViewInfoImpl(
            SmpcViewType.SMPC_FULL.id,
            null,
            ResourceText(R.string.SmPC_PDF),
            R.drawable.ic_definition,
            null,
            true,
          ) { basicDrugInfoAndSmpcView }
        } else {
          BasicDrugViewInfoImpl(
            SmpcViewType.SMPC_FULL.id,
            null,
            ResourceText(R.string.SmPC_PDF),
            R.drawable.ic_definition,
            null,
          ) { basicDrugInfoAndSmpcView }
        }
        )
        .add(this)
      (
        if (TextUtils.isEmpty(basicDrugInfoAndSmpcView.pilUrl)) {
          // pilUrl is checked on its own, so a drug can get a BasicDrugViewInfoImpl SmPC row next
          // to a BasicUnClickableDrugViewInfoImpl leaflet row.
          BasicUnClickableDrugViewInfoImpl(
            SmpcViewType.PIL_FULL.id,
            null,
            ResourceText(R.string.PackageLeafletPDF),
            R.drawable.ic_definition,
            null,
            true,
          ) { basicDrugInfoAndSmpcView }
        } else {
          BasicDrugViewInfoImpl(
            SmpcViewType.PIL_FULL.id,
            null,
            ResourceText(R.string.PackageLeafletPDF),
            R.drawable.ic_definition,
            null,
          ) { basicDrugInfoAndSmpcView }
        }
        )
        .add(this)
    }

  /**
   * Adds up to two rows, pharmacodynamics before pharmacokinetics, each gated by its own flag.
   * With both flags false the list is empty, because this method adds no placeholder row.
   */
  override fun getPharmacologicInfo(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo> =
    mutableListOf<ViewInfo>().apply {
      if (basicDrugInfoAndSmpcView.hasPharmacodynamics) {
        BasicDrugViewInfoImpl(
          SmpcViewType.PHARMACODYNAMIC.id,
          null,
          ResourceText(R.string.Pharmacodynamics),
          R.drawable.ic_key_messages,
          null,
        ) { basicDrugInfoAndSmpcView }.also(this::add)
      }
      // This flag is checked separately from hasPharmacodynamics, so pharmacokinetics can appear
      // alone.
      if (basicDrugInfoAndSmpcView.hasPharmacokinetics) {
        BasicDrugViewInfoImpl(
          SmpcViewType.PHARMACOKINETIC.id,
          null,
          ResourceText(R.string.Pharmacokinetics),
          R.drawable.ic_more_info,
          null,
        ) { basicDrugInfoAndSmpcView }.also(this::add)
      }
    }
}
