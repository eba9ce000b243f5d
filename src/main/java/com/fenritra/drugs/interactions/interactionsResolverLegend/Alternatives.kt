/*
 * Pairs an alternative's id with its text, and implements java.io.Serializable.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

import java.io.Serializable

data class Alternatives(
    val id: String,
    val text: String,
) : Serializable
