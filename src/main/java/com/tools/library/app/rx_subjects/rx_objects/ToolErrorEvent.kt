/*
 * Mutable pair of a throwable and a dialog flag that defaults to true.
 */
package com.tools.library.app.rx_subjects.rx_objects

data class ToolErrorEvent(

    var throwable: Throwable,

    var showCorruptToolDialog: Boolean = true
)
