/*
 * Institution record whose toString text is only its name.
 */
package com.fenritra.drugs.network.entity

data class Institution(
    val name: String,
    val address: String?,
    val post: String?
) {
    override fun toString(): String {
        return name
    }
}
