/*
 * Immutable value holding one optional returnToolID, null by default; copies compare equal when
 * their ids match.
 */
package com.tools.library.app.rx_subjects.rx_objects

data class CloseTool(val returnToolID: String? = null)
