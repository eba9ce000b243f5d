/*
 * Formats a template into a result item's result text.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel

object ResultFormatUtil {
    @JvmStatic
    fun formatToResult(args: Array<Any?>, size: Int, defaultText: String, logString: String, resultModel: ResultItemModel ) {
        // copyOf truncates args to size, or pads with nulls when size exceeds the array length.
        resultModel.result = String.format(defaultText, *args.copyOf(size))
    }

}
