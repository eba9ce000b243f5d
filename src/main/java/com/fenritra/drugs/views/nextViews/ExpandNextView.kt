/*
 * Models a collapsible list row that owns a list of child rows and reports each toggle to one
 * registered listener. Tapping flips isExpanded, whose setter notifies data binding and then the
 * listener. getItems returns the row alone, or the row followed by its children, so callers
 * re-read it after each toggle to rebuild the visible list. Rows are matched by id.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.preference.PreferenceManager
import com.fenritra.drugs.BR
import com.fenritra.drugs.R

class ExpandNextView(val context: Context,
                     val id: String,
                     val title: String,
                     var expandedItems: (MutableList<RoundedCornerItem>)? = null)
	: BaseObservable(), RoundedCornerItem {

	val preferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(context)

	@get:Bindable
	override var roundedCorners: CornerStyle = CornerStyle.NONE
		set(value) {
			field = value
			notifyPropertyChanged(BR.roundedCorners)
		}

	@get:Bindable
	var isExpanded: Boolean = false
		set(expanded) {
			field = expanded
			notifyPropertyChanged(BR.expanded)

			// Runs on every assignment, even when the value is unchanged, and only reaches a
			// listener registered before the toggle.
			onExpandListener?.onExpandClick(this)
		}

	private var onExpandListener: IExpandClickListener? = null

	init {
		// Replaces a null list with an empty one, so the add methods and the non-null assertion in
		// getItems find a list.
		if(expandedItems == null) expandedItems = mutableListOf()
	}

	fun onClick(view: View)
	{
		isExpanded = !isExpanded
	}

	fun setOnExpandListener(onExpandListener: IExpandClickListener)
	{
		this.onExpandListener = onExpandListener
	}

	fun add(position: Int, item: RoundedCornerItem)
	{
		expandedItems?.add(position, item)
	}

	fun add(item: RoundedCornerItem)
	{
		expandedItems?.add(item)
	}

	fun compareItems(expandNextView: ExpandNextView): Boolean
	{
		return id == expandNextView.id
	}

	fun compareContents(expandNextView: ExpandNextView): Boolean
	{
		return false
	}

	fun getItems(): List<RoundedCornerItem> {
		val items = mutableListOf<RoundedCornerItem>()
		items.add(this)

		// With three children, an expanded row yields four items with this row first; a collapsed
		// row yields only this row.
		if(isExpanded) items.addAll(expandedItems!!)

		return items
	}

	companion object {
		val layout: Int get() = R.layout.expand_nextview
	}
}
