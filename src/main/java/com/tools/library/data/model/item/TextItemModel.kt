/*
 * Models a plain text item with a title, an optional explanation and its expand state, plus a
 * hidden flag and item and section visibility rules. Unlike the table and icon items it is not
 * observable, and newInstance wraps it in a new TextItemViewModel on each call. The nested
 * deserializer reads these fields from a JSON object, with isHidden and the visibility rules read
 * through DeserializeUtils.
 */
package com.tools.library.data.model.item

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.tools.library.utils.DeserializeUtils
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel
import com.tools.library.viewModel.item.TextItemViewModel

import androidx.appcompat.app.AppCompatActivity

import java.lang.reflect.Type

class TextItemModel(
    override val id: String,
    val title: String,
    override var explanation: String?,
    override var explanationState: ExplanationState,
    private var isHidden: Boolean = false,
    private var itemVisibleOn: List<HashMap<String, Any>>?,
) : IItemModel, IExpandable {

    /**
     * Neither the constructor nor the deserializer sets these, so they stay null until
     * setSectionId or setSectionVisibleOn is called.
     */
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
        listener: AnswerChangedListener?
    ): IItemViewModel {
        // Each call creates a separate view model, so any state held there is not shared between
        // calls. The listener is not passed on.
        return TextItemViewModel(activity, this)
    }

    class TextItemDeserializer : JsonDeserializer<TextItemModel> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): TextItemModel {
            val jsonObject = json as JsonObject
            val id = DeserializeUtils.getJsonString("id", jsonObject)
            val title = DeserializeUtils.getJsonString("title", jsonObject)
            val explanation = DeserializeUtils.getJsonString("explanation", jsonObject)
            val explanationState = DeserializeUtils.getExplanationState(jsonObject)
            val isHidden = DeserializeUtils.getJsonBoolean("isHidden", jsonObject)

            val visibleOn = DeserializeUtils.getJsonVisibleOn(jsonObject)
            // id and title are required, so a null from the helpers throws here. A null
            // explanation is kept as is.
            return TextItemModel(id!!, title!!, explanation, explanationState, isHidden, visibleOn)
        }
    }
}
