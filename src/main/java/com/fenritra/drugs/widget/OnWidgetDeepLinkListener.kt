/*
 * Receives the widget actions that WidgetDeepLinkResolver.doAction passes to its registered
 * listener.
 */
package com.fenritra.drugs.widget

interface OnWidgetDeepLinkListener {
    fun onWidgetDeepLinkAction(action: WidgetDeepLinkResolver.WidgetAction)
}
