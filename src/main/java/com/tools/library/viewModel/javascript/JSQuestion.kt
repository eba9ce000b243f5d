/*
 * Builds JSInjectable snapshots of question and item models, each with a type tag string plus
 * whatever answer state that model exposes. The primary constructor takes every field directly.
 * Each secondary constructor is tied to one model class: it fixes that class's type tag and copies
 * the model's answer id, value or date into currentIdentifier, currentPoints or currentDate. The
 * generic IItemModel constructor carries only the tag and id, with the tag chosen by
 * getQuestionType. Fields that a model leaves unanswered are set to null through
 * EMPTY_ANSWER_IDENTIFIER.
 */
package com.tools.library.viewModel.javascript

import com.tools.library.data.model.item.ActionItemModel
import com.tools.library.data.model.item.BannerItemModel
import com.tools.library.data.model.item.EmphasisItemModel
import com.tools.library.data.model.item.IItemModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.ScoreReferenceModel
import com.tools.library.data.model.item.TableItemModel
import com.tools.library.data.model.item.TextItemModel
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.item.UrlReferenceItemModel
import com.tools.library.data.model.question.BooleanGalleryQuestionModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.GalleryQuestionModel
import com.tools.library.data.model.question.InlineSegmentedQuestion
import com.tools.library.data.model.question.MeasurementQuestion
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.data.model.question.ToolLinkQuestion
import com.tools.library.data.model.question.YesNoQuestion

import java.util.Locale

class JSQuestion(
    override var type: String,
    override var questionId: String,
    override var currentIdentifier: String? = null,
    override var currentPoints: Number? = null,
    override var currentDate: Long? = null,
    override var data: Map<String, Any>? = null
) : JSInjectable {

    /**
     * Kotlin picks the overload from the static type, so this one runs only when the argument is
     * typed as IItemModel or as a class without its own overload, and the answer fields stay null.
     * getQuestionType still checks the runtime class: a YesNoQuestion typed as IItemModel gets
     * "boolean" but no answerId.
     */
    constructor(question: IItemModel) : this(getQuestionType(question), question.id)

    /**
     * answerId and value are passed through with no isAnswered check, unlike the dropdown and
     * segmented overloads.
     */
    constructor(question: BooleanGalleryQuestionModel) : this(
        BOOLEAN_GALLERY,
        question.id,
        question.answerId,
        question.value
    )

    /**
     * The named argument skips identifier and points, which stay null. currentDate holds
     * localDateTimeInSeconds only when the question is answered, and is null otherwise.
     */
    constructor(question: DateQuestion) : this(
        DATE,
        question.id,
        currentDate = if (question.isAnswered) question.localDateTimeInSeconds else EMPTY_ANSWER_IDENTIFIER
    )

    /**
     * Identifier and points are null while the question is unanswered, but data always has the
     * "title" key, set to answerTitle even then.
     */
    constructor(question: DropdownQuestion) : this(
        DROPDOWN,
        question.id,
        if (question.isAnswered) question.answerId else EMPTY_ANSWER_IDENTIFIER,
        if (question.isAnswered) question.value else null,
        data = mapOf("title" to question.answerTitle)
    )

    /**
     * The identifier is the current unit's id, or null when no unit is set. The value is passed
     * whether or not a unit exists.
     */
    constructor(question: NumberQuestion) : this(
        NUMBER,
        question.id,
        if (question.currentUnit != null) question.currentUnit?.id else EMPTY_ANSWER_IDENTIFIER,
        question.value
    )

    /**
     * Only the identifier depends on isAnswered; value is passed even for an unanswered question.
     */
    constructor(question: SegmentedQuestion) : this(
        SEGMENTED,
        question.id,
        if (question.isAnswered) question.answerId else EMPTY_ANSWER_IDENTIFIER,
        question.value
    )

    /**
     * The identifier comes from resultBarAnswerID rather than an answerId.
     */
    constructor(question: ToolLinkQuestion) : this(
        TOOL_LINK,
        question.id,
        question.resultBarAnswerID,
        question.value
    )

    constructor(question: YesNoQuestion) : this(
        BOOLEAN,
        question.id,
        question.answerId,
        question.value
    )

    /**
     * The locale's country code, lowercased under the default locale, is both questionId and
     * currentIdentifier. For example, country "GB" gives "gb" for both.
     */
    constructor(locale: Locale) : this(
        COUNTRY,
        locale.country.lowercase(Locale.getDefault()),
        locale.country.lowercase(Locale.getDefault()))

    /**
     * These tags are the strings written to type. The constructors and getQuestionType share them,
     * so a model class gets the same tag on either path.
     */
    companion object {
        private const val COUNTRY = "country"
        private const val BOOLEAN = "boolean"
        private const val BOOLEAN_GALLERY = "booleanGallery"
        private const val DATE = "date"
        private const val DROPDOWN = "dropdown"
        private const val NUMBER = "number"
        private const val SEGMENTED = "segmented"
        private const val TOOL_LINK = "toolLink"
        private const val SCORE = "score"
        private const val TEXT = "text"
        private const val URL = "url"
        private const val BANNER = "banner"
        private const val GALLERY = "gallery"
        private const val RESULT = "result"
        private const val TIMELINE = "timeline"
        private const val ACTION = "action"
        private const val INLINE_SEGMENTED = "inlineSegmented"
        private const val TABLE = "table"
        private const val MEASUREMENT = "measurement"
        private const val EMPHASIS = "emphasis"
        private const val OTHER = "other"
        // The inferred type is Nothing?, so the value is always null and can be assigned to
        // String?, Number? or Long? fields alike.
        val EMPTY_ANSWER_IDENTIFIER = null

        // Branches are tested top to bottom and the first matching is-check wins. If a class
        // implements more than one listed type, the earlier branch decides. Any unlisted type maps
        // to "other".
        fun getQuestionType(question: IItemModel): String =
            when (question) {
                is YesNoQuestion -> BOOLEAN
                is SegmentedQuestion -> SEGMENTED
                is DropdownQuestion -> DROPDOWN
                is NumberQuestion -> NUMBER
                is DateQuestion -> DATE
                is ToolLinkQuestion -> TOOL_LINK
                is ScoreReferenceModel -> SCORE
                is TextItemModel -> TEXT
                is UrlReferenceItemModel -> URL
                is BannerItemModel -> BANNER
                is GalleryQuestionModel -> GALLERY
                is BooleanGalleryQuestionModel -> BOOLEAN_GALLERY
                is ResultItemModel -> RESULT
                is TimelineItemModel -> TIMELINE
                is ActionItemModel -> ACTION
                is InlineSegmentedQuestion -> INLINE_SEGMENTED
                is TableItemModel -> TABLE
                is MeasurementQuestion -> MEASUREMENT
                is EmphasisItemModel -> EMPHASIS

                else -> OTHER
            }
    }
}
