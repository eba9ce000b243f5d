/*
 * Keeps a map from tool ID to its ToolLinkQuestionViewModel along with an optional return tool ID.
 * Setting an ID again replaces its entry, and clear() with no argument empties both the map and
 * the return ID.
 */
package com.tools.library.data.model

import com.tools.library.viewModel.question.ToolLinkQuestionViewModel

class ToolsSingleton {
    var returnToolID: String? = null

    private val toolsHashMap = HashMap<String, ToolLinkQuestionViewModel>()

    fun clear() {
        toolsHashMap.clear()
        returnToolID = null
    }

    operator fun contains(toolID: String): Boolean {
        return toolsHashMap.containsKey(toolID)
    }

    fun getQuestionViewModel(toolID: String): ToolLinkQuestionViewModel? {
        return toolsHashMap[toolID]
    }

    fun setQuestionViewModel(toolID: String, questionViewModel: ToolLinkQuestionViewModel) {
        toolsHashMap[toolID] = questionViewModel
    }

    /**
     * Removes only this tool's entry and leaves returnToolID as it is; an absent ID is ignored.
     */
    fun clear(toolID: String) {
        toolsHashMap.remove(toolID)
    }
}
