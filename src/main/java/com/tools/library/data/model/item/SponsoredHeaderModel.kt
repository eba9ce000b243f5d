/*
 * A section header that ignores all visibility input: every setter does nothing, both visibleOn
 * getters return null, and isHidden is always false, so Section's hide calls never hide it.
 */
package com.tools.library.data.model.item

import androidx.appcompat.app.AppCompatActivity
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel

class SponsoredHeaderModel(id: String, text: String) : SectionHeaderModel(id, text) {

  override fun setItemVisibleOn(visibleOn: List<HashMap<String, Any>>) {

  }

  override fun getItemVisibleOn(): List<HashMap<String, Any>>? = null

  override fun setSectionVisibleOn(visibleOn: List<HashMap<String, Any>>) {

  }

  override fun getSectionVisibleOn(): List<HashMap<String, Any>>? = null

  override fun setIsHidden(isHidden: Boolean) {

  }

  override fun isHidden(): Boolean  = false

  /**
   * Returns this object itself as the view model rather than creating a new instance.
   */
  override fun newInstance(activity: AppCompatActivity,
                           answerChangedListener: AnswerChangedListener): IItemViewModel = this
}
