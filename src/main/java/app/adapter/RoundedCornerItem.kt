package app.adapter

/**
 * A list item whose background rounds its top, bottom, both or no corners, as its section places it.
 */
interface RoundedCornerItem {
    var roundedCorners: CornerStyle
}
