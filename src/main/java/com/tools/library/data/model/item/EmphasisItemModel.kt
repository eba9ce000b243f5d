/*
 * Holds the data of one emphasis item and builds its EmphasisItemViewModel. Its deserializer reads
 * the id, title, image, the two colours, the hidden flag and the item visibility from a JSON
 * object. The section id and section visibility start null; they are filled in later through the
 * IItemModel setters.
 */
package com.tools.library.data.model.item

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.tools.library.utils.DeserializeUtils
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.EmphasisItemViewModel
import com.tools.library.viewModel.item.IItemViewModel
import java.lang.reflect.Type

/**
 * A highlighted text of a tool, on a coloured card, with an optional image.
 */
class EmphasisItemModel(
    override val id: String,
    val title: String,
    val image: String?,
    val titleColor: String?,
    val backgroundColor: String?,
    private var isHidden: Boolean = false,
    private var itemVisibleOn: List<HashMap<String, Any>>?,
) : IItemModel {

    /**
     * Not read from the JSON; stays null until setSectionId is called, just as sectionVisibleOn
     * stays null until its setter runs.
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

    /**
     * The listener is ignored: the view model receives only the activity and this model, so this
     * item never reports answer changes.
     */
    override fun newInstance(
        activity: AppCompatActivity,
        listener: AnswerChangedListener?
    ): IItemViewModel {
        return EmphasisItemViewModel(activity, this)
    }

    class EmphasisItemDeserializer : JsonDeserializer<EmphasisItemModel> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): EmphasisItemModel {
            // A null element, or one that is not a JsonObject, makes this cast throw.
            val jsonObject = json as JsonObject
            val id = DeserializeUtils.getJsonString(DeserializeUtils.ID, jsonObject)
            val title = DeserializeUtils.getJsonString(DeserializeUtils.TITLE, jsonObject)
            val image = DeserializeUtils.getJsonString(DeserializeUtils.IMAGE, jsonObject)
            val titleColor = DeserializeUtils.getJsonString(DeserializeUtils.TITLE_COLOR, jsonObject)
            val backgroundColor = DeserializeUtils.getJsonString(DeserializeUtils.BACKGROUND_COLOR, jsonObject)
            // The parsed value is always passed on, so the constructor's false default applies
            // only to direct callers who leave it out.
            val isHidden = DeserializeUtils.getJsonBoolean(DeserializeUtils.IS_HIDDEN, jsonObject)
            val visibleOn = DeserializeUtils.getJsonVisibleOn(jsonObject)
            // The id and title are required: if getJsonString gives null for either, !! throws
            // NullPointerException and no item is built. The image and both colours may stay null.
            return EmphasisItemModel(id!!, title!!, image, titleColor, backgroundColor, isHidden, visibleOn)
        }
    }
}
