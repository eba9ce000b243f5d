/*
 * Open shared shape for any search hit; isDrug separates drugs from ingredients.
 */
package com.fenritra.drugs.interactions

open class InteractionBase(
    open val id: String,
    open val title: String,
    open val subtitle: String?,
    open val ixId: String,
    open val isDrug: Boolean
)
