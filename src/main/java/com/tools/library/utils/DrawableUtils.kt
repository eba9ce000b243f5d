/*
 * Builds solid, rounded, oval and left-to-right gradient GradientDrawable backgrounds from color
 * ints, and tints existing drawables. Each builder returns a new drawable, so changing one leaves
 * the others alone. The rounded variants pass the radius through ViewUtil.convertDpToPixel with
 * the given context before setting cornerRadius.
 */
package com.tools.library.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.drawable.DrawableCompat

object DrawableUtils {
    @JvmStatic
    fun createDrawable(color: Int): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(color)
        return drawable
    }

    @JvmStatic
    fun createDrawable(context: Context, color: Int, radius: Float): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(color)
        drawable.cornerRadius = ViewUtil.convertDpToPixel(radius, context)
        return drawable
    }

    @JvmStatic
    fun createGadientDrawable(
        context: Context,
        gradientBackgroundColor: IntArray,
        radius: Float
    ): Drawable {
        // Colors are spread evenly left to right in array order, e.g. [red, blue] fades from red
        // at the left edge to blue at the right.
        val gd =
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientBackgroundColor)
        gd.shape = GradientDrawable.RECTANGLE
        gd.cornerRadius = ViewUtil.convertDpToPixel(radius, context)
        gd.gradientType = GradientDrawable.LINEAR_GRADIENT
        gd.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        gd.setGradientCenter(0.5f, 0.5f)

        return gd
    }


    @JvmStatic
    fun createGadientDrawable(gradientBackgroundColor: IntArray): Drawable {
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            gradientBackgroundColor
        )
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        drawable.setGradientCenter(0.5f, 0.5f)
        drawable.shape = GradientDrawable.RECTANGLE
        return drawable
    }

    @JvmStatic
    fun createRoundDrawable(color: Int): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(color)
        return drawable
    }

    @JvmStatic
    fun tintDrawable(drawable: Drawable, color: Int): Drawable {
        // mutate() gives this drawable its own state, so the tint does not reach other drawables
        // loaded from the same resource. The passed object itself is tinted and returned.
        drawable.mutate()
        DrawableCompat.setTint(drawable, color)
        return drawable
    }
}
