/*
 * Converts color resources into an #AARRGGBB hex string, then parses that string back, either to
 * scale its alpha or to build CSS-style rgba() text. The resource-based methods all pass through
 * getHexaDecimalColor, so both outputs read channels from the same formatted string. Context is
 * used only there, to resolve the resource.
 */
package com.fenritra.drugs.utils

import android.content.Context
import android.graphics.Color

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class ColorUtil {

    companion object {
        fun addAlphaToColor(context: Context, @ColorRes colorRes: Int, alpha: Double): Int {
            return addAlphaToColor(context, getHexaDecimalColor(context, colorRes), alpha)
        }

        /**
         * Only alpha is scaled and then truncated: alpha 200 with factor 0.5 gives 100, while red,
         * green and blue are kept.
         */
        fun addAlphaToColor(context: Context, colorHex: String, windStrengthPercentage: Double): Int {
            val color = Color.parseColor(colorHex)
            val oldAlpha = Color.alpha(color)
            val newAlpha = (oldAlpha * windStrengthPercentage).toInt()

            val red = Color.red(color)
            val blue = Color.blue(color)
            val green = Color.green(color)

            return Color.argb(newAlpha, red, green, blue)
        }

        fun getHexaDecimalColor(context: Context, @ColorRes colorRes: Int): String
        {
            // %08x prints the ARGB int as eight hex digits even when it is negative, e.g. opaque
            // red becomes #ffff0000, which Color.parseColor accepts.
            return String.format("#%08x", ContextCompat.getColor(context,colorRes))
        }

        fun colorToRGBA(context: Context, @ColorRes colorRes: Int): String {
            val color = Color.parseColor(getHexaDecimalColor(context, colorRes))
            val alpha = Color.alpha(color)
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            // Alpha as a fraction, rounded to two decimals
            val alphaFloat = Math.rint(alpha / 255.0 * 100) / 100
            // An alpha of 128 gives 50.196, which rounds to 50 and yields 0.5; a fully opaque
            // color yields 1.0.
            return "rgba($red, $green, $blue, $alphaFloat)"
        }
    }
}
