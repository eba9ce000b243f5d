/*
 * Home-screen widget provider that fills the widget layout with a search placeholder and ties four
 * tap targets to deep links that open MainActivity. onUpdate redraws every widget id the system
 * passes in. onEnabled and onDisabled send an analytics event when the first instance of the
 * widget is added and when the last one is removed.
 */
package com.fenritra.drugs.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.utils.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implementation of App Widget functionality.
 */
@AndroidEntryPoint
class FenritraMediumWidget : Hilt_FenritraMediumWidget() {

    @Inject
    lateinit var analyticsUtil : AnalyticsUtil

    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        // Construct the RemoteViews object
        val views = RemoteViews(context.packageName, R.layout.fenritra_app_widget)
        // The search box is only a text view here, and tapping its layout opens the search deep
        // link set up below.
        views.setTextViewText(R.id.fenritra_medium_search, context.getString(R.string.drugs_view_search_placeholder))

        // Each pair maps a view id to the part of the URI after the scheme. For example,
        // "widget/icd" becomes <scheme>://widget/icd, whose host "widget" and last segment "icd"
        // WidgetDeepLinkResolver.parseDeepLink turns into an ICD action.
        listOf(
            R.id.fenritra_medium_search_text_input_layout to "widget/search?q=",
            R.id.fenritra_medium_drug_tile to "widget/tools",
            R.id.fenritra_medium_icd_tile to "widget/icd",
            R.id.fenritra_medium_atc_tile to "widget/atc",
        ).forEach { (id, data) ->
            val deeplink = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(context.getString(R.string.deeplink_scheme) + "://" + data),
                context,
                MainActivity::class.java
            )

            // All four use request code 0, but their intents differ by data URI, so each gets its
            // own PendingIntent. FLAG_CANCEL_CURRENT replaces an older one for the same URI.
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                deeplink,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )

            views.setOnClickPendingIntent(id, pendingIntent)
        }

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray
    ) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onEnabled(context: Context) {
        // The category, action key and action value all come from string resources, and onDisabled
        // sends the same event with the disabled value.
        analyticsUtil.sendEvent(context.getString(R.string.home_widget_category),
            hashMapOf(context.getString(R.string.home_widget_action_key) to context.getString(R.string.home_widget_enabled_action_val)))
    }

    override fun onDisabled(context: Context) {
        analyticsUtil.sendEvent(context.getString(R.string.home_widget_category),
            hashMapOf(context.getString(R.string.home_widget_action_key) to context.getString(R.string.home_widget_disabled_action_val)))
    }
}
