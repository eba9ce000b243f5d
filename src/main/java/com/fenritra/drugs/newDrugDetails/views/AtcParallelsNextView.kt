/*
 * Represents one ATC classification level in the parallels list, built from raw values or from an
 * AtcViewInfoImpl. The length of its code decides both the database column name and the shortened
 * code shown to the user.
 */
package com.fenritra.drugs.newDrugDetails.views

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import androidx.databinding.BaseObservable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.parallels.AtcViewInfoImpl
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsView

class AtcParallelsNextView(
    val id: String,
    val description: UiText,
    val code: String,
    private val count: Int,
    val level: Int,
    val selected: () -> ParallelsView,
) : BaseObservable(),
    RoundedCornerItem {
    override var roundedCorners = CornerStyle.NONE

    constructor(atcViewInfoImpl: AtcViewInfoImpl) : this(
        id = atcViewInfoImpl.id,
        description = atcViewInfoImpl.description,
        code = atcViewInfoImpl.code,
        count = atcViewInfoImpl.count,
        level = atcViewInfoImpl.level,
        selected = atcViewInfoImpl.selected,
    )

    companion object {
        val layout: Int
            get() = R.layout.item_atc
    }

    fun compareItems(item: AtcParallelsNextView): Boolean {
        return id == item.id
    }

    /**
     * Contents match when description, code and count are equal. Id and level are not compared.
     */
    fun compareContents(item: AtcParallelsNextView): Boolean {
        return description == item.description &&
            description == item.description &&
            code == item.code &&
            count == item.count
    }

    fun getCount(): String {
        return count.toString()
    }

    val atcColumnName: String
        get() {
            // Maps code length to level: for example, "N02B" has length 4 and gives atc3_id. Any
            // length other than 1, 3, 4, 5 or 7 throws.
            return when (code.length) {
                1 -> "atc1_id"
                3 -> "atc2_id"
                4 -> "atc3_id"
                5 -> "atc4_id"
                7 -> "atc5_id"
                else -> throw IllegalArgumentException("Incorrect ATC code length. ATC code: $code")
            }
        }

    // Only the part of the code added by the current ATC level.
    val displayAtcCode: String
        get() {
            // For example, "N02" gives "02", "N02B" gives "B" and "N02BE01" gives "01". A
            // one-letter code or any unlisted length is returned unchanged.
            return when (code.length) {
                3 -> code.substring(code.length - 2)
                4 -> code.substring(code.length - 1)
                5 -> code.substring(code.length - 1)
                7 -> code.substring(code.length - 2)
                else -> code
            }
        }
}
