package com.tools.library.data.model.item

import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition

/**
 * An item drawn on a card; its corners are rounded by its place in the section.
 */
interface ICardBackground : IIdentifiable {
    var roundedCornerPosition: ItemRoundedCornerPosition
}
