/*
 * Turns widget deep-link URIs into typed actions and passes them to a single registered listener.
 * A caller checks canHandle, maps the URI with parseDeepLink, then hands the result to doAction,
 * which drops it when no listener is registered.
 */
package com.fenritra.drugs.widget

import android.net.Uri

class WidgetDeepLinkResolver {

    private var onWidgetDeepLinkListener: OnWidgetDeepLinkListener? = null

    /**
     * Returns this resolver when the URI host is "widget" and null otherwise, so callers can chain
     * the next step with a safe call.
     */
    fun canHandle(deepLink: Uri) =
        if (deepLink.host == "widget") this else null

    fun doAction(action: WidgetAction) {
        onWidgetDeepLinkListener?.onWidgetDeepLinkAction(action)
    }

    /**
     * The last path segment picks the action type, and a present q parameter picks its search
     * variant. For example, <scheme>://widget/icd has no q and gives ICD(null). Any other segment
     * returns null.
     */
    fun parseDeepLink(deepLink: Uri) = when (deepLink.lastPathSegment) {
        "search" -> {
            val cellsSize = deepLink.getQueryParameter("cells_size")
            val query = deepLink.getQueryParameter("q")
            when {
                query != null -> DrugSearch(cellsSize, query)
                else -> Drugs(cellsSize!!)
            }
        }

        "atc" -> {
            val cellsSize = deepLink.getQueryParameter("cells_size")
            ATC(cellsSize)
        }

        "icd" -> {
            val cellsSize = deepLink.getQueryParameter("cells_size")
            val query = deepLink.getQueryParameter("q")
            when {
                query != null -> ICDSearch(cellsSize, query)
                else -> ICD(cellsSize)
            }
        }

        "tools" -> {
            val cellsSize = deepLink.getQueryParameter("cells_size")
            val query = deepLink.getQueryParameter("q")
            when {
                query != null -> ToolSearch(cellsSize, query)
                else -> Tools(cellsSize)
            }
        }

        else -> null
    }

    fun registerOnDeepLinkListener(onWidgetDeepLinkListener: OnWidgetDeepLinkListener) {
        this.onWidgetDeepLinkListener = onWidgetDeepLinkListener
    }

    fun unregisterOnDeepLinkListener(onWidgetDeepLinkListener: OnWidgetDeepLinkListener) {
        this.onWidgetDeepLinkListener = null
    }

    /**
     * cellsSize comes from the cells_size query parameter and stays null when the URI has no such
     * parameter.
     */
    sealed class WidgetAction(val cellsSize: String?)

    class Drugs(cellsSize: String?) : WidgetAction(cellsSize)

    class DrugSearch(cellsSize: String?, val query: String) : WidgetAction(cellsSize)

    class ATC(cellsSize: String?) : WidgetAction(cellsSize)

    class ICD(cellsSize: String?) : WidgetAction(cellsSize)

    class ICDSearch(cellsSize: String?, val query: String) : WidgetAction(cellsSize)

    class Tools(cellsSize: String?) : WidgetAction(cellsSize)

    class ToolSearch(cellsSize: String?, val query: String) : WidgetAction(cellsSize)
}
