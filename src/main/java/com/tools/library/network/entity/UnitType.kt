/*
 * Lists measurement units, each with the display string that toString returns; unitExists checks a
 * string against those display strings.
 */
package com.tools.library.network.entity

import java.io.Serializable

enum class UnitType(val value: String) : Serializable {
    μmolL("\u00b5mol/L"),
    mgdL("mg/dL"),
    mgL("mg/L"),
    gL("g/L"),
    gdL("g/dL"),
    mmHg("mmHg"),
    kPa("kPa"),
    kg("kg"),
    lb("lb"),
    mm("mm"),
    cm("cm"),
    percentGlyHb("percentGlyHb"),
    mmolMol("mmolMol"),
    mmolL("mmol/L");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Compares the display string exactly and case-sensitively, not the constant name; e.g.
         * "mg/dL" gives true and "mgdL" gives false.
         */
        fun unitExists(unitType: String): Boolean {
            for (value in UnitType.values()) {
                if (value.value == unitType) return true
            }

            return false
        }
    }
}
