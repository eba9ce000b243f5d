/*
 * Declares how packaging views are grouped into titled sections for display.
 */
package com.fenritra.drugs.newDrugDetails.packagings

interface PerCountryPackagingsInfo {
    fun getPackagings(packagingsViews: List<PackagingsView>): List<PackagingSection>
}
