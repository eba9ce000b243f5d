/*
 * Wires the shared search bar binding. The settings icon opens settings on tap and, when admin
 * settings are visible, opens the admin screen on long press. The action icon is shown with the
 * stats image and opens the drug stats screen through the shared view model. Both methods only set
 * visibility and listeners, so the binding's views must already exist.
 */
package com.fenritra.drugs.app

import android.content.Intent
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.AdminSettingsActivity
import com.fenritra.drugs.activities.SettingsActivity
import com.fenritra.drugs.databinding.SearchViewLayoutBinding
import com.fenritra.drugs.fragments.SettingsFragment
import com.fenritra.drugs.viewModels.SharedViewModel

class TopBarIconManager {
    fun setupSettingsIconListener(searchView: SearchViewLayoutBinding) {
        val context = searchView.searchView.context

        searchView.settingsIcon.setOnClickListener {
            SettingsActivity.launchSettingsActivity(context!!)
        }

        // Admin visibility is checked once, here; turning it on later has no effect until this
        // method runs again.
        if (SettingsFragment.areAdminSettingsVisible(context!!)) {
            searchView.settingsIcon.setOnLongClickListener {
                // Haptic feedback fires only on API 30 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                }
                context.startActivity(Intent(context, AdminSettingsActivity::class.java))

                // Returning true consumes the long press.
                return@setOnLongClickListener true
            }
        }
    }

    fun setupDrugsFavoritesIcon(searchView: SearchViewLayoutBinding, sharedViewModel: SharedViewModel) {
        searchView.searchActionIcon.visibility = View.VISIBLE
        searchView.searchActionIcon.setImageResource(R.drawable.ic_new_stats)
        // The label is looked up by ID under the root view; the !! throws if the layout lacks it.
        searchView.root.findViewById<View>(R.id.search_action_label)!!.visibility = View.VISIBLE

        searchView.searchActionIcon.setOnClickListener {
            // Despite the method name, tapping the icon opens drugStatsFragment.
            sharedViewModel.openFragment(R.id.drugStatsFragment, false)
        }
    }
}
