/*
 * Shows one tool screen by hosting a ToolActivityFragment built from the intent extras "tool_id",
 * "tool_title" and an optional "tool_subtitle". createIntent packs these extras. onCreate sets the
 * toolbar with an up arrow, and on first creation only, openToolFragment adds the fragment under
 * the tag "ToolActivityFragment". toolFragment later finds the fragment by that same tag, so the
 * tag strings must stay equal.
 */
package com.tools.library.activities.tools

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.tools.library.R
import com.tools.library.fragments.tools.ToolActivityFragment
import com.tools.library.network.entity.ToolID
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ToolActivity: Hilt_ToolActivity() {

    /**
     * Throws when the "tool_id" extra is missing or ToolID.fromId gives null; the cast throws if
     * no fragment with the tag is attached yet.
     */
    val toolFragment: ToolActivityFragment
        get() {
            val toolId = intent.getStringExtra("tool_id")!!
            ToolID.fromId(toolId) ?: throw Resources.NotFoundException("Tool with id $toolId, not defined in ToolID enum.")
            val fragment = supportFragmentManager.findFragmentByTag("ToolActivityFragment")
            return fragment as ToolActivityFragment
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tools)
        val toolbar: Toolbar = findViewById(R.id.toolbar_actionbar)!!
        setSupportActionBar(toolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // When recreated, the fragment manager restores the fragment itself, so adding it again
        // would put a second copy in the frame.
        if (savedInstanceState == null) {
            openToolFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPreferences = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow finishes the activity, yet super still runs and its result is returned.
            android.R.id.home-> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun openToolFragment() {
        val intent = intent
        val toolId = intent.getStringExtra("tool_id")!!
        val toolTitle = intent.getStringExtra("tool_title")!!
        val subtitle = intent.getStringExtra("tool_subtitle")
        // A null or empty subtitle selects the two-argument factory, so subtitle is non-empty
        // wherever subtitle!! runs.
        val fragment = if (TextUtils.isEmpty(subtitle)) ToolActivityFragment.createFragment(toolId, toolTitle)
                else ToolActivityFragment.createFragment(toolId, toolTitle, subtitle!!)
        supportFragmentManager.beginTransaction()
                .add(R.id.frame_layout, fragment, "ToolActivityFragment").commit()
    }

    companion object {
        /**
         * Creates intent for ToolActivity.
         *
         * @param context Instance of Context
         * @param toolId  Tool id.
         * @param toolTitle Tool title.
         * @param subtitle  Tool subtitle.
         *
         * @return Intent for opening tool page.
         */
        @JvmOverloads
        fun createIntent(context: Context, toolId: String, toolTitle: String, subtitle: String? = null): Intent {
            val intent = Intent(context, ToolActivity::class.java)
            intent.putExtra("tool_id", toolId)
            intent.putExtra("tool_title", toolTitle)
            // A null or empty subtitle is never stored, so openToolFragment reads null and takes
            // the two-argument path.
            if (!TextUtils.isEmpty(subtitle)) intent.putExtra("tool_subtitle", subtitle)
            return intent
        }
    }
}
