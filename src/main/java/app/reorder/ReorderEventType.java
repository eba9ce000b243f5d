/*
 * Names three kinds of reorder event involving an item and a placeholder.
 */
package app.reorder;

public enum ReorderEventType {
    ITEM_TO_PLACEHOLDER,
    PLACEHOLDER_TO_ITEM,
    PLACEHOLDER_POSITION_CHANGE
}
