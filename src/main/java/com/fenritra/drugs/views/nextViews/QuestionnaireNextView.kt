/*
 * Backs one selectable questionnaire choice. A QuestionnaireView holds the id, icon key, title,
 * analytics label and optional link, and the Questionnaire enum builds these views with no link.
 * The row derives its icon name, background drawable and visibility from that data and its
 * selected flag. setIsSelected changes the flag and notifies two binding ids, while setSelected
 * only changes the flag.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.app.UiText

class QuestionnaireNextView(
    val data: QuestionnaireView,
    private var isSelected: Boolean = false,
) : BaseObservable(), RoundedCornerItem {

    companion object {
        val layout: Int get() = 2131558788
    }

    override var roundedCorners: CornerStyle = CornerStyle.NO_BACKGROUND

    /**
     * Only title, icon and selection are compared, so rows that differ only in id, analytics label
     * or link count as equal.
     */
    fun compareContents(item: QuestionnaireNextView): Boolean =
        item.title == title &&
            item.icon == icon &&
            item.isSelected == isSelected

    /**
     * Identity uses the same check as contents, so toggling selection turns the row into a
     * different item.
     */
    fun compareItems(item: QuestionnaireNextView): Boolean =
        compareContents(item)

    fun isSelected(): Boolean = isSelected

    fun setIsSelected(isSelected: Boolean) {
        this.isSelected = isSelected
        notifyPropertyChanged(44)
        notifyPropertyChanged(14)
    }

    fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    enum class Questionnaire(val id: String, val title: UiText, val icon: String, val analytics: String) {
        DRUGS("drugs", UiText.ResourceText(2131952502), "drugs", "Unfamiliar drugs"),
        INTERACTIONS("interactions", UiText.ResourceText(2131952504), "interactions", "Interactions"),
        SIMILAR("similar", UiText.ResourceText(2131952506), "pills", "Similar drugs"),
        ICD("icd", UiText.ResourceText(2131952503), "icd", "ICD"),
        DOSING("dosing", UiText.ResourceText(2131952501), "dosing", "Dosing adjustment"),
        OTHER("other", UiText.ResourceText(2131952505), "other", "Other");

        fun toView(): QuestionnaireView {
            return QuestionnaireView(id, icon, title, analytics, null)
        }
    }

    data class QuestionnaireView(
        val id: String,
        val icon: String,
        val title: UiText,
        val analytics: String,
        val link: String?,
    )

    /**
     * Adds a prefix to the enum's icon key, so SIMILAR yields questionnaire_pills.
     */
    val icon: String get() = "questionnaire_${data.icon}"
    val title: UiText get() = data.title

    @get:Bindable
    val background: Int
        get() = if (isSelected) 2131231654 else 2131231653

    @get:Bindable
    val isVisible: Int
        get() = if (isSelected) View.VISIBLE else View.INVISIBLE
}
