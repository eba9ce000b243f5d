/*
 * Shows an Icd10 detail fragment below a toolbar with an up arrow, taking the Icd10 value from the
 * intent's "icd10" serializable extra.
 */
package com.fenritra.drugs.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.fragments.Icd10DetailFragment

class Icd10DetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_icd10_detail)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding it again would create a duplicate. Without the extra, the
        // content area stays empty.
        if (savedInstanceState == null && intent.hasExtra("icd10")) {
            val icd10: Icd10 = intent.getSerializableExtra("icd10") as Icd10

            supportFragmentManager.commit {
                add(R.id.contentLayout, Icd10DetailFragment.newInstance(icd10))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
