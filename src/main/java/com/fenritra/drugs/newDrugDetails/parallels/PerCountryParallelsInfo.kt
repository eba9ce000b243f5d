/*
 * Contract that turns one ParallelsView response into two ViewInfo lists: parallels and atcs.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

interface PerCountryParallelsInfo {
    fun getParallels(response: ParallelsView): List<ViewInfo>
    fun getAtcs(response: ParallelsView): List<ViewInfo>
}
