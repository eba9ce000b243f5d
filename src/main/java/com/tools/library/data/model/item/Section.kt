/*
 * Builds the ordered list of display items for one form section. The constructor places the
 * caller's questions between a generated header (or a divider when there is no header text) and an
 * optional fine-print footer, all held in sectionObjectsMap. At construction, the section id, plus
 * visibleOn and isHidden when present, is pushed down to every item, and later hide calls reach
 * the same items. createViewModels turns that map, in insertion order, into one view model per
 * item.
 */
package com.tools.library.data.model.item

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel
import java.io.Serializable

data class Section(
  val id: String,
  val headerText: String?,
  val footerText: String?,
  val sectionQuestionsMap: LinkedHashMap<String, IItemModel>,
  var isHidden: Boolean?,
  var visibleOn: List<HashMap<String, Any>>?,
  var scrollableFooter: Boolean = false) :
    Serializable {

  var sectionObjectsMap = LinkedHashMap<String, IItemModel>()
  var headerModel : SectionHeaderModel? = null
  var divider : DividerModel? = null
  var footerModel : FinePrintModel? = null

  /**
   * Insertion order here is display order: header or divider first, then the questions, then the
   * footer. A question keyed the same as a generated id (for section "drugs", a question key
   * "drugsSectionHeader") replaces that entry but keeps its first position.
   */
  init {

    if (!TextUtils.isEmpty(headerText)) {

      val headerId = id + "SectionHeader"
      headerModel = SectionHeaderModel(headerId, headerText)

      sectionObjectsMap[headerId] = headerModel!!
    } else {
      // Sections without a header are separated by a divider instead
      val dividerId = id + "SectionDivider"
      divider = DividerModel(dividerId, 28)
      sectionObjectsMap[dividerId] = divider!!
    }

    sectionObjectsMap.putAll(sectionQuestionsMap)

    if (!TextUtils.isEmpty(footerText)) {
      val footerId = id + "SectionFooter"
      footerModel = if(scrollableFooter){
        ScrollableFinePrintModel(footerId, footerText)
      } else {
        FinePrintModel(footerId, footerText)
      }
      sectionObjectsMap[footerId] = footerModel!!
    }

    // Section-level visibleOn and isHidden are copied only when non-null, while the section id
    // goes to every entry, including the header, divider and footer.
    for (itemModel in sectionObjectsMap.values) {
      visibleOn?.let { itemModel.setSectionVisibleOn(it) }
      isHidden?.let { itemModel.setIsHidden(it) }
      itemModel.setSectionId(id)

    }

  }

  constructor(id: String, sectionHeaderTitle: String, questions: LinkedHashMap<String,
      IItemModel>) : this(id, sectionHeaderTitle, null, questions, null, null)

  constructor(
    id: String,
    sectionHeaderTitle: String?,
    questions: LinkedHashMap<String,
        IItemModel>,
    sectionFooterTitle: String?,
    scrollableFooter: Boolean = false): this(id, sectionHeaderTitle, sectionFooterTitle, questions, null, null, scrollableFooter)


  constructor(id: String, questions: LinkedHashMap<String, IItemModel>) : this(id, null, null, questions, null, null)

  /**
   * The section counts as hidden only when every question reports hidden, so an empty question map
   * yields true. The questions themselves are left unchanged; only the header, footer and divider
   * follow the result.
   */
  fun calculateSectionVisibility() {
    var isGroupHideable = true
    sectionQuestionsMap.values.forEach { iItemModel ->
      if (!iItemModel.isHidden()) {
        isGroupHideable = false
        return@forEach
      }
    }
    isHidden = isGroupHideable
    headerModel?.setIsHidden(isGroupHideable)
    footerModel?.setIsHidden(isGroupHideable)
    divider?.setIsHidden(isGroupHideable)
  }


  fun createViewModels(activity: AppCompatActivity,
                       answerChangedListener: AnswerChangedListener?) : ArrayList<IItemViewModel> {

    val itemViewModels = ArrayList<IItemViewModel>()
    sectionObjectsMap.values.forEach { itemModel -> itemViewModels.add(itemModel.newInstance(activity, answerChangedListener)) }

    return itemViewModels
  }

  /**
   * Only items implementing IAnswered are checked, so a section with none of them, such as one
   * holding only a header and fine print, counts as answered.
   */
  fun isAnswered(): Boolean{
    return sectionObjectsMap.values.filterIsInstance<IAnswered>().all { it.isAnswered() }
  }

  fun setSectionTitleIsHidden(hidden: Boolean) {
    headerModel?.setIsHidden(hidden)
  }

  fun setSectionFooterIsHidden(hidden: Boolean) {
    footerModel?.setIsHidden(hidden)

  }

  fun setSectionDividerIsHidden(hidden: Boolean) {
    divider?.setIsHidden(hidden)
  }

  /**
   * A null argument is stored but leaves each item's own hidden state as it was.
   */
  fun setIsHidden(hidden: Boolean?) {
    isHidden = hidden
    if (hidden != null) {
      sectionObjectsMap.values.forEach {
        it.setIsHidden(hidden)
      }
    }

  }

}
