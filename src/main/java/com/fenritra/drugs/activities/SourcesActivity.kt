/*
 * Lists the data sources for the chosen country. onCreate sets up the toolbar and adds a single
 * view into the sources container, built by ViewUtil from the country's source views. The two
 * static handlers take the activity as an argument: onSourceClick opens a URL in a custom tab, and
 * onViewClick closes the activity.
 */
package com.fenritra.drugs.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.fenritra.drugs.R
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.utils.ViewUtil
import com.tools.library.app.CustomTabs

/** The data sources of the chosen country's drug information. */
class SourcesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sources)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener(ActivityClickListener(this, 5))
        title = getString(R.string.sources)

        val container = findViewById<ViewGroup>(R.id.sourcesContainer)!!
        // The source views are copied into a mutable list before they are handed to
        // ViewUtil.createView.
        container.addView(ViewUtil.createView(CountryDataImpl.getCountrySpecificSourcesViews(this).toMutableList(), container, true))
    }

    companion object {
        @JvmStatic
        fun onSourceClick(url: String, activity: SourcesActivity, view: View?) {
            // The URL opens in a custom tab on top of this activity, which stays open underneath.
            CustomTabs.openTab(activity, url)
        }

        @JvmStatic
        fun onViewClick(activity: SourcesActivity, view: View) {
            activity.finish()
        }
    }
}
