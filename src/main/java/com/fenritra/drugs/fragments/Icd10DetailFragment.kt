/*
 * Shows the detail screen for one ICD-10 entry and lets the user mark it as a favorite from the
 * action bar. newInstance stores the entry in the arguments, and onCreate reads it back into
 * icd10. onCreateView, the menu callbacks and onViewCreated all read icd10, so it must be set
 * first. onCreateView registers a menu provider tied to the view lifecycle and fills four frames
 * with views built by Icd10DetailViewModel. The favorite action reads the current state, sends the
 * change locally or through the use case, then updates the icon, Snackbar and analytics.
 */
package com.fenritra.drugs.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.fenritra.drugs.R
import com.fenritra.drugs.app.rx_subjects.FavoriteUpdatedSubject
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.entity.FavoriteIcd
import com.fenritra.drugs.data.model.Favorite
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.databinding.FragmentIcd10DetailBinding
import com.fenritra.drugs.network.entity.FavoritesAction
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.IcdFavoriteManager
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModel.Icd10DetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class Icd10DetailFragment : Hilt_Icd10DetailFragment() {

    /**
     * Set in onCreate from the arguments and treated as present by every later callback.
     */
    private lateinit var icd10: Icd10

    /**
     * These are read in onCreateView and the menu callbacks without checks, so they must be
     * assigned before the view is created; reading an unset one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var databaseHelperWrapper: DatabaseHelperWrapper
    lateinit var addRemoveFavoritesUseCase: AddRemoveFavoritesUseCase
    lateinit var icdFavoriteManager: IcdFavoriteManager
    lateinit var analyticsUtil: AnalyticsUtil

    private var menuProvider: MenuProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is non-nullable, so a missing or differently typed argument throws here; build
        // the fragment through newInstance.
        icd10 = arguments?.getSerializable(KEY_ICD10) as Icd10
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without a parent container, no view is built and no menu provider is registered.
        if (container == null) return null

        val provider = createMenuProvider()
        menuProvider = provider
        // Passing viewLifecycleOwner with RESUMED shows the menu only while the view is resumed
        // and detaches it when the view is destroyed.
        requireActivity().addMenuProvider(provider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        val binding: FragmentIcd10DetailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_icd10_detail, container, false)
        // A fresh view model is built each time the view is recreated, from the same icd10.
        val viewModel = Icd10DetailViewModel(icd10)
        binding.frameIcd10RareDisease.addView(viewModel.getRareDiseaseItems(container))
        binding.frameIcd10Basic.addView(viewModel.getBasicDetailItems(container))
        binding.frameIcd10Restrictions.addView(viewModel.getRestrictionItems(container))
        binding.frameIcd10Drugs.addView(viewModel.getDrugsForIcd10Code(container, databaseHelperWrapper, requireActivity()))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Explicit removal on top of the lifecycle-bound registration; menuProvider stays null if
        // onCreateView returned early.
        menuProvider?.let { requireActivity().removeMenuProvider(it) }
    }

    private fun createMenuProvider(): MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.interaction, menu)
            // Waits for the stored state so the star icon is chosen before the menu appears;
            // code!! throws if the entry has no code.
            val isFavorite = runBlocking(Dispatchers.Default) {
                icdFavoriteManager.isFavorite(icd10.code!!)
            }
            menu.findItem(R.id.menu_item_favorite)?.setIcon(
                if (isFavorite) R.drawable.ic_star_black_24dp else R.drawable.ic_star_border_white_24dp
            )
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                android.R.id.home -> {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    true
                }
                R.id.menu_item_favorite -> {
                    // An empty token is treated the same as a missing one
                    val accessToken = UserUtil.getAccessToken(requireContext()).takeIf { !TextUtils.isEmpty(it) }

                    // This is the state before the click; the action sent, the new icon, the
                    // message and the analytics value all derive from it. For example, true sends
                    // REMOVE, sets the empty star and shows the remove message.
                    val isFavorite = runBlocking(Dispatchers.Default) {
                        icdFavoriteManager.isFavorite(icd10.code!!)
                    }

                    val favoriteIcd = FavoriteIcd(icd10.code!!, icd10.name, icd10.latName, icd10.revisionNumber)
                    // Runs in the background on the fragment's lifecycleScope; the icon, Snackbar
                    // and analytics below do not wait for it to finish.
                    lifecycleScope.launch(Dispatchers.Default) {
                        // Without an account the favorite is kept on the device only; the backend needs the token
                        if (accessToken == null) {
                            icdFavoriteManager.toggleFavorite(favoriteIcd)
                        } else if (isFavorite) {
                            addRemoveFavoritesUseCase.run(
                                AddRemoveFavoritesUseCase.Params(
                                    accessToken,
                                    FavoritesAction.REMOVE,
                                    AddRemoveFavoritesUseCase.Params.Data.Icd(favoriteIcd),
                                ),
                            )
                        } else {
                            addRemoveFavoritesUseCase.run(
                                AddRemoveFavoritesUseCase.Params(
                                    accessToken,
                                    FavoritesAction.ADD,
                                    AddRemoveFavoritesUseCase.Params.Data.Icd(favoriteIcd),
                                ),
                            )
                        }
                    }
                    // The icon is flipped right away, assuming the change will take effect.
                    menuItem.setIcon(if (isFavorite) R.drawable.ic_star_border_white_24dp else R.drawable.ic_star_black_24dp)
                    Snackbar.make(
                        requireActivity().findViewById<View>(android.R.id.content)!!,
                        if (isFavorite) R.string.remove_from_favorites_message else R.string.add_to_favorites_message,
                        Snackbar.LENGTH_SHORT
                    ).show()

                    // Tells observers of FavoriteUpdatedSubject that ICD-10 favorites changed,
                    // even though the background change may not have finished yet.
                    FavoriteUpdatedSubject.didFavoriteUpdate(Favorite.ICD10)
                    val params = HashMap<String, String>()
                    // Records the state before the toggle, so "true" here means the entry was just
                    // removed.
                    params[getString(R.string.key_is_favorite)] = isFavorite.toString()
                    params[getString(R.string.key_icd_10_code)] = icd10.code!!
                    analyticsUtil.sendEvent(getString(R.string.event_icd10_detail_favorite_updated), params)
                    analyticsUtil.logTrigger(getString(R.string.event_icd10_detail_favorite_updated), isFavorite.toString())
                    true
                }
                else -> false
            }
        }

        // Nothing is adjusted when the menu is prepared or closed; the icon is set in onCreateMenu
        // and onMenuItemSelected.
        override fun onPrepareMenu(menu: Menu) {}
        override fun onMenuClosed(menu: Menu) {}
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.let {
            // Joins code and name, for example code "A00" and name "Cholera" give "A00 Cholera"; a
            // null code appears as "null".
            it.title = "${icd10.code} ${icd10.name}"
            it.subtitle = null
        }
    }

    companion object {

        const val KEY_ICD10 = "icd10"

        /**
         * The only way shown to supply KEY_ICD10, which onCreate needs.
         */
        fun newInstance(icd10: Icd10) = Icd10DetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_ICD10, icd10)
            }
        }
    }
}
