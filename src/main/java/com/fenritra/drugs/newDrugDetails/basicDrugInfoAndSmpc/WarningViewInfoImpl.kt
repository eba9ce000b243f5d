/*
 * Data item implementing ViewInfo: an id plus title, symbol views, drug name and uuid.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

data class WarningViewInfoImpl(
    override val id: String,
    val title: UiText,
    val symbolsViews: List<SymbolsView>,
    val drugName: String,
    val drugUuid: String,
) : ViewInfo
