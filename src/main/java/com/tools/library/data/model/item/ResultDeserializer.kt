/*
 * Builds a Result from a Gson JSON object, reading scalar fields through DeserializeUtils and
 * turning an optional scoreResultSections array into Sections via ToolJsonParser.
 */
package com.tools.library.data.model.item

import android.content.Context

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.tools.library.utils.DeserializeUtils
import com.tools.library.utils.ToolJsonParser

import java.lang.reflect.Type

class ResultDeserializer(val context: Context) : JsonDeserializer<Result> {

    /**
     * Fails when json is not a JsonObject, or when id, title or pointsFrom read as null, because
     * those reads use !!.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): Result {
        val jsonObject: JsonObject = json as JsonObject

        val id = DeserializeUtils.getJsonString("id", jsonObject)!!
        val title = DeserializeUtils.getJsonString("title", jsonObject)!!
        val subtitle = DeserializeUtils.getJsonString("subtitle", jsonObject)
        val shouldShowPoints = DeserializeUtils.getJsonBoolean("shouldShowPoints", jsonObject)
        val shouldTruncate = DeserializeUtils.getJsonBoolean("shouldTruncate", jsonObject)
        val pointsFrom = DeserializeUtils.getJsonDouble("pointsFrom", jsonObject)!!
        val actionTitle = DeserializeUtils.getJsonString("actionTitle", jsonObject)

        // Passed to the constructor explicitly, so a null here stays null and Result's NONE
        // default is not applied.
        val activityLevel = DeserializeUtils.getJsonString("activityLevel", jsonObject)
        val displayFormat = DeserializeUtils.getJsonString("displayFormat", jsonObject)

        var sectionList: Sections? = null
        if (jsonObject.has("scoreResultSections")) {
            val title =  "Result ID: $id"
            // this.context is the Android Context, not the Gson context parameter; the parser also
            // gets a label naming the result's id.
            sectionList = ToolJsonParser.instantiateSection(this.context, title, jsonObject.get("scoreResultSections").asJsonArray, "infoItems")
        }

        return Result(id, title, subtitle, shouldShowPoints, shouldTruncate, pointsFrom, actionTitle, activityLevel, displayFormat, sectionList)
    }
}
