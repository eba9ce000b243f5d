/*
 * Builds four dynamic launcher shortcuts (search, ICD, tools and ATC) that all open MainActivity.
 * Each intent carries two extras: APP_SHORTCUT_ACTION, a deep-link URL built from the
 * deep_links_scheme string resource, and APP_SHORTCUT_NAME, a fixed English name.
 * addSupportedShortcuts is the only public entry point and pushes the shortcuts in that order.
 * Because setClass is applied, every intent is explicit and goes straight to MainActivity,
 * whatever its URL says.
 */
package com.fenritra.drugs.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import java.util.Locale

class ShortcutManager {
    companion object {
        /**
         * Extra keys written into every shortcut intent; code that handles these intents has to
         * read the same strings.
         */
        const val APP_SHORTCUT_ACTION = "app_shortcut_action"
        const val APP_SHORTCUT_NAME = "app_shortcut_name"
        /**
         * Shortcut IDs. Pushing a shortcut whose ID already exists updates that shortcut instead
         * of adding a new one.
         */
        const val DRUG_SEARCH_SHORTCUT_ID = "drug_search_shortcut"
        const val DRUG_ICD_SHORTCUT_ID = "drug_icd_shortcut"
        const val DRUG_TOOLS_SHORTCUT_ID = "drug_tools_shortcut"
        const val DRUG_ATC_SHORTCUT_ID = "drug_atc_shortcut"

        private fun createDrugsShortcut(context: Context): ShortcutInfoCompat {
            val actionDataUrl = String.format(
                Locale.getDefault(),
                "%s://search?q=",
                context.getString(R.string.deep_links_scheme)
            )
            // The action is ACTION_VIEW but there is no data URI; the URL travels only in the
            // extra.
            val intent = Intent(Intent.ACTION_VIEW).setPackage(context.packageName)
                .setClass(context, MainActivity::class.java)
                .putExtra(APP_SHORTCUT_ACTION, actionDataUrl)
                .putExtra(APP_SHORTCUT_NAME, "Search")
            // The label and icon come from resources, so the label follows the device language
            // while the APP_SHORTCUT_NAME extra stays "Search".
            return ShortcutInfoCompat.Builder(context, DRUG_SEARCH_SHORTCUT_ID)
                .setShortLabel(
                    context.getString(R.string.search_title)
                )
                .setIcon(
                    IconCompat.createWithResource(
                        context,
                        R.drawable.ic_new_search
                    )
                )
                .setIntent(intent)
                .build()
        }

        private fun createIcdShortcut(context: Context): ShortcutInfoCompat {
            // Same pattern as search, giving "<scheme>://icd?q=" with an empty query.
            val actionDataUrl = String.format(
                Locale.getDefault(),
                "%s://icd?q=",
                context.getString(R.string.deep_links_scheme)
            )
            val intent = Intent(Intent.ACTION_VIEW).setPackage(context.packageName)
                .setClass(context, MainActivity::class.java)
                .putExtra(APP_SHORTCUT_ACTION, actionDataUrl)
                .putExtra(APP_SHORTCUT_NAME, "ICD")
            return ShortcutInfoCompat.Builder(context, DRUG_ICD_SHORTCUT_ID)
                .setShortLabel(
                    context.getString(R.string.icd_title_upper)
                )
                .setIcon(
                    IconCompat.createWithResource(
                        context,
                        R.drawable.ic_new_icd
                    )
                )
                .setIntent(intent)
                .build()
        }

        private fun createToolsShortcut(context: Context): ShortcutInfoCompat {
            // No query part; the result is "<scheme>://tools".
            val actionDataUrl = String.format(
                Locale.getDefault(),
                "%s://tools",
                context.getString(R.string.deep_links_scheme)
            )
            // Unlike the other three, this intent also sets the URL as its data URI, so the link
            // can be read through getData as well as the extra. The explicit class still decides
            // which activity opens.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(actionDataUrl))
                .setAction(Intent.ACTION_VIEW)
                .setPackage(context.packageName)
                .setClass(context, MainActivity::class.java)
                .putExtra(APP_SHORTCUT_ACTION, actionDataUrl)
                .putExtra(APP_SHORTCUT_NAME, "Tools")
            return ShortcutInfoCompat.Builder(context, DRUG_TOOLS_SHORTCUT_ID)
                .setShortLabel(
                    context.getString(R.string.tools)
                )
                .setIcon(
                    IconCompat.createWithResource(
                        context,
                        R.drawable.ic_new_tools
                    )
                )
                .setIntent(intent)
                .build()
        }

        private fun createAtcShortcut(context: Context): ShortcutInfoCompat {
            // Like tools, no query part: "<scheme>://atc".
            val actionDataUrl = String.format(
                Locale.getDefault(),
                "%s://atc",
                context.getString(R.string.deep_links_scheme)
            )
            val intent = Intent(Intent.ACTION_VIEW).setPackage(context.packageName)
                .setClass(context, MainActivity::class.java)
                .putExtra(APP_SHORTCUT_ACTION, actionDataUrl)
                .putExtra(APP_SHORTCUT_NAME, "ATC")
            return ShortcutInfoCompat.Builder(context, DRUG_ATC_SHORTCUT_ID)
                .setShortLabel(
                    context.getString(R.string.atc_shortcut)
                )
                .setIcon(
                    IconCompat.createWithResource(
                        context,
                        R.drawable.ic_new_atc
                    )
                )
                .setIntent(intent)
                .build()
        }

        /**
         * Each push adds or updates one shortcut by ID, so calling this again replaces the four
         * shortcuts rather than duplicating them. The launcher may drop the oldest dynamic
         * shortcut once its limit is reached.
         */
        fun addSupportedShortcuts(context: Context) {
            ShortcutManagerCompat.pushDynamicShortcut(
                context, createDrugsShortcut(context)
            )
            ShortcutManagerCompat.pushDynamicShortcut(
                context, createIcdShortcut(context)
            )
            ShortcutManagerCompat.pushDynamicShortcut(
                context, createToolsShortcut(context)
            )
            ShortcutManagerCompat.pushDynamicShortcut(
                context, createAtcShortcut(context)
            )
        }
    }
}
