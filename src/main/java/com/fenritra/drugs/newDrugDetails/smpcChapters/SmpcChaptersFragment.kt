/*
 * Shows one SmPC chapter of a drug in a Compose view, driven by the argument bundle that
 * newInstance writes and onCreateView reads back. onCreateView builds the share and up menu from
 * those arguments, registers it with the host activity, and passes a WebViewClient to the
 * composable so that links are routed through UrlUtil. The menu lives from onCreateView to
 * onDestroyView, while the action bar up arrow is switched on in onAttach and off in onDetach. On
 * tablets the action bar title is set to the chapter title once the view exists.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.MenuProvider
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.sendDrugShared
import com.fenritra.drugs.app.analytics.sendNoActiveIngredientResults
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.SmcpChapter
import com.fenritra.drugs.utils.UrlUtil
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.FenritraTheme

class SmpcChaptersFragment : Hilt_SmpcChaptersFragment() {

    /**
     * Assigned in onCreateView before initMenu registers it, so initMenu and removeMenu rely on
     * that order; reading it earlier throws because it is lateinit.
     */
    private lateinit var menuProvider: MenuProvider

    /**
     * Captures the drug name, uuid and chapter, so menu clicks need no further argument lookup.
     */
    private fun createMenuProvider(drugName: String, drugUuid: String, smpcChapter: SmpcChapterType) {
        menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.smpc_menu, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.share -> {
                        // Share builds a web link that includes the chapter id and sends it as
                        // plain text through the system chooser, then records an analytics event
                        // under the chapter's own event name.
                        val url = UrlUtil.createDrugWebLink(
                            requireContext(),
                            drugName,
                            drugUuid,
                            smpcChapter.id,
                        )
                        val sendIntent = Intent()
                        sendIntent.action = Intent.ACTION_SEND
                        sendIntent.putExtra(Intent.EXTRA_TEXT, url.toString())
                        sendIntent.type = "text/plain"
                        val shareIntent = Intent.createChooser(sendIntent, null)
                        startActivity(shareIntent)
                        analyticsUtil.sendDrugShared(
                            smpcChapter.smpcChapterAnalyticsEventName,
                            drugName,
                        )
                        true
                    }

                    // The up arrow goes through the back dispatcher, so it passes through the same
                    // registered callbacks as a system back press.
                    android.R.id.home -> {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                        true
                    }

                    else -> false
                }
            }

            override fun onMenuClosed(menu: Menu) {
            }
        }
    }

    internal fun getWebClient(drugName: String): WebViewClient {
        return object : WebViewClient() {
            /**
             * Returning UrlUtil's result tells the WebView whether it must skip loading the URL
             * itself.
             */
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val uri = request.url
                // The check is true when the from query parameter is missing or empty. For
                // example, a link that already carries from=search passes through unchanged, while
                // a link without it is logged and gets from=SmPC chapter appended.
                val isFromLink = TextUtils.isEmpty(uri.getQueryParameter("from"))
                if (isFromLink) {
                    analyticsUtil.sendNoActiveIngredientResults(drugName, uri)
                    val finalUrl = uri.buildUpon()
                        .appendQueryParameter("from", "SmPC chapter")
                        .build()
                    return UrlUtil.handleUrl(requireContext(), finalUrl.toString())
                }
                return UrlUtil.handleUrl(requireContext(), uri.toString())
            }
        }
    }

    // Registers a callback that consumes back presses without doing anything.
    private fun initBackpress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            },
        )
    }

    private fun initMenu() {
        requireActivity().addMenuProvider(menuProvider)
    }

    private fun removeMenu() {
        requireActivity().removeMenuProvider(menuProvider)
    }

    /**
     * Takes a string resource id and acts only on tablets that have a support action bar. The
     * subtitle is cleared so that text from a previous screen does not stay under the chapter
     * title.
     */
    private fun updateTitle(title: Int) {
        val activity = activity as AppCompatActivity?
        if (resources.getBoolean(R.bool.isTablet) && activity?.supportActionBar != null) {
            activity.supportActionBar!!.apply {
                setTitle(title)
                subtitle = null
            }
        }
    }

    /**
     * The cast throws if the host activity is not an AppCompatActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Missing strings come back as null here, and the !! checks at the createMenuProvider call
        // turn a missing name, uuid or chapter into an exception.
        val drugUuid = requireArguments().getString(DRUG_UUID, null)
        val registrationId = requireArguments().getString(REGISTRATION_ID, null)
        val drugName = requireArguments().getString(DRUG_NAME, null)
        // The chapter is stored as its id and mapped back to the type here.
        val chapter = SmpcChapterType.Companion.valueOf(requireArguments().getString(CHAPTER, null))
        // This default of true matches the default in newInstance.
        val showAddToIC = requireArguments().getBoolean(SHOW_ADD_TO_IC, true)

        createMenuProvider(drugName!!, drugUuid!!, chapter!!)
        // Must follow createMenuProvider, because initMenu reads the lateinit menuProvider.
        initMenu()

        return ComposeView(requireContext()).apply {
            // Ties the composition to the view's lifecycle, so it is disposed together with the
            // fragment view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FenritraTheme(false, false) {
                    SmcpChapter(
                        drugUuid = drugUuid,
                        registrationId = registrationId,
                        drugName = drugName,
                        chapter = chapter,
                        onLinkingClicked = getWebClient(drugName),
                        showAddToIC = showAddToIC,
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new provider is built each time the view is created, so removing the old one keeps
        // recreated views from stacking duplicate share items.
        removeMenu()
    }

    override fun onDetach() {
        super.onDetach()
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the chapter again from the arguments because onCreateView keeps it only in local
        // values.
        val chapter = SmpcChapterType.Companion.valueOf(requireArguments().getString(CHAPTER, null))!!
        updateTitle(chapter.title)
    }

    companion object {

        const val DRUG_UUID = "drug_uuid"
        const val REGISTRATION_ID = "registration_id"
        const val DRUG_NAME = "drug_name"
        const val CHAPTER = "chapter"
        const val SHOW_ADD_TO_IC = "show_add_to_icx"

        /**
         * Writes the bundle under the keys that onCreateView reads. registrationId may be null,
         * and the chapter is saved through its id.
         */
        fun newInstance(
            drugUuid: String,
            registrationId: String?,
            drugName: String,
            chapter: SmpcChapterType,
            showAddToIC: Boolean = true,
        ): SmpcChaptersFragment {
            return SmpcChaptersFragment().apply {
                arguments = Bundle().apply {
                    putString(DRUG_UUID, drugUuid)
                    putString(DRUG_NAME, drugName)
                    putString(REGISTRATION_ID, registrationId)
                    putString(CHAPTER, chapter.id)
                    putBoolean(SHOW_ADD_TO_IC, showAddToIC)
                }
            }
        }
    }
}
