/*
 * Serializable description of a unit holding an optional hint, min and max value, decimal flag and
 * error text; equality compares only the id and ignores every other field.
 */
package com.tools.library.data.model.item

import java.io.Serializable

data class Unit(
    val id: String,
    val title: String,
    val hint: String?,
    val maxValue: Double?,
    val minValue: Double?,
    val isDecimal: Boolean?,
    val errorText: String?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is Unit) id == other.id else false
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result + title.hashCode()
        return result
    }

}
