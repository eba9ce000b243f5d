/*
 * Base view model with a severity id and UiText title and subtitle, all open for subclasses to
 * override.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.fenritra.drugs.app.UiText

import java.io.Serializable

open class BaseInteractionView(
    open val severityId: String,
    open val title: UiText,
    open val subtitle: UiText,
    open val selected: () -> Interaction? = { null }
) : Serializable
