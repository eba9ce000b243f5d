/*
 * Keeps the current DatabaseHelper for a Context; reset() resets it, then fetches a replacement.
 */
package com.fenritra.drugs.data

import android.content.Context

class DatabaseHelperWrapper(val context: Context) {

    var databaseHelper: DatabaseHelper = DatabaseHelper.getHelper(context)
        private set

    fun reset() {
        databaseHelper.reset()
        // Re-fetching after reset means later reads of databaseHelper get the new helper.
        databaseHelper = DatabaseHelper.getHelper(context)
    }
}
