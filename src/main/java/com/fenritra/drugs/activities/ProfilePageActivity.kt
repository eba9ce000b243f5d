/*
 * Runs the profile screen through data binding. onCreate builds a ProfilePageViewModel from the
 * stored user, binds it to the layout and forwards the view model's logoutUser event to
 * logoutUser. On every resume the view model gets the user as it is stored now and refreshes its
 * info, so changes made on other screens show when the user returns here.
 */
package com.fenritra.drugs.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityProfilePageBinding
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModel.ProfilePageViewModel
import dagger.hilt.android.AndroidEntryPoint

/** The user's profile: account data, e-mail consent, data export, password, log out, delete account. */
@AndroidEntryPoint
class ProfilePageActivity : Hilt_ProfilePageActivity() {

    private lateinit var binding: ActivityProfilePageBinding
    private lateinit var viewModel: ProfilePageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_page)

        setSupportActionBar(binding.toolbarActivityProfile.toolbarActionbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.profile_page_title)

        // The view model is constructed here rather than taken from a provider, so each onCreate
        // makes a new one, including after a configuration change.
        viewModel = ProfilePageViewModel(this, analyticsUtil, UserUtil.getUser(this))
        binding.viewModel = viewModel
        // With a lifecycle owner set, LiveData bound in the layout updates the views while this
        // activity is active.
        binding.lifecycleOwner = this

        viewModel.logoutUser.observe(this) { user -> logoutUser(user) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.user = UserUtil.getUser(this)
        viewModel.updateUserInfo()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home and only closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
