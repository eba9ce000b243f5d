/*
 * Shows a list item that offers to download the database and has no state of its own. A click
 * checks the network and then starts the database workers; the view never tracks or changes their
 * progress.
 */
package com.fenritra.drugs.views.nextViews

import app.adapter.CornerStyle
import app.adapter.RoundedCornerItem
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.databinding.BaseObservable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.NetworkUtil

class DatabasePromptNextView : BaseObservable(), RoundedCornerItem {
    override var roundedCorners: CornerStyle = CornerStyle.NONE

    /**
     * Both return true for any pair, so any two instances count as the same unchanged item.
     */
    fun compareContents(item: DatabasePromptNextView) = true
    fun compareItems(item: DatabasePromptNextView) = true

    /**
     * On button click, start the database workers.
     *
     * @param view [View] to use the [Context].
     */
    fun onButtonClicked(view: View) {
        val context = view.context
        // Without a connection only the toast shows and no worker is started.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_LONG).show()
            return
        }
        DatabaseManager.startDatabaseWorkers(context)
        CrashAnalytics.log("Start database workers in database mobile prompt")
    }

    companion object {
        fun getLayout(): Int {
            return R.layout.item_database_prompt
        }
    }
}
