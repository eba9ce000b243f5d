/*
 * Pairs a badge identifier with its number in a value type with structural equality.
 */
package com.fenritra.drugs.app.rx_subjects

data class BadgeInfo(
    val badgeID: Int,
    val badgeNumber: Int,
)
