/*
 * Builds the detail screen sections for one ICD code. Each public method collects IView rows in a
 * list and turns them into a View with ViewUtil.createView inside the given container. Basic
 * details add classification, an optional disease group read from the ICD database, coding type,
 * non-empty text fields and country-specific rows. The drugs section counts drugs linked through a
 * join and wires a click that opens a paginated list. Rare-disease and restriction sections read
 * flags and age and gender bounds. The methods share only the icd10 instance, and none depends on
 * another having run first.
 */
package com.fenritra.drugs.viewModel

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.fenritra.drugs.R
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.DatabaseHelperIcd
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.entity.DiseaseGroup
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.data.repository.icdRepository.IcdRepository
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedActivity
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedFragment
import com.fenritra.drugs.newDrugDetails.drugLists.paginationData.IcdListData
import com.fenritra.drugs.utils.ViewUtil
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.impl.HeaderViewImpl
import com.fenritra.drugs.views.impl.Icd10ClassificationViewImpl
import com.fenritra.drugs.views.impl.Icd10DiseaseGroupViewImpl
import com.fenritra.drugs.views.impl.IconTextViewImpl
import com.fenritra.drugs.views.impl.SpaceViewImpl
import com.fenritra.drugs.views.impl.TitleSubtitleViewImpl
import com.fenritra.drugs.views.nextViews.DrugOpenLocation

import java.sql.SQLException

class Icd10DetailViewModel(
        val icd10: Icd10
) {

    /**
     * Picks a plural resource by band and passes the offset within that band as the quantity. For
     * example, 5 uses icd10_detail_age with 5, 15 uses the 10_minus form with 5, 150 uses the
     * 100_plus form with 50, and 230 uses the 200_plus form with 30.
     */
    private fun getAgeString(`val`: Int, context: Context): String {
        return when {
            `val` < 11 -> context.resources.getQuantityString(R.plurals.icd10_detail_age, `val`, `val`)
            `val` < 100 -> context.resources.getQuantityString(R.plurals.icd10_detail_age_10_minus, `val` - 10, `val` - 10)
            `val` < 200 -> context.resources.getQuantityString(R.plurals.icd10_detail_age_100_plus, `val` - 100, `val` - 100)
            else -> context.resources.getQuantityString(R.plurals.icd10_detail_age_200_plus, `val` - 200, `val` - 200)
        }
    }

    /**
     * Assembles the classification header and row, then adds optional rows only when their source
     * data is present. Country-specific rows are always appended last.
     */
    fun getBasicDetailItems(container: ViewGroup): View {
        val context = container.context
        val viewList = ArrayList<IView>()

        // Classification
        viewList.add(HeaderViewImpl(context.getString(R.string.classification)))
        viewList.add(Icd10ClassificationViewImpl(icd10))

        // Disease group with icd10
        var diseaseGroup: DiseaseGroup?
        if (icd10.morbidityId != null && icd10.morbidityId != 0) {
            val databaseHelper = DatabaseHelperIcd.getHelper(context)
            try {
                // The helper is closed on both the success path and the SQLException path. A
                // failed query leaves diseaseGroup null, so the row is simply omitted.
                diseaseGroup = databaseHelper.diseaseGroupDao.queryForId(icd10.morbidityId!!)
                databaseHelper.close()
            } catch (e: SQLException) {
                databaseHelper.close()
                e.printStackTrace()
                diseaseGroup = null
            }

            if (diseaseGroup != null) {
                viewList.add(Icd10DiseaseGroupViewImpl(
                        diseaseGroup.id.toString(),
                        context.getString(R.string.disease_group),
                        diseaseGroup.name
                ))
            }
        }

        // Revision Number
        if (IcdRepository.supportsIcd9(context) && !TextUtils.isEmpty(icd10.revisionNumber)) {
            // Any revision string containing the character 9 is labelled ICD-9, and every other
            // non-empty string is labelled ICD-10. The row is shown only when the repository
            // reports ICD-9 support for the context.
            val icdCodingType = if (icd10.revisionNumber!!.contains("9"))
                context.getString(R.string.icd9)
            else
                context.getString(R.string.icd10)
            viewList.add(TitleSubtitleViewImpl(
                    context.getString(R.string.coding_type),
                    icdCodingType
            ))
        }

        // Latin Name
        if (!TextUtils.isEmpty(icd10.latName)) {
            viewList.add(TitleSubtitleViewImpl(
                    context.getString(R.string.latin_name),
                    icd10.latName
            ))
        }

        // Comment
        if (!TextUtils.isEmpty(icd10.comment)) {
            viewList.add(TitleSubtitleViewImpl(
                    context.getString(R.string.comment),
                    icd10.comment?.trim { it <= ' ' }
            ))
        }

        // Including
        if (!TextUtils.isEmpty(icd10.including)) {
            viewList.add(TitleSubtitleViewImpl(
                    context.getString(R.string.including),
                    icd10.including?.trim { it <= ' ' }
            ))
        }

        // Excluding
        if (!TextUtils.isEmpty(icd10.excluding)) {
            viewList.add(TitleSubtitleViewImpl(
                    context.getString(R.string.excluding),
                    icd10.excluding?.trim { it <= ' ' }
            ))
        }

        // Receives the same mutable list, so any rows it adds come after the standard ones.
        CountryDataImpl.addCountrySpecificIcd10Views(
                context,
                icd10,
                viewList
        )

        return ViewUtil.createView(viewList, container, false)
    }

    /**
     * Produces the drugs-for-code section, or an empty plain View when no section is built.
     */
    fun getDrugsForIcd10Code(container: ViewGroup, databaseHelperWrapper: DatabaseHelperWrapper, fragmentActivity: FragmentActivity): View {
        val viewList = ArrayList<IView>()

        val databaseHelper = databaseHelperWrapper.databaseHelper
        val icd10ToDrugsForCountQueryBuilder = databaseHelper.icdToDrugsDao.queryBuilder()
        // This count has no where clause, so it covers every ICD-to-drug row in the table, not
        // just rows for this code.
        val count = icd10ToDrugsForCountQueryBuilder.countOf()

        val icd10ToDrugsQueryBuilder = databaseHelper.icdToDrugsDao.queryBuilder()
        // Filters the link table by this code, then joins drug.id to drug_id so that drugsCount
        // counts only drugs linked to this code. The !! throws if code is null.
        icd10ToDrugsQueryBuilder.where().eq("icd10_code", icd10.code!!)
        var drugQueryBuilder = databaseHelper.drugDao.queryBuilder()
        val drugsCount = drugQueryBuilder
                .join("id", "drug_id", icd10ToDrugsQueryBuilder)
                .countOf()
        // Drives both whether the cell is enabled and the guard inside the click listener. With
        // zero linked drugs, the cell is shown but does nothing when tapped.
        val enableDrugAndAlternativesViewCells = drugsCount > 0

        if (count > 0) {
            viewList.add(HeaderViewImpl(fragmentActivity.getString(R.string.drugs_for_icd10_code_drug_header)))

            val drugsHeaderTitle = fragmentActivity.getString(R.string.drugs_for_icd10_code_drug_header)
            viewList.add(IconTextViewImpl(
                    R.drawable.ic_drugs_opened, drugsHeaderTitle, drugsCount.toInt(),
                    enableDrugAndAlternativesViewCells,
                    View.OnClickListener {
                        if (enableDrugAndAlternativesViewCells) {
                            val icdListData = IcdListData(
                                    icd10.code!!,
                                    fragmentActivity.getString(R.string.drugs_for_icd10_code_drug_header),
                                    DrugOpenLocation.ICD.value
                            )
                            // In listlet mode the list replaces the content of layout_for_pane and
                            // is added to the back stack, so Back returns to this detail.
                            // Otherwise the list opens in a separate activity.
                            if (fragmentActivity.resources.getBoolean(R.bool.listlet_mode)) {
                                val drugListPaginatedFragment = DrugListPaginatedFragment.newInstance(icdListData)
                                fragmentActivity.supportFragmentManager.inTransaction {
                                    replace(R.id.layout_for_pane,
                                            drugListPaginatedFragment ,
                                            null)
                                    addToBackStack("NewParallelsFragment")

                                }
                            } else {
                                fragmentActivity.startActivity(
                                        DrugListPaginatedActivity.newInstance(
                                                fragmentActivity, icdListData
                                        ))
                            }
                        }
                    }))

        }

        // The list holds more than one item only when the count branch added the header and the
        // cell, so an empty table yields a bare View.
        return if (viewList.size > 1) {
            ViewUtil.createView(viewList, container, false)
        } else {
            View(container.context)
        }

    }

    /**
     * Rows are added only when rareDisease is exactly true. Both null and false produce a view
     * built from an empty list.
     */
    fun getRareDiseaseItems(container: ViewGroup): View {
        val context = container.context
        val viewList = ArrayList<IView>()

        // The comparison with true treats a null flag the same as false.
        if (icd10.rareDisease == true) {

            viewList.add(SpaceViewImpl())
            viewList.add(IconTextViewImpl(
                    R.drawable.ic_rare_disease_opened,
                    context.getString(R.string.rare_disease),
                    false,
                    false,
                    false))
        }

        return ViewUtil.createView(viewList, container, false)
    }

    /**
     * Always returns the header plus one age row and one gender row, substituting "all" or "both"
     * when no restriction is stored.
     */
    fun getRestrictionItems(container: ViewGroup): View {
        val context = container.context
        val viewList = ArrayList<IView>()

        viewList.add(HeaderViewImpl(context.getString(R.string.restriction)))

        // handle age
        if (icd10.ageMin != null && icd10.ageMax != null) {
            val ageString = getAgeString(icd10.ageMin!!, context) +
                    " - " +
                    getAgeString(icd10.ageMax!!, context)
            viewList.add(TitleSubtitleViewImpl(
                    context.getString(R.string.age),
                    ageString
            ))
        } else {
            viewList.add(TitleSubtitleViewImpl(
                    context.getString(R.string.age),
                    context.getString(R.string.all)
            ))
        }

        if (icd10.gender != null) {
            val genderRestriction: String
            // Only the value 1 maps to female, and any other non-null value maps to male.
            when {
                icd10.gender == 1 -> genderRestriction = context.getString(R.string.female)
                else -> genderRestriction = context.getString(R.string.male)
            }
            viewList.add(TitleSubtitleViewImpl(
                    context.getString(R.string.icd10_detail_gender),
                    genderRestriction
            ))
        } else {
            viewList.add(TitleSubtitleViewImpl(
                    context.getString(R.string.icd10_detail_gender),
                    context.getString(R.string.both)
            ))
        }

        return ViewUtil.createView(viewList, container, false)
    }
}
