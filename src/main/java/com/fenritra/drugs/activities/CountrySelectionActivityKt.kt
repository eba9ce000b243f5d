/*
 * Declares a top-level TAG holding the same string as the activity's companion TAG.
 */
package com.fenritra.drugs.activities

val TAG = "CountrySelectionActivity"
