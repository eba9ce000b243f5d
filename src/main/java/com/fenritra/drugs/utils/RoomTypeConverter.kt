package com.fenritra.drugs.utils

import android.text.TextUtils

class RoomTypeConverter {

    /**
     * Converts an array of Strings to a single string by appending them with a comma delimiter.
     * Example: input array ["Thailand", "India", "Germany"] will be converted to "Thailand,India,Germany,"
     *
     * @param countries An array of countries/entries to be converted into string.
     */
    fun fromArray(countries: Array<String>?): String {
        // Every entry gets a trailing comma, so ["a", "b"] becomes "a,b,". Null or empty input
        // gives "" rather than null.
        var countriesString = ""
        if (countries != null && countries.isNotEmpty()) {
            for (country in countries) {
                countriesString += "$country,"
            }
        }
        return countriesString
    }

    /**
     * Converts a list of Strings to a single string by appending them with a comma delimiter
     *
     * @param countries A list of countries/entries to be converted into string.
     */
    fun fromArrayList(countries: List<String>?): String? {
        // Unlike fromArray, null or empty input gives null here.
        if (countries == null || countries.isEmpty()) {
            return null
        }
        var countriesString = ""
        for (country in countries) {
            countriesString += "$country,"
        }
        return countriesString
    }

    /**
     * Converts a string to an array of Strings by splitting them based on the comma delimiter
     * Example: input string "Thailand,India,Germany" will be converted into an array of ["Thailand", "India", "Germany"]
     *
     * @param countriesString The string that will be converted to an array of Strings.
     */
    fun toArray(countriesString: String?): Array<String>? {
        // Null stays null and "" gives an empty array. Otherwise one trailing comma is dropped
        // before splitting, so "a,b," gives ["a", "b"].
        return countriesString?.let { if (it.isEmpty()) arrayOf<String>() else it.removeSuffix(",").split(",").toTypedArray() }
    }

    /**
     * Converts a string to a list of Strings by splitting them based on the comma delimiter
     *
     * @param countryLangString The string that will be converted to a List of Strings.
     */
    fun toArrayList(countryLangString: String?): List<String>? {
        // Null or "" gives null, which matches what fromArrayList writes for an empty list.
        if (TextUtils.isEmpty(countryLangString)) {
            return null
        }

        val myList: MutableList<String> = ArrayList()
        val strings: List<String> = countryLangString!!.removeSuffix(",").split(",")
        strings.forEach { string ->
            myList.add(string)
        }
        return myList
    }
}
