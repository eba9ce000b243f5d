/*
 * ORMLite-mapped ICD record: each nullable field binds to a column named in the companion object,
 * and the revision number alone decides the version badge. The private isIcd9 check feeds the
 * border color, the badge text color and the analytics parameter, while getIcdVersion tests the
 * same "9" prefix by itself and getShowIcdVersion adds a repository check. The rounded-corner
 * style lives only in memory, for list adapters.
 */
package com.fenritra.drugs.data.entity

import androidx.core.content.ContextCompat
import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import android.content.Context
import android.text.TextUtils
import com.j256.ormlite.field.DatabaseField
import com.fenritra.drugs.R
import com.fenritra.drugs.data.repository.icdRepository.IcdRepository
import java.io.Serializable

open class IcdBase : Serializable, RoundedCornerItem {
    @DatabaseField(columnName = COLUMN_ID, id = true)
    var id: Int = 0

    @DatabaseField(columnName = COLUMN_AGE_MIN)
    var ageMin: Int? = null

    @DatabaseField(columnName = COLUMN_AGE_MAX)
    var ageMax: Int? = null

    @DatabaseField(columnName = COLUMN_AGE_REJECT)
    var ageReject: Int? = null

    @DatabaseField(columnName = COLUMN_SEX)
    var gender: Int? = null

    @DatabaseField(columnName = COLUMN_SEX_REJECT)
    var genderReject: Int? = null

    @DatabaseField(columnName = COLUMN_CHAPTER)
    var chapter: Int? = null

    @DatabaseField(columnName = COLUMN_SET_ID)
    var setId: Int? = null

    @DatabaseField(columnName = COLUMN_EXCLUDING)
    var excluding: String? = null

    @DatabaseField(columnName = COLUMN_LAT_NAME)
    var latName: String? = null

    @DatabaseField(columnName = COLUMN_MORBIDITY_ID)
    var morbidityId: Int? = null

    @DatabaseField(columnName = COLUMN_INCLUDING)
    var including: String? = null

    @DatabaseField(columnName = COLUMN_COMMENT)
    var comment: String? = null

    @DatabaseField(columnName = RARE_DISEASE)
    var rareDisease: Boolean? = null

    @DatabaseField(columnName = COLUMN_NAME)
    var name: String? = null

    @DatabaseField(columnName = REVISION_NUM)
    var revisionNumber: String? = null

    /**
     * Has no DatabaseField annotation, so ORMLite never reads or writes it, and every loaded row
     * starts as NONE.
     */
    private var mRoundedCorners: CornerStyle = CornerStyle.NONE

    /**
     * Yields a color resource ID, not a color: a revision of "9.1", or an empty one, picks the
     * ICD-9 border, and "10" picks ICD-10.
     */
    val icdBadgeBorderColor: Int
        get() = if (isIcd9) R.color.icd_nine_border_color else R.color.icd_ten_border_color

    fun getIcdBadgeTextColor(context: Context): Int {
        // Resolves the same resource as the border to an ARGB int, so badge text and border always
        // share one color.
        return ContextCompat.getColor(context, icdBadgeBorderColor)
    }

    /**
     * Returns null when revisionNumber is null or empty, where isIcd9 counts that case as ICD-9;
     * otherwise it starts from the ICD-10 label.
     */
    fun getIcdVersion(context: Context): String? {
        var icdVersion: String? = null

        if (!TextUtils.isEmpty(revisionNumber)) {
            icdVersion = context.getString(R.string.icd_10)

            // The !! cannot throw here because isEmpty already rejected null; "9" or "9.2"
            // switches the label to ICD-9.
            if (revisionNumber!!.startsWith("9")) {
                icdVersion = context.getString(R.string.icd_9)
            }
        }
        return icdVersion
    }

    fun getIcdVersionAnalyticsParam(context: Context): String {
        return if (isIcd9) context.getString(R.string.ICD_VERSION_9_PARAM) else context.getString(R.string.ICD_VERSION_10_PARAM)
    }

    /**
     * True only when a revision is stored and IcdRepository reports ICD-9 support for this
     * context.
     */
    fun getShowIcdVersion(context: Context): Boolean {
        return !TextUtils.isEmpty(revisionNumber) && IcdRepository.Companion.supportsIcd9(context)
    }

    // Entries without a revision number are treated as ICD-9
    private val isIcd9: Boolean
        get() = TextUtils.isEmpty(revisionNumber) || revisionNumber!!.startsWith("9")
    /**
     * Backed by mRoundedCorners so adapters can restyle an item; Set replaces this with a field of
     * its own.
     */
    override var roundedCorners: CornerStyle
        get() = mRoundedCorners
        set(cornerStyle) {
            mRoundedCorners = cornerStyle
        }

    companion object {
        const val COLUMN_ID: String = "id"
        const val COLUMN_SET_ID: String = "set_id"
        const val COLUMN_EXCLUDING: String = "excluding"
        const val COLUMN_LAT_NAME: String = "name_latin"
        const val COLUMN_MORBIDITY_ID: String = "morbidity_id"
        const val COLUMN_INCLUDING: String = "including"
        const val COLUMN_COMMENT: String = "comment"
        const val COLUMN_NAME: String = "name"
        const val COLUMN_CODE: String = "code"
        const val COLUMN_AGE_MAX: String = "age_max"
        const val COLUMN_AGE_MIN: String = "age_min"
        const val COLUMN_AGE_REJECT: String = "age_reject"
        const val COLUMN_SEX: String = "sex"
        const val COLUMN_SEX_REJECT: String = "sex_reject"
        const val COLUMN_CHAPTER: String = "chapter_id"
        const val RARE_DISEASE: String = "rare_disease"
        const val REVISION_NUM: String = "revision_num"
    }
}
