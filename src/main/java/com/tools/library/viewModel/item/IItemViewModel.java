package com.tools.library.viewModel.item;

import com.tools.library.data.model.item.IIdentifiable;

/**
 * It requires 2 methods:
 * {@link #getId()} returning  ID of an item.
 * {@link #isHidden()} returning value, which defines whether object
 * should be shown or not
 */

public interface IItemViewModel extends IIdentifiable {

	/**
	 * ID of an item.
	 */
	String getId();

	/**
	 * Whether the item is hidden.
	 */
	boolean isHidden();
}
