/*
 * Shows the settings layout under a toolbar whose up arrow closes the screen.
 * launchSettingsActivity starts it from a given Context.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.fenritra.drugs.R

@Suppress("MagicNumber")
class SettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_layout)

        val myToolbar: Toolbar? = findViewById(R.id.toolbar)
        setSupportActionBar(myToolbar)
        // setSupportActionBar receives a nullable toolbar, so the up arrow is enabled only when an
        // action bar exists.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // android.R.id.home is the up arrow. Finishing returns to the previous screen, and
            // every other item goes to the superclass.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun launchSettingsActivity(context: Context) {
            val intent = Intent(context, SettingsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
