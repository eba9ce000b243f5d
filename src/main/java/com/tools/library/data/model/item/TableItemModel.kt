/*
 * Holds a table as a flat list of strings plus its visibility rules, and acts as its own view
 * model, since newInstance returns the same object. The strings passed at construction are copied
 * into headerItems. set() rebuilds the list as those headers followed by new rows, while add()
 * appends to it. Both notify BR.model so the binding redraws the table. The nested deserializer
 * builds an instance from a JSON object.
 */
package com.tools.library.data.model.item

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.tools.library.BR
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.utils.DeserializeUtils
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel

import java.lang.reflect.Type

/**
 * items is the same ArrayList the caller passed in, so add() and set() change that list in place;
 * itemsPerRow is how many strings make one rendered row.
 */
class TableItemModel(
    override val id: String,
    val title: String,
    private var isHidden: Boolean,
    var itemsPerRow: Int = 2,
    var items: ArrayList<String>,
    private var itemVisibleOn: List<HashMap<String, Any>>?,
) : BaseObservable(), IItemModel,
    IItemViewModel, ICardBackground {

    private var sectionId: String? = null
    private var sectionVisibleOn: List<HashMap<String, Any>>? = null

    override fun isHidden(): Boolean {
        return isHidden
    }

    override fun setIsHidden(isHidden: Boolean) {
        this.isHidden = isHidden
    }

    override fun getItemVisibleOn(): List<HashMap<String, Any>>? {
        return itemVisibleOn
    }

    override fun setItemVisibleOn(visibleOn: List<HashMap<String, Any>>) {
        itemVisibleOn = visibleOn
    }

    override fun getSectionId(): String? {
        return sectionId
    }

    override fun setSectionId(sectionId: String) {
        this.sectionId = sectionId
    }

    override fun getSectionVisibleOn(): List<HashMap<String, Any>>? {
        return sectionVisibleOn
    }

    override fun setSectionVisibleOn(visibleOn: List<HashMap<String, Any>>) {
        sectionVisibleOn = visibleOn
    }

    override fun newInstance(
        activity: AppCompatActivity,
        answerChangedListener: AnswerChangedListener
    ): IItemViewModel {
        return this
    }

    @get:Bindable
    val model: TableItemModel
        get() = this

    @get:Bindable
    override var roundedCornerPosition = ItemRoundedCornerPosition.NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCornerPosition)
        }

    // Items given at construction are kept as header rows when the content is replaced in set()
    private val headerItems = ArrayList<String>()

    init {
        // Runs after the constructor properties are set, so headerItems is a separate snapshot
        // that later add() calls leave untouched.
        this.headerItems.addAll(items)
    }

    fun add(items: List<String>) {
        this.items.addAll(items)
        notifyPropertyChanged(BR.model)
    }

    fun set(items: List<String>) {
        // The items are cleared first, and then the headers are copied back from their own list.
        // Example: built with [A, B], then add([1]), then set([3, 4]) gives [A, B, 3, 4], so rows
        // from add() are dropped.
        this.items.clear()
        this.items.addAll(headerItems)
        this.items.addAll(items)
        notifyPropertyChanged(BR.model)
    }

    companion object {
        const val LEFT_CENTER_ALIGMENT = "left_center_aligment"
        const val RIGHT_CENTER_ALIGMENT = "right_center_aligment"
        const val NORMAL_ALIGMENT = "normal_aligment"
    }

    class TableItemModelDeserializer : JsonDeserializer<TableItemModel> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): TableItemModel {
            val jsonObject = json as JsonObject
            // id, title and itemsPerRow are required; if a helper returns null for any of them,
            // the !! throws NullPointerException.
            val id = DeserializeUtils.getJsonString("id", jsonObject)!!
            val title = DeserializeUtils.getJsonString("title", jsonObject)!!
            val isHidden = DeserializeUtils.getJsonBoolean("isHidden", jsonObject)

            val visibleOn = DeserializeUtils.getJsonVisibleOn(jsonObject)
            val itemsPerRow = DeserializeUtils.getJsonInteger("itemsPerRow", jsonObject)!!
            // The TypeToken keeps the generic list type at runtime so that Gson builds a list of
            // strings.
            val listType: Type = object : TypeToken<ArrayList<String?>?>() {}.type
            val items =
                Gson().fromJson<ArrayList<String>>(jsonObject.get("items"), listType)!!

            return TableItemModel(id, title, isHidden, itemsPerRow, items, visibleOn)
        }
    }
}
