/*
 * Assigns CornerStyle values so that items in a group get rounded corners only at the group's
 * outer edges. The one-argument addRoundedCorners rounds one contiguous group, and the
 * two-argument one applies a single style to every item. addRoundedCornersByHeaders splits a list
 * at headline and space items and passes each group between them to the one-argument form.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem

class NextViewUtils {

    companion object {
        /**
         * Add rounded corners to the first position and last position of the list
         */
        fun addRoundedCorners(views: List<RoundedCornerItem>) {
            if (views.isEmpty()) return

            if (views.size == 1) {
                views[0].roundedCorners = CornerStyle.BOTH
            } else if (views.size == 2) {
                views[0].roundedCorners = CornerStyle.TOP
                views[1].roundedCorners = CornerStyle.BOTTOM
            } else {
                // With 4 items the result is TOP, NONE, NONE, BOTTOM; interior items are reset so
                // an earlier style does not linger.
                views[0].roundedCorners = CornerStyle.TOP
                views[views.size - 1].roundedCorners = CornerStyle.BOTTOM
                for (index in 1..views.size - 2) {
                    views[index].roundedCorners = CornerStyle.NONE
                }
            }
        }

        /**
         * Set the given rounded corner position on every view of the list
         */
        fun addRoundedCorners(views: List<RoundedCornerItem>, roundedCornerPosition: CornerStyle) {
            if (views.isEmpty()) return

            for (index in views) {
                index.roundedCorners = roundedCornerPosition
            }
        }

        /**
         * Add rounded corners to each group of views that is separated by headline or space views.
         */
        fun addRoundedCornersByHeaders(views: List<RoundedCornerItem>) {
            if (views.isEmpty()) return

            if (views.size == 1) {
                if (views[0] is HeadlineNextView && views[0] is HeadlineWithButtonNextView) return
                addRoundedCorners(views)
            } else if (views.size == 2) {
                if (views[0] is HeadlineNextView || views[0] is HeadlineWithButtonNextView)
                    views[1].roundedCorners = CornerStyle.BOTH
            } else {
                var startIndex = 0
                var headerFound = false

                // Trace for H, A, B, S, C, D. H opens a group at 1, and S closes it, so A and B
                // get TOP and BOTTOM. C opens a group at 4, and D, the last item, closes it, so C
                // and D get TOP and BOTTOM.
                for ((index, item) in views.withIndex()) {
                    if (!headerFound) {
                        startIndex = if (item is HeadlineNextView || item is HeadlineWithButtonNextView
                            || item is SpaceNextView
                        ) {
                            index + 1
                        } else {
                            index
                        }

                        // On the last index the loop does not skip ahead, so a trailing item still
                        // reaches the closing check below and becomes its own group.
                        if (index == views.size - 1) {
                            headerFound = true
                        } else {
                            headerFound = true
                            continue
                        }
                    }

                    // The startIndex <= index guard keeps subList from getting from greater than
                    // to, which throws. For A, H, H the final H sets startIndex to 3 at index 2
                    // and falls to the else branch instead.
                    if ((item is HeadlineNextView || item is HeadlineWithButtonNextView
                                || item is SpaceNextView) && headerFound && startIndex <= index
                    ) {
                        addRoundedCorners(views.subList(startIndex, index))
                        headerFound = false
                    } else {
                        if (index == views.size - 1 && headerFound) {
                            addRoundedCorners(views.subList(startIndex, views.size))
                        }
                    }
                }
            }
        }
    }
}
