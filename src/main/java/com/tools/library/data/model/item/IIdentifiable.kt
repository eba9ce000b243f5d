package com.tools.library.data.model.item

/**
 * The id of an item, a property for the Kotlin items and view models
 * (IItemModel and IItemViewModel, Java interfaces, redeclare its getter).
 */
interface IIdentifiable {
    val id: String
}
