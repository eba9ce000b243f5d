/*
 * Pairs each corner-rounding choice with a string value and a drawable resource id; NO_BACKGROUND
 * carries 0, which is never a valid resource id.
 */
package app.adapter

import androidx.annotation.DrawableRes
import com.fenritra.drugs.R

enum class CornerStyle(val value: String, @DrawableRes val backgroundRes: Int) {
    NONE("none", R.drawable.card_no_rounded_corners),
    TOP("top", R.drawable.card_top_rounded),
    BOTTOM("bottom", R.drawable.card_bottom_rounded),
    BOTH("both", R.drawable.card_top_bottom_rounded),
    NO_BACKGROUND("no_background", 0)
}
