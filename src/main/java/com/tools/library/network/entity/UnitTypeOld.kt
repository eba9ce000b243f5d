/*
 * Maps older unit strings, which put narrow no-break spaces around the slash, to their current
 * UnitType. Lookups match the stored string exactly.
 */
package com.tools.library.network.entity

import java.io.Serializable

/**
 * newValue is the UnitType that each old string converts to.
 */
enum class UnitTypeOld(val value: String, val newValue: UnitType) : Serializable {
    μmolL("\u00b5mol\u202F/\u202FL", UnitType.μmolL),
    mgdL("mg\u202F/\u202FdL", UnitType.mgdL),
    mgL("mg\u202F/\u202FL", UnitType.mgL),
    gL("g\u202F/\u202FL", UnitType.gL),
    gdL("g\u202F/\u202FdL", UnitType.gdL),
    mmHg("mmHg", UnitType.mmHg),
    kPa("kPa", UnitType.kPa),
    kg("kg", UnitType.kg),
    /**
     * mm, cm, percentGlyHb, mmolMol and mmolL have no entry here, so getUnitFromID returns null
     * for their strings.
     */
    lb("lb", UnitType.lb);

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Returns null when no old string matches; e.g. "mg/dL" without the narrow spaces gives
         * null, while "mmHg" matches.
         */
        fun getUnitFromID(unitID: String): UnitTypeOld? {
            for (value in values()) {
                if (value.value == unitID) return value
            }

            return null
        }

        /**
         * Gives the same answer as getUnitFromID(unitType) != null.
         */
        fun unitExists(unitType: String): Boolean {
            for (value in values()) {
                if (value.value == unitType) return true
            }

            return false
        }
    }
}
