/*
 * Defines a variant of the basic drug info row that uses its own non-clickable layout resource. It
 * can be built from raw values or from a BasicUnClickableDrugViewInfoImpl.
 */
package com.fenritra.drugs.newDrugDetails.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcView
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicUnClickableDrugViewInfoImpl

/**
 * Each property is overridden, and the same value is also passed to the superclass constructor, so
 * reads through either type see identical values.
 */
class BasicUnClickableDrugInfoNextView(
    override val id: String,
    override val title: UiText?,
    override val description: UiText?,
    override val startIcon: Int?,
    override val endIcon: Int?,
    override val isDisabled: Boolean,
    override val selected: () -> BasicDrugInfoAndSmpcView,
) : BasicDrugInfoNextView(
    id = id,
    title = title,
    description = description,
    startIcon = startIcon,
    endIcon = endIcon,
    isDisabled = isDisabled,
    selected = selected,
) {

    companion object {
        val layout: Int
            get() = R.layout.item_basic_unclickable_drug_info
    }

    /**
     * Copies every field one-to-one from the info object. The selected lambda is passed on without
     * being invoked.
     */
    constructor(basicUnClickableDrugViewInfoImpl: BasicUnClickableDrugViewInfoImpl) : this(
        id = basicUnClickableDrugViewInfoImpl.id,
        title = basicUnClickableDrugViewInfoImpl.title,
        description = basicUnClickableDrugViewInfoImpl.description,
        startIcon = basicUnClickableDrugViewInfoImpl.startIcon,
        endIcon = basicUnClickableDrugViewInfoImpl.endIcon,
        isDisabled = basicUnClickableDrugViewInfoImpl.isDisabled,
        selected = basicUnClickableDrugViewInfoImpl.selected,
    )
}
