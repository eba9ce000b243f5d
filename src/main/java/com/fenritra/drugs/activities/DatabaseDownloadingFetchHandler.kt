/*
 * Acts as a two-argument callback that takes the stored API response and a newly fetched one. When
 * disk space allows, it starts the database download and extract workers from the activity;
 * otherwise it replaces the activity with the no-storage screen. A new response always takes
 * precedence. The stored response is used only when nothing new arrived and the database is not
 * available on the device.
 */
package com.fenritra.drugs.activities

import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.network.entity.DatabaseApiResponse
import com.fenritra.drugs.utils.DatabaseManager

internal class DatabaseDownloadingFetchHandler(
    private val activity: DatabaseInfoActivity
) : Function2<DatabaseApiResponse?, DatabaseApiResponse?, Unit> {

    override fun invoke(currentResponse: DatabaseApiResponse?, newResponse: DatabaseApiResponse?) {
        /*
         * Start database downloading/extracting workers when a new response was fetched,
         * or when the database is not available on the device
         */
        if (newResponse != null) {
            if (activity.isEnoughDiskSpaceAvailable(newResponse)) {
                DatabaseManager.startDatabaseWorkers(activity, newResponse)
                CrashAnalytics.log("Start database workers in database downloading fetch from api")
            } else {
                // The current screen is finished before the no-storage screen is launched, so the
                // user does not come back to it.
                activity.finish()
                DatabaseInfoActivity.startIntent(activity, "database_no_storage", false)
            }
        } else if (currentResponse != null && !DatabaseManager.isDatabaseAvailable(activity)) {
            if (activity.isEnoughDiskSpaceAvailable(currentResponse)) {
                DatabaseManager.startDatabaseWorkers(activity, currentResponse)
                CrashAnalytics.log("Start database workers in database downloading fetch from api, missing database")
            } else {
                activity.finish()
                DatabaseInfoActivity.startIntent(activity, "database_no_storage", false)
            }
        }
    }
}
