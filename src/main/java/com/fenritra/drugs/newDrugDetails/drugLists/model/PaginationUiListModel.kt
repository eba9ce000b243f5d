/*
 * Sealed set of row kinds for a paginated list, so a when over them can be checked to cover every
 * kind.
 */
package com.fenritra.drugs.newDrugDetails.drugLists.model

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.data.model.IDrugFTS
import com.fenritra.drugs.data.repository.MzzTsType

sealed class PaginationUiListModel {

    class Drug(val drug: com.fenritra.drugs.data.model.Drug) : PaginationUiListModel()

    class DrugFts(val drugFtsData: IDrugFTS) : PaginationUiListModel()

    class Text(val uiText: UiText) : PaginationUiListModel()

    /**
     * Holds packaging already mapped to the view shape, together with its MzzTsType.
     */
    class MzzTsDrug(
        val drug: IDrugFTS,
        val packaging: MzzTsPackagingView,
        val type: MzzTsType,
    ) : PaginationUiListModel()

    /**
     * A separate class from Text, so a header row can be told apart from a plain text row.
     */
    class MzzTsHeader(val uiText: UiText) : PaginationUiListModel()
}
