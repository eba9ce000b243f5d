/*
 * Hosts a ScoreInfoActivityFragment under a toolbar with an up arrow. Callers build the launching
 * intent with createIntent, which stores the tool id and the score sections under the fragment's
 * own extra keys. onCreate reads the extras back under those same keys and hands them to the
 * fragment.
 */
package com.tools.library.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.tools.library.R
import com.tools.library.data.model.item.Sections
import com.tools.library.fragments.ScoreInfoActivityFragment

/**
 * Shows how the score of a tool is read: the score ranges of its result bar.
 */
class ScoreInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_score_info)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.score_info_title)

        // Runs only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again here would stack a second copy in the frame.
        if (savedInstanceState == null) {
            val fragment = ScoreInfoActivityFragment.createFragment(
                intent.getStringExtra(ScoreInfoActivityFragment.TOOL_ID),
                intent.getSerializableExtra(ScoreInfoActivityFragment.SCORE_INFO_ITEMS)
            )
            supportFragmentManager.beginTransaction().add(R.id.frame_layout, fragment).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow simply finishes this screen; every other menu item goes to the
        // superclass.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, toolId: String, scoreResultItems: Sections?): Intent {
            val intent = Intent(context, ScoreInfoActivity::class.java)
            intent.putExtra(ScoreInfoActivityFragment.TOOL_ID, toolId)
            intent.putExtra(ScoreInfoActivityFragment.SCORE_INFO_ITEMS, scoreResultItems)
            return intent
        }
    }
}
