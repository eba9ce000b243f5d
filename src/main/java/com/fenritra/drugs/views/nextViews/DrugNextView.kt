/*
 * Turns a drug from one of three sources into a list item with a name, an active ingredient and
 * two badges. Each public constructor passes shared fields to the private one, then builds
 * spcModel from its own source and keeps the source object. The SPC badge getters read spcModel,
 * and the list badge getters read insuranceListViewModel; both supply resource ids that the
 * getters resolve with a Context. Item identity is drugUuid, while compareContents checks the
 * shown text and the insurance list.
 */
package com.fenritra.drugs.views.nextViews

import androidx.core.content.ContextCompat
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import android.content.Context
import android.text.TextUtils
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.data.model.IDrugFTS
import com.fenritra.drugs.views.adapters.NationalInsuranceListViewModel
import com.fenritra.drugs.views.adapters.NationalSpcModel

class DrugNextView : RoundedCornerItem {
    var drugFTS: IDrugFTS? = null
    var drug: Drug? = null
    var registeredName: String
    var highlightedText: String? = null
    var activeIngredient: String
    val autocorrectQuery: String?
    private val insuranceListViewModel: NationalInsuranceListViewModel
    val indexOfDrug: Long?
    private lateinit var spcModel: NationalSpcModel
    override var roundedCorners = CornerStyle.NONE
    var drugOpenLocation: DrugOpenLocation?
    var drugUuid: String

    /**
     * The openLocation string is mapped by DrugOpenLocation.openLocation: null or empty gives
     * SEARCH, and an unknown label gives null.
     */
    constructor(
        drug: Drug,
        openLocation: String?,
        autocorrectQuery: String? = null,
        indexOfDrug: Long? = null,
    ) : this(
        drug.id,
        drug.registeredName,
        drug.activeIngredient,
        drug.insuranceList?.code,
        DrugOpenLocation.openLocation(openLocation),
        autocorrectQuery,
        indexOfDrug,
        true,
    ) {
        this.spcModel = NationalSpcModel(drug)
        this.drug = drug
    }

    /**
     * The location is given directly, with no autocorrect query or index. drugInfo is also kept as
     * drugFTS.
     */
    constructor(drugInfo: DrugInfo, from: DrugOpenLocation) : this(
        drugInfo.drugId,
        drugInfo.registeredName,
        drugInfo.activeIngredient,
        drugInfo.insuranceListCode,
        from,
        null,
        null,
        true,
    ) {
        spcModel = NationalSpcModel(drugInfo)
        drugFTS = drugInfo
    }

    /**
     * This is the only source that sets highlightedText.
     */
    constructor(
        drugFTS: IDrugFTS,
        highlightedText: String?,
        openLocation: String?,
        autocorrectQuery: String? = null,
        indexOfDrug: Long? = null,
        enabled: Boolean = true,
    ) : this(
        drugFTS.drugId,
        drugFTS.registeredName,
        drugFTS.activeIngredient,
        drugFTS.insuranceListCode,
        DrugOpenLocation.openLocation(openLocation),
        autocorrectQuery,
        indexOfDrug,
        enabled,
    ) {
        spcModel = NationalSpcModel(drugFTS)
        this.drugFTS = drugFTS
        this.highlightedText = highlightedText
    }

    private constructor(
        drugUuid: String,
        registeredName: String,
        activeIngredient: String?,
        insuranceListCode: String?,
        drugOpenLocation: DrugOpenLocation?,
        autocorrectQuery: String?,
        indexOfDrug: Long?,
        enabled: Boolean,
    ) {
        this.drugUuid = drugUuid
        this.registeredName = registeredName
        // Null or empty gives a dash, so the field is never null and the !! is reached only with
        // non-empty text.
        this.activeIngredient = when {
            TextUtils.isEmpty(activeIngredient) -> "—"
            else -> activeIngredient!!
        }
        this.drugOpenLocation = drugOpenLocation
        this.autocorrectQuery = autocorrectQuery
        this.indexOfDrug = indexOfDrug
        // The insurance list code may be null and is passed on unchanged.
        insuranceListViewModel = NationalInsuranceListViewModel(insuranceListCode)
    }

    /**
     * The source objects, SPC badges, open location and query fields are not compared, so changes
     * to them alone count as equal contents.
     */
    fun compareContents(newItem: DrugNextView): Boolean {
        return registeredName == newItem.registeredName &&
            activeIngredient == newItem.activeIngredient &&
            highlightedText == newItem.highlightedText &&
            insuranceListViewModel.getInsuranceList() == newItem.insuranceListViewModel.getInsuranceList()
    }

    fun compareItems(newItem: DrugNextView) = drugUuid == newItem.drugUuid

    /**
     * The badge getters take a Context because the models supply resource ids.
     */
    fun getSmpcBadgeText(context: Context) = context.getString(spcModel.getSpcText())

    fun getSmpcBadgeTextColor(context: Context) = ContextCompat.getColor(context, spcModel.getSpcTextColor())

    fun getSmpcBadgeBackground(context: Context) = ContextCompat.getDrawable(context, spcModel.getSpcBackground())

    fun getListBadgeText() = insuranceListViewModel.getInsuranceList()

    fun getListBadgeTextColor(context: Context) = ContextCompat.getColor(context, insuranceListViewModel.getInsuranceListTextColor())

    fun getListBadgeBackground(context: Context) = ContextCompat.getDrawable(context, insuranceListViewModel.getInsuranceListBackground())

    fun getListBadgeVisibility() = insuranceListViewModel.getInsuranceListVisibility()

    companion object {
        fun getLayout(): Int {
            return R.layout.item_drug
        }
    }
}
