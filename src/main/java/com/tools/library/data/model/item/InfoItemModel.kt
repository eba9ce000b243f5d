/*
 * Keeps a type string and maps it to the title and icon resources of its row, and builds an
 * InfoItemViewModel. Its section fields and visibility fields start empty and are filled in
 * through the IItemModel setters.
 */
package com.tools.library.data.model.item

import androidx.appcompat.app.AppCompatActivity
import com.tools.library.R
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel
import com.tools.library.viewModel.item.InfoItemViewModel

/**
 * A row of the tool's info section: the PDF report, the feedback form or the info screen, by [type].
 */
class InfoItemModel(val type: String, override val id: String) : IItemModel {

    /**
     * Starts visible; only setIsHidden changes this.
     */
    private var isHidden = false
    private var sectionId: String? = null
    private var itemVisibleOn: List<HashMap<String, Any>>? = null
    private var sectionVisibleOn: List<HashMap<String, Any>>? = null

    /**
     * Recomputed on each read. For example, type "tool_feedback" gives
     * R.string.tool_feedback_link, while any type outside the three listed, including a misspelt
     * one, falls back to the general info title.
     */
    val titleRes: Int
        get() = when (type) {
            "pdf_report" -> R.string.tool_pdf_report
            "tool_feedback" -> R.string.tool_feedback_link
            "open_info_medical_device" -> R.string.tool_info_medical_device
            else -> R.string.tool_info
        }

    /**
     * Uses the same keys as titleRes, so one type picks the title and the icon together; an
     * unknown type gets the info icon.
     */
    val iconRes: Int
        get() = when (type) {
            "pdf_report" -> R.drawable.ic_tool_pdf_report
            "tool_feedback" -> R.drawable.ic_tool_feedback
            "open_info_medical_device" -> R.drawable.ic_tool_medical_device
            else -> R.drawable.ic_tool_info
        }

    override fun isHidden(): Boolean {
        return isHidden
    }

    override fun setIsHidden(isHidden: Boolean) {
        this.isHidden = isHidden
    }

    override fun getItemVisibleOn(): List<HashMap<String, Any>>? {
        return itemVisibleOn
    }

    override fun setItemVisibleOn(visibleOn: List<HashMap<String, Any>>) {
        itemVisibleOn = visibleOn
    }

    override fun getSectionId(): String? {
        return sectionId
    }

    override fun setSectionId(sectionId: String) {
        this.sectionId = sectionId
    }

    override fun getSectionVisibleOn(): List<HashMap<String, Any>>? {
        return sectionVisibleOn
    }

    override fun setSectionVisibleOn(visibleOn: List<HashMap<String, Any>>) {
        sectionVisibleOn = visibleOn
    }

    /**
     * The listener is not used; the view model receives only the activity and this model.
     */
    override fun newInstance(
        activity: AppCompatActivity,
        listener: AnswerChangedListener?
    ): IItemViewModel {
        return InfoItemViewModel(activity, this)
    }
}
