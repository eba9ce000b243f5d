package com.tools.library.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.tools.library.R

/**
 * The activity levels of tool results, by the colour id the tool specs use, with their colour.
 */
enum class ColorUtil(val colorID: String, @ColorRes val color: Int) {
    NONE("none", R.color.tools_level_none),
    GREEN("green", R.color.tools_level_green),
    YELLOW("yellow", R.color.tools_level_yellow),
    ORANGE("orange", R.color.tools_level_orange),
    RED("red", R.color.tools_level_red),
    DEEP_RED("deepRed", R.color.tools_level_deep_red);

    companion object {
        @JvmStatic
        fun getEnumFromId(colorID: String?): ColorUtil? = values().firstOrNull { it.colorID == colorID }

        /**
         * The colour of the level with the given id; the primary text colour for an unknown id.
         */
        @JvmStatic
        @ColorInt
        fun getColorFromString(context: Context, colorID: String?): Int {
            val level = getEnumFromId(colorID) ?: return ContextCompat.getColor(context, R.color.primary_text_color)
            return ContextCompat.getColor(context, level.color)
        }

        @JvmStatic
        fun getDrawableFromString(context: Context, colorID: String?): Drawable =
            DrawableUtils.createRoundDrawable(getColorFromString(context, colorID))

        /**
         * The colour of [colorRes] with the given opacity (0..1).
         */
        @JvmStatic
        @ColorInt
        fun addAlphaToColor(context: Context, @ColorRes colorRes: Int, alpha: Double): Int {
            val color = ContextCompat.getColor(context, colorRes)
            return Color.argb((alpha * 255).toInt(), Color.red(color), Color.green(color), Color.blue(color))
        }
    }
}
