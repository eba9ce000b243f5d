package com.fenritra.drugs.views.adapters

import com.fenritra.drugs.data.DatabaseHelper
import app.reorder.h1_2
import lb.h_2

/** Provides results for [query], with access to the database of its [DataLoadListener] */
abstract class DataLoadSource<E>(
    val query: String = "",
    val loadListener: DataLoadListener<E>? = null,
) : h1_2() {

    companion object {
        var savedQuery: String = ""
    }

    abstract fun getResults(): h_2

    val databaseHelper: DatabaseHelper?
        get() = loadListener?.database

}
