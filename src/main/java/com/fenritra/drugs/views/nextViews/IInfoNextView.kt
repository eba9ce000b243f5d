/*
 * Contract for rows that show a title between optional left and right icons. Each icon is given as
 * a file name, plus an overload that turns a name into a Drawable.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import android.content.Context
import android.graphics.drawable.Drawable

interface IInfoNextView : RoundedCornerItem {
	fun getTitle(): String?
	fun getLeftIcon(): String? //file name
	fun getLeftIcon(context: Context, image: String?): Drawable?
	fun getLeftIconVisibility(): Int
	fun getRightIcon(): String? //file name
	fun getRightIcon(context: Context, image: String?): Drawable?
	fun getRightIconVisibility(): Int
	override var roundedCorners: CornerStyle


	fun getCategory(): Int
}
