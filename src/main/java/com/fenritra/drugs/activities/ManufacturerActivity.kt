/*
 * Shows a fixed layout under a toolbar whose back arrow closes the screen and whose title comes
 * from a string resource.
 */
package com.fenritra.drugs.activities

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.fenritra.drugs.R

/** The statement on the app's relationships with drug manufacturers. */
class ManufacturerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manufacturer)

        // The !! throws at once if the layout has no Toolbar with this id.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
        title = getString(R.string.manufacturer_relationship)
    }
}
