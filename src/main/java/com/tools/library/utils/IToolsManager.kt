/*
 * Keeps the tool catalogue in two insertion-ordered maps keyed by tool id: one holds every
 * accepted tool, the other only tools not hidden from the tools tab. updateLocalTools prunes an
 * incoming list through validateTools, clears both maps and refills them. activeTools and allTools
 * return new lists of the map values. Subclasses supply the saved list, favourites, locale, user
 * info, per-tool lookup and logging.
 */
package com.tools.library.utils

import android.content.Context
import android.text.TextUtils
import com.tools.library.data.model.item.ToolUserInfo
import com.tools.library.network.entity.ITool
import java.util.Locale

abstract class IToolsManager<E : ITool> {
    /**
     * The LinkedHashMap instances keep first-insertion order, so both value lists come out in the
     * order the tools arrived.
     */
    val allToolHashMap: HashMap<String, E> = LinkedHashMap()
    val visibleToolHashMap: HashMap<String, E> = LinkedHashMap()

    abstract suspend fun getSavedToolList(context: Context): List<E>
    abstract fun logToolState(
        context: Context,
        toolID: String,
        toolTitle: String,
        toolCategory: String,
        action: String,
        type: String,
        label: String,
    )

    abstract suspend fun toogleFavorite(toolName: String): Boolean
    abstract fun getUserInfo(): ToolUserInfo
    abstract fun getToolLocale(): Locale
    abstract fun isFavorite(toolID: String): Boolean
    abstract fun getTool(toolName: String): E?
    abstract fun getToolJson(toolName: String): String?
    open fun getServerEnviroment(): String? {
        return null
    }

    val activeTools: List<E>
        /**
         * Returns the visible tools
         * @return
         */
        get() = visibleToolHashMap.values.toList()


    /**
     * Lowercases each localizedTitle in the default locale and compares the results with that
     * locale's Collator, so accents and letter order follow local rules rather than raw character
     * codes.
     */
    open fun sortToolsNextView(tools: List<E>): List<E> {
        return tools.sortedWithLocaleBy(Locale.getDefault()) { tool ->
            val localizedTitle = tool.localizedTitle
            localizedTitle.lowercase(Locale.getDefault())
        }
    }


    val allTools: List<E>
        /**
         * Returns all tools, visible and hidden
         * @return
         */
        get() = allToolHashMap.values.toList()


    /**
     * A null list leaves both maps untouched; any other list rebuilds them from scratch. If two
     * tools share an id, the later tool replaces the earlier value but keeps the earlier position.
     */
    fun updateLocalTools(newTools: MutableList<E>?) {
        if (newTools != null) {
            // Remove invalid tools before adding them to the list
            validateTools(newTools)
            allToolHashMap.clear()
            visibleToolHashMap.clear()
            for (tool in newTools) {
                allToolHashMap[tool.id] = tool
                if (!tool.isHiddenFromToolsTab) {
                    visibleToolHashMap[tool.id] = tool
                }
            }
        }
    }

    /**
     * Removes tools in place, through the iterator, whose id or localizedTitle is null or empty,
     * so the caller's list shrinks as well.
     */
    open fun validateTools(tools: MutableList<E>) {
        if (tools.isEmpty()) {
            return
        }
        val iterator = tools.iterator()
        while (iterator.hasNext()) {
            val tool = iterator.next()
            if (TextUtils.isEmpty(tool.id) || TextUtils.isEmpty(tool.localizedTitle)) {
                iterator.remove()
            }
        }
    }
}
