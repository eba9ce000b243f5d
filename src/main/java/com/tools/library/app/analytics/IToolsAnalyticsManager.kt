package com.tools.library.app.analytics

import com.tools.library.viewModel.tool.AbstractToolViewModel2
import java.util.HashMap

/**
 * Contract for reporting tool errors, tool state and custom events. The sendEvent overloads differ
 * only in the snapshot flag and the attributes map they pass.
 */
interface IToolsAnalyticsManager {

    fun logException(throwable: Throwable)

    fun logToolState(toolId: String, viewModel: AbstractToolViewModel2<*>, state: String)

    /**
     * Send Custom Event
     *
     * @param event The event's name.
     * @param snapshotIfCorrupt If should send configuration snapshot.
     */
    fun sendEvent(event: String, snapshotIfCorrupt: Boolean)

    /**
     * Send Custom Event
     *
     * @param event The event's name.
     * @param snapshotIfCorrupt If should send configuration snapshot.
     * @param attributes Instance of Map.
     */
    fun sendEvent(event: String, snapshotIfCorrupt: Boolean, attributes: HashMap<String, String>?)

    /**
     * Sent Custom Event.
     *
     * @param event The event's name.
     * @param attributes Instance of Map.
     */
    fun sendEvent(event: String, attributes: HashMap<String, String>)

    /**
     * Sent Custom Event.
     *
     * @param event The event's name.
     */
    fun sendEvent(event: String)
}
