/*
 * Turns user actions into one tools screen state for the UI. accept emits actions into a shared
 * flow, the pipeline builds a fresh ToolsUIState from the tools manager for each one, and stateIn
 * keeps the latest while the UI is subscribed. Loading and remote updates refresh the manager,
 * then send a Category action to rebuild the list.
 */
package com.fenritra.drugs.viewModels

import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.interactions.util.whileUiSubscribed
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ToolViewModel(
    val toolsManager: ToolsManager,
    val preferences: SharedPreferences,
) : BaseViewModel() {

    /**
     * Serializes remote tool updates; updateTools also checks it to drop calls made while one is
     * running.
     */
    private val toolUpdateLock = Mutex()

    /**
     * Has no replay, so actions emitted while nothing collects state are not kept.
     */
    private val actionStateFlow = MutableSharedFlow<UiAction>()

    val state: StateFlow<ToolsUIState> = actionStateFlow
        .onStart { emit(UiAction.Category(toolsManager.categorySelection)) }
        .transform {
            // Actions not matched below emit nothing, so the previous state stays in place.
            when (it) {
                is UiAction.Category -> {
                    // A null or empty id skips persisting but still re-emits the current sectioned
                    // list.
                    if (!TextUtils.isEmpty(it.categoryId)) {
                        toolsManager.persistCategorySelection(categoryId = it.categoryId!!)
                    }
                    emit(ToolsUIState(tools = toolsManager.toolsWSections.toMutableList()))
                }

                is UiAction.Search -> {
                    val results = toolsManager.getSearchToolList(it.query)
                    emit(ToolsUIState(query = it.query, tools = results))
                }

                is UiAction.Expand -> {
                    // Keeps the full sectioned list and records the expanded view; query falls
                    // back to empty.
                    val view = it.expandView
                    val expandView = toolsManager.toolsWSections.toMutableList()
                    emit(ToolsUIState(tools = expandView, expandedView = view))
                }

                is UiAction.UpdateFavorites -> {
                    emit(ToolsUIState(tools = toolsManager.toolsWSections.toMutableList()))
                }

                else -> {}
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = whileUiSubscribed,
            initialValue = ToolsUIState()
        )

    var accept: (UiAction) -> Unit = {
        viewModelScope.launch {
            actionStateFlow.emit(it)
        }
    }

    fun loadLocalTools() {
        viewModelScope.launch {
            // Only a successful load refreshes visible tools and rebuilds the state.
            if (toolsManager.loadLocalTools()) {
                toolsManager.updateVisibleTools()
                accept(UiAction.Category())
            }
        }
    }

    fun updateTools(etag: String?, accessToken: String?) {
        // Skip when an update is already running.
        if (toolUpdateLock.isLocked) return

        viewModelScope.launch {
            toolUpdateLock.withLock {
                if (toolsManager.updateTools(etag, accessToken)) {
                    toolsManager.updateVisibleTools()
                    accept(UiAction.Category())
                }
            }
        }
    }

    fun updateVisibleTools() {
        toolsManager.updateVisibleTools()
    }
}
