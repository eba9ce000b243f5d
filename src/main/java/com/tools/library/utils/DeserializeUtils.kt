/*
 * Reads typed values out of Gson JsonObject trees by member name, using the key constants here so
 * each JSON key is spelled in one place. Each getter that reads a member first checks that it
 * exists and is not JSON null. If not, it returns null (false for booleans, COLLAPSED for the
 * explanation state). Otherwise it converts the element, which throws if the element has the wrong
 * shape. Answer and Unit lists are decoded by Gson and then validated, so a bad entry surfaces as
 * a JsonParseException naming the owning question's id.
 */
package com.tools.library.utils

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.tools.library.data.model.item.Answer
import com.tools.library.data.model.item.ExplanationState
import com.tools.library.data.model.item.Unit

class DeserializeUtils {

    companion object {

        /*
         * Keys
         */
        const val ACTION_RESOLVER = "actionResolver"
        /**
         * Each value must match the JSON member name exactly, including case, since the getters
         * below look members up by these strings.
         */
        const val ACTION_TITLE = "actionTitle"
        const val ACTIVITY_LEVEL = "activityLevel"
        const val ANSWERS = "answers"
        const val BACKGROUND_COLOR = "backgroundColor"
        const val CLEAR_FROM_STACK = "clearFromStack"
        const val CLOSE_TITLE = "closeTitle"
        const val DEFAULT_ANSWER = "defaultAnswer"
        const val DEFAULT_DATE_OFFSET = "defaultDateOffset"
        const val DEFAULT_RESULT = "defaultResult"
        const val DEFAULT_TITLE = "defaultTitle"
        const val DEFAULT_UNIT_ID = "defaultUnitID"
        const val DEFAULT_VALUE = "defaultValue"
        const val DEFUALT_DATE = "defaultDate"
        const val DISPLAY_FORMAT = "displayFormat"
        const val DISPLAY_POINTS = "displayPoints"
        const val EMAIL_ATTACHMENT = "emailAttachment"
        const val EMAIL_BODY = "emailBody"
        const val EMAIL_SUBJECT = "emailSubject"
        const val ERROR_TEXT = "errorText"
        const val EXPLANATION = "explanation"
        const val FOOTER_TITLE = "footerTitle"
        const val GROUP_ID = "groupID"
        const val HAS_PLACEHOLDER_ANSWER = "hasPlaceholderAnswer"
        const val HAS_SAVE_BUTTON = "hasSaveButton"
        const val HINT = "hint"
        const val ICON = "icon"
        const val ID = "id"
        const val IMAGE = "image"
        const val IMAGES = "images"
        const val IS_DECIMAL = "isDecimal"
        const val IS_EXPANDED = "isExpanded"
        const val IS_HIDDEN = "isHidden"
        const val IS_SIGNED = "isSigned"
        const val ITEMS = "items"
        const val ITEMS_PER_ROW = "itemsPerRow"
        const val JAVA_SCRIPT_FILE = "javaScriptFile"
        const val LANGUAGE = "language"
        const val LINE_COLOR_STYLE = "lineColorStyle"
        const val LINE_DOTTED_STYLE = "lineDottedStyle"
        const val LINE_STYLE = "lineStyle"
        const val MAX_DATE = "maxDate"
        const val MAX_HEIGHT = "maxHeight"
        const val MAX_LENGTH = "maxLength"
        const val MAX_VALUE = "maxValue"
        const val MEASUREMENT_IMAGES = "measurementImages"
        const val MEASUREMENT_TITLES = "measurementTitles"
        const val MIN_DATE = "minDate"
        const val MIN_VALUE = "minValue"
        const val PLACEHOLDER = "placeholder"
        const val POINT_RANGE = "pointRange"
        const val POINT_STYLE = "pointStyle"
        const val POINTS_FROM = "pointsFrom"
        const val PRESENTATION_MODE = "presentationMode"
        const val REQUIRES_MEDICAL_DEVICE = "requiresMedicalDevice"
        const val RESULT_TEXTS = "resultTexts"
        const val RETURN_ID = "returnID"
        const val SAVE_TOOL_STATE = "saveToolState"
        const val SCORE_PRESENTATION_MODE = "scorePresentationMode"
        const val SHOULD_SHOW_POINTS = "shouldShowPoints"
        const val SHOULD_TRUNCATE = "shouldTruncate"
        const val SUBTITLE = "subtitle"
        const val TITLE = "title"
        const val TITLE_COLOR = "titleColor"
        const val TITLE_TEXTS = "titleTexts"
        const val TOOL_ABBREVIATED_TITLE = "toolAbbreviatedTitle"
        const val TOOL_ID = "toolID"
        const val TOOL_VERSION = "tool_version"
        const val TYPE = "type"
        const val UNIT_ID = "unitID"
        const val UNIT_TYPES = "unitTypes"
        const val UNITS = "units"
        const val URI = "uri"
        const val URL = "url"
        const val VERSION = "version"
        const val VISIBLE_ON = "visibleOn"

        /*
         * Getters
         */
        fun isMedicalDevice(context: Context, toolID: String): Boolean {
            return false
        }

        /**
         * Uses Gson's asString, so a number or boolean primitive comes back as text (7 gives "7"),
         * while an object member throws instead of returning null.
         */
        fun getJsonString(memberName: String, jObject: JsonObject): String? {
            return if (jObject.has(memberName) && !jObject.get(memberName).isJsonNull)
                jObject.get(memberName).asString
            else
                null
        }

        /**
         * Gson decodes the member as a String array, and the spread copies it into a List. An
         * empty JSON array gives an empty list rather than null, and a member that is not an array
         * makes Gson throw.
         */
        fun getJsonStringsArray(memberName: String, jObject: JsonObject): List<String>? {
            return if (jObject.has(memberName) && !jObject.get(memberName).isJsonNull) {
                val gson = Gson()
                val stringList = listOf(*gson.fromJson(jObject.get(memberName), Array<String>::class.java))
                stringList
            } else
                null
        }

        /**
         * asLong also parses numeric strings ("42" gives 42) and truncates a fractional number, so
         * 4.9 gives 4.
         */
        fun getJsonLong(memberName: String, jObject: JsonObject): Long? {
            return if (jObject.has(memberName) && !jObject.get(memberName).isJsonNull)
                jObject.get(memberName).asLong
            else
                null
        }

        fun getJsonInteger(memberName: String, jObject: JsonObject): Int? {
            return if (jObject.has(memberName)  && !jObject.get(memberName).isJsonNull)
                jObject.get(memberName).asInt
            else
                null
        }

        /**
         * Absence and JSON null both read as false, so callers cannot tell a missing flag from an
         * explicit false. A string primitive is true only for the text "true", in any case.
         */
        fun getJsonBoolean(memberName: String, jObject: JsonObject): Boolean {
            return if (jObject.has(memberName)  && !jObject.get(memberName).isJsonNull)
                jObject.get(memberName).asBoolean
            else
                false
        }

        /**
         * The member holds seconds and the result is milliseconds: 1500 becomes 1500000. A
         * fractional value is truncated first (1.9 gives 1000), and the Long product wraps
         * silently on overflow.
         */
        fun getJsonDateMilis(memberName: String, jObject: JsonObject): Long? {
            return if (jObject.has(memberName)  && !jObject.get(memberName).isJsonNull)
                jObject.get(memberName).asLong.times(1000)
            else
                null
        }

        fun getJsonArray(memberName: String, jObject: JsonObject): JsonArray? {
            return if (jObject.has(memberName) && !jObject.get(memberName).isJsonNull)
                jObject.get(memberName).asJsonArray
            else
                null
        }

        /**
         * asDouble accepts numeric strings too, so "2.5" and 2.5 both give 2.5.
         */
        fun getJsonDouble(memberName: String, jObject: JsonObject): Double? {
            return if (jObject.has(memberName) && !jObject.get(memberName).isJsonNull)
                jObject.get(memberName).asDouble
            else
                null
        }

        fun getJsonHashmap(memberName: String, jObject: JsonObject): HashMap<String, Any>? {
            if (jObject.has(memberName) && !jObject.get(memberName).isJsonNull) {
                val gson = Gson()
                // The anonymous TypeToken subclass keeps the HashMap<String, Any> type arguments
                // that erasure would drop. With Any values, Gson by default turns every JSON
                // number into a Double (3 becomes 3.0) and nested objects into maps.
                val type = object : TypeToken<HashMap<String, Any>>() {}.type
                val map = gson.fromJson<HashMap<String, Any>>(jObject.get(memberName), type)
                return map
            }
            return null
        }

        /**
         * Only absence or JSON null of explanation falls through to footerTitle, so a present
         * explanation wins even if it is empty. Both missing gives null.
         */
        fun getExplanation(jObject: JsonObject): String? {
            // prefer explanation to footerTitle (fallback) if both are supported
            return if (jObject.has(EXPLANATION) && !jObject.get(EXPLANATION).isJsonNull) jObject.get(EXPLANATION).asString else if (jObject.has(
                    FOOTER_TITLE
                ) && !jObject.get(FOOTER_TITLE).isJsonNull
            ) jObject.get(FOOTER_TITLE).asString else null
        }

        /**
         * Yields just two states: ALWAYS_EXPANDED when isExpanded is true, and COLLAPSED when it
         * is false, JSON null or absent.
         */
        fun getExplanationState(jObject: JsonObject): ExplanationState {
            var expansionMode: ExplanationState = ExplanationState.COLLAPSED

            if (jObject.has(IS_EXPANDED) && !jObject.get(IS_EXPANDED).isJsonNull) {
                if (jObject.get(IS_EXPANDED).asBoolean)
                    expansionMode = ExplanationState.ALWAYS_EXPANDED
            }
            return expansionMode
        }

        /**
         * The object's id is read only when answers exist and is forced non-null with !!, so an
         * answers array on an object without id throws NullPointerException before decoding. After
         * Gson decodes the array, checkAnswers rejects the whole list if any entry lacks an id or
         * title.
         */
        fun getJsonAnswersArray(jObject: JsonObject): List<Answer>? {
            if (jObject.has(ANSWERS) && !jObject.get(ANSWERS).isJsonNull) {
                val questionID = getJsonString(ID, jObject)!!
                val gson = Gson()
                val answers = listOf(*gson.fromJson(jObject.get(ANSWERS), Array<Answer>::class.java))
                checkAnswers(questionID, answers)
                return answers
            }
            return null
        }

        /**
         * Same flow as getJsonAnswersArray for the units member: the same id requirement, then
         * checkUnits on the decoded list.
         */
        fun getJsonUnitArray(jObject: JsonObject): List<Unit>? {
            if (jObject.has(UNITS) && !jObject.get(UNITS).isJsonNull) {
                val questionID = getJsonString(ID, jObject)!!
                val gson = Gson()
                val units = listOf(*gson.fromJson(jObject.get(UNITS), Array<Unit>::class.java))
                checkUnits(questionID, units)
                return units
            }
            return null
        }

        /**
         * Check if all answers have ids and titles set.
         * Throw exception if not.
         */
        fun checkAnswers(questionID: String, answers: List<Answer>) {
            for (answer in answers) {
                if (TextUtils.isEmpty(answer.id) || TextUtils.isEmpty(answer.title))
                    throw JsonParseException("Error in question with id: '$questionID' Answers can't have null id or title.")
            }
        }

        /**
         * Check if all units have ids and titles set.
         * Throw exception if not.
         */
        fun checkUnits(questionID: String, units: List<Unit>) {
            for (unit in units) {
                if (TextUtils.isEmpty(unit.id) || TextUtils.isEmpty(unit.title))
                    throw JsonParseException("Error in question with id: '$questionID' Answers can't have null id or title.")
            }
        }

        fun getJsonVisibleOn(jObject: JsonObject): List<HashMap<String, Any>>? {
            if (jObject.has(VISIBLE_ON) && !jObject.get(VISIBLE_ON).isJsonNull) {
                val condition = jObject.get(VISIBLE_ON)
                val gson = Gson()
                // Decoded as one map per array element, with numbers inside becoming Double as in
                // getJsonHashmap. A single object instead of an array makes Gson throw.
                val type = object : TypeToken<List<HashMap<String, Any>>>() {}.type
                val listOfMaps = gson.fromJson<List<HashMap<String, Any>>>(condition, type)
                return listOfMaps
            }
            return null
        }
    }
}
