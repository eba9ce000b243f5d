package com.fenritra.drugs.views.adapters

import com.fenritra.drugs.data.DatabaseHelper

/** Callback called when database load status change */
interface DataLoadListener<E> {

    /**
     * Database that DataLoadSource reads through databaseHelper.
     */
    val database: DatabaseHelper

    /** Called when load started */
    fun onLoadStarted()

    /** Called when load finished */
    fun onLoadFinished()
}
