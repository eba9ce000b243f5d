/*
 * Contract for building a drug's SmPC row lists (clinical sections, PDF links, pharmacology) from
 * one BasicDrugInfoAndSmpcView.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

interface PerCountrySmpcInfo {

  fun getClinicalInfo(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo>

  fun getPdfLinkInfo(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo>

  fun getPharmacologicInfo(basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView): List<ViewInfo>
}
