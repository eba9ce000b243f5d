/*
 * Stores the user's theme choice as one integer under a single key in the default shared
 * preferences, and applies it through AppCompatDelegate's default night mode. Each persist method
 * writes the chosen ThemeOptions id and then calls setTheme with that same id, so the saved value
 * and the active mode change together. Called with no mode, setTheme re-reads the saved value and
 * falls back to follow-system. Readers get either the raw stored int or a ThemeOptions entry, and
 * ThemeOptions also builds localized title and id pairs.
 */
package com.fenritra.drugs.utils

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.fenritra.drugs.R

class ThemeUtils {

    companion object {

        /**
         * Every read and write here uses this key, so renaming it would leave previously saved
         * choices unread.
         */
        const val THEME_SELECTION = "theme_selection"
        /**
         * Returns the stored id unchecked, or -1 when nothing has been saved; unlike getTheme it
         * does not map unknown values to an entry.
         */
        fun getThemeId(context: Context): Int {
            val preferences =
                PreferenceManager.getDefaultSharedPreferences(context)
            return preferences.getInt(
                THEME_SELECTION,
                -1,
            )
        }

        fun getTheme(context: Context): ThemeOptions {
            val preferences =
                PreferenceManager.getDefaultSharedPreferences(context)
            val theme = preferences.getInt(
                THEME_SELECTION,
                -1,
            )
            // An id with no matching entry, such as 5, resolves to FOLLOW_SYSTEM; the -1 default
            // matches FOLLOW_SYSTEM directly.
            return ThemeOptions.valueOfTheme(theme)
        }

        fun isDarkMode(context: Context): Boolean {
            // Reads the night bits of the current configuration, so it reflects the mode actually
            // in effect rather than the saved preference.
            val nightModeFlags = context.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK
            return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
        }

        fun persistTheme(context: Context, themeId: Int) {
            // Any id other than the dark and light ones, for example 0 or 3, is saved as
            // FOLLOW_SYSTEM.
            if (themeId == ThemeOptions.DARK_THEME.themeId) persistDarkMode(context)
            else if (themeId == ThemeOptions.LIGHT_THEME.themeId) persistLightMode(context)
            else persistSystemMode(context)
        }

        fun persistTheme(context: Context, themeOptions: ThemeOptions) {
            when (themeOptions) {
                ThemeOptions.DARK_THEME -> persistDarkMode(context)
                ThemeOptions.LIGHT_THEME -> persistLightMode(context)
                else -> persistSystemMode(context)
            }
        }

        fun persistDarkMode(context: Context) {
            // The edit block applies the write asynchronously, so setTheme is passed the id
            // directly instead of reading it back.
            PreferenceManager.getDefaultSharedPreferences(context)
                .edit {
                    putInt(THEME_SELECTION, ThemeOptions.DARK_THEME.themeId)
                }
            ThemeUtils.setTheme(context, ThemeOptions.DARK_THEME.themeId)
        }

        fun persistLightMode(context: Context) {
            PreferenceManager.getDefaultSharedPreferences(context)
                .edit {
                    putInt(THEME_SELECTION, ThemeOptions.LIGHT_THEME.themeId)
                }
            setTheme(context, ThemeOptions.LIGHT_THEME.themeId)
        }

        fun persistSystemMode(context: Context) {
            PreferenceManager.getDefaultSharedPreferences(context)
                .edit {
                    putInt(THEME_SELECTION, ThemeOptions.FOLLOW_SYSTEM.themeId)
                }
            setTheme(context, ThemeOptions.FOLLOW_SYSTEM.themeId)
        }

        fun setTheme(context: Context, mode: Int? = null) {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            // An explicit mode takes precedence; with null, the saved id is used, or FOLLOW_SYSTEM
            // when nothing has been saved.
            val themeId = mode ?: pref.getInt(
                THEME_SELECTION,
                ThemeOptions.FOLLOW_SYSTEM.themeId,
            )
            // Only ids -1 through 3 reach setDefaultNightMode; any other value, such as 7, leaves
            // the current night mode unchanged.
            when (themeId) {
                -1, 0, 1, 2, 3 -> {
                    AppCompatDelegate.setDefaultNightMode(themeId)
                }
            }
        }

        /**
         * themeId doubles as the AppCompatDelegate night-mode constant, which lets setTheme pass
         * it through unchanged.
         */
        enum class ThemeOptions(val themeId: Int, @param:StringRes val themeStringRes: Int) {
            FOLLOW_SYSTEM(-1, R.string.settings_theme_system),
            DARK_THEME(AppCompatDelegate.MODE_NIGHT_YES, R.string.settings_theme_dark),
            LIGHT_THEME(AppCompatDelegate.MODE_NIGHT_NO, R.string.settings_theme_light);

            companion object {
                fun valueOfTheme(themeId: Int) = entries.firstOrNull { it.themeId == themeId }
                    ?: FOLLOW_SYSTEM

                /**
                 * Creates one ThemeData per entry, in declaration order, resolving each title
                 * string through the given context.
                 */
                fun values(context: Context): List<ThemeData> {
                    val themes = mutableListOf<ThemeData>()
                    ThemeOptions.entries.forEach {
                        themes.add(ThemeData(context.getString(it.themeStringRes), it.themeId))
                    }
                    return themes
                }

                data class ThemeData(val themeTitle: String, val themeId: Int) {
                    /**
                     * Converting an item to a string yields only its localized title, so the id
                     * does not appear wherever the item is shown as text.
                     */
                    override fun toString(): String = themeTitle
                }
            }

        }


    }
}
