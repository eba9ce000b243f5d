/*
 * Keeps favorite ids as string sets in shared preferences, one set per Favorite type, stored under
 * that type's preferenceKey. The drug and ICD-10 wrappers only fix the type and call the generic
 * read, clear and toggle functions. Writes use commit(), so they block until the value is saved.
 */
package com.fenritra.drugs.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.fenritra.drugs.data.model.Favorite

object FavoritesManger {

    fun getDrugsFavorites(context: Context) = getFavorites(context, Favorite.DRUG)

    fun getIcd10Favorites(context: Context) = getFavorites(context, Favorite.ICD10)

    fun isFavorite(context: Context, id: String, favoriteType: Favorite): Boolean {
        val prefs = context.getPrefInstance()
        val favorites = prefs.getStringSet(favoriteType.preferenceKey, emptySet())!!
        return favorites.contains(id)
    }

    fun removeDrugsFavorites(context: Context) = removeFavorites(context, Favorite.DRUG)

    fun removeIcd10Favorites(context: Context) = removeFavorites(context, Favorite.ICD10)

    fun toggleDrugsIsFavorite(context: Context, id: String) = toggleIsFavorite(context, id, Favorite.DRUG)

    fun toggleIcd10IsFavorite(context: Context, id: String) = toggleIsFavorite(context, id, Favorite.ICD10)

    /**
     * The returned set comes straight from the preferences and must not be modified; the non-null
     * default keeps the !! from failing when nothing is stored yet.
     */
    fun getFavorites(context: Context, favoriteType: Favorite): Set<String> = context.getPrefInstance()
        .getStringSet(favoriteType.preferenceKey, LinkedHashSet())!!

    fun removeFavorites(context: Context, favoriteType: Favorite) = context.getPrefInstance()
        .edit()
        .remove(favoriteType.preferenceKey)
        .commit()

    @SuppressLint("UseKtx")
    fun toggleIsFavorite(context: Context, id: String, favoriteType: Favorite): Boolean {
        val prefs: SharedPreferences = context.getPrefInstance()
        // The preferences forbid changing the set they return, so it is copied here, and the
        // edited copy is written back.
        val favorites = LinkedHashSet<String>()
        favorites.addAll(prefs.getStringSet(favoriteType.preferenceKey, LinkedHashSet())!!)

        // Returns the new state: false after a removal and true after an addition; the commit
        // result is not passed on.
        return if (favorites.contains(id)) {
            favorites.remove(id)
            prefs.edit().putStringSet(favoriteType.preferenceKey, favorites).commit()
            false
        } else {
            favorites.add(id)
            prefs.edit().putStringSet(favoriteType.preferenceKey, favorites).commit()
            true
        }
    }
}
