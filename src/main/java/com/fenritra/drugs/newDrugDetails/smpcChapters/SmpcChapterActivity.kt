/*
 * Hosts a single SmpcChaptersFragment for one SmPC chapter. getSmpcChapterIntent stores the drug
 * UUID, the optional active substance, the drug name and the chapter id as extras. onCreate reads
 * them back to build the fragment and to set the title from the chapter.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import com.fenritra.drugs.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SmpcChapterActivity : Hilt_SmpcChapterActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_smpc_chapter)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        // On recreation the fragment manager restores the existing fragment, so the fragment is
        // added only on first creation.
        if (savedInstanceState == null) {
            // Both the extra and the chapter lookup are asserted non-null, so a missing or unknown
            // chapter id crashes here.
            val chapter = SmpcChapterType.Companion.valueOf(intent.getStringExtra(CHAPTER)!!)!!
            supportFragmentManager.commit {
                // The ACTIVE_SUBSTANCE extra is passed on as the fragment's registrationId and may
                // be null.
                replace(
                    R.id.container,
                    SmpcChaptersFragment.newInstance(
                        drugUuid = intent.getStringExtra(DRUG_UUID)!!,
                        registrationId = intent.getStringExtra(ACTIVE_SUBSTANCE),
                        drugName = intent.getStringExtra(DRUG_NAME)!!,
                        chapter = chapter,
                    ),
                )
            }
            title = getString(chapter.title)
        }
    }

    companion object {
        private const val DRUG_UUID = "drug_uuid"
        private const val ACTIVE_SUBSTANCE = "active_substance"
        private const val DRUG_NAME = "drug_name"
        private const val CHAPTER = "chapter"

        fun getSmpcChapterIntent(
            ctx: Context,
            drugUuid: String,
            activeSubstance: String?,
            drugName: String,
            type: SmpcChapterType,
        ): Intent =
            Intent(ctx, SmpcChapterActivity::class.java).apply {
                putExtra(DRUG_UUID, drugUuid)
                putExtra(ACTIVE_SUBSTANCE, activeSubstance)
                putExtra(DRUG_NAME, drugName)
                putExtra(CHAPTER, type.id)
            }
    }
}
