/*
 * Keeps the app's tool list and builds the tools tab from it. Tools come either from storage
 * (loadLocalTools) or from the backend (updateTools). In both cases the three local tools are
 * appended and the list goes to the inherited updateLocalTools. getTool reads the inherited
 * allToolHashMap, and updateVisibleTools rebuilds visibleToolHashMap from allTools. toolsWSections
 * and getSearchToolList turn activeTools into sections. openTool starts a tool and counts down the
 * uses left to unregistered users. Favourites are read through ToolRepository and toggled either
 * locally or through the backend.
 */
package com.fenritra.drugs.app

import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.preference.PreferenceManager
import app.adapter.Section2
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.BaseActivity
import com.fenritra.drugs.activities.ToolWebViewActivity
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource
import com.fenritra.drugs.data.repository.ToolRepository
import com.fenritra.drugs.di.FavoriteToolsManger
import com.fenritra.drugs.fragments.OpenTool
import com.fenritra.drugs.network.entity.FavoriteToolTable
import com.fenritra.drugs.network.entity.FavoritesAction
import com.fenritra.drugs.network.entity.LocalTools
import com.fenritra.drugs.network.entity.Tool
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.nextViews.ToolNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.tools.library.activities.tools.ToolActivity
import com.tools.library.data.model.item.ToolUserInfo
import com.tools.library.utils.IToolsManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The app's tools: the backend's tools (kept by [ToolRepository]) and the local ones ([LocalTools]),
 * the tools tab's sections, search, category choice and favourites.
 */
class ToolsManager(
    private val context: Context,
    private val toolRepository: ToolRepository,
    private val fenritraAnalyticsDataSource: FenritraAnalyticsDataSource,
    private val analyticsUtil: AnalyticsUtil,
    private val favoriteToolsManger: FavoriteToolsManger,
    private val addRemoveFavoritesUseCase: AddRemoveFavoritesUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) : IToolsManager<Tool>() {

    /**
     * Preference keys, and ids for the sections built below.
     */
    companion object {
        const val TOOLS_ETAG = "tools_etag"
        const val TOOLS_LAST_UPDATED = "tools_last_updated"
        const val TOOLS_FOR_SPEC_LIST = "tools_for_spec_list"
        const val TOOLS_CATEGORY_SELECTION = "tools_category_selection"
        const val FAVORITE_TOOLS_SECTION_ID = "favorite_tools_section_id"
        const val TOOLS_SECTION_ID = "tools_section_id"
        const val SEARCH_TOOLS_SECTION_ID = "search_tools_section_id"
    }

    /**
     * A getter, so every access fetches the default SharedPreferences again instead of holding on
     * to one.
     */
    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Null until persistCategorySelection has been called once.
     */
    val categorySelection: String?
        get() = preferences.getString(TOOLS_CATEGORY_SELECTION, null)

    /**
     * apply() writes to disk in the background, but categorySelection sees the new value right
     * away.
     */
    fun persistCategorySelection(categoryId: String) {
        preferences.edit().putString(TOOLS_CATEGORY_SELECTION, categoryId).apply()
    }

    /** The tools tab: the favourite tools, then the visible tools of the chosen category. */
    val toolsWSections: List<Section2>
        get() {
            val sections = ArrayList<Section2>()

            // Favourites whose id matches no loaded tool are dropped. The favourites section is
            // added only if at least one tool remains.
            val favorites = getFavorites().mapNotNull { getTool(it.id) }
            if (favorites.isNotEmpty()) {
                sections.add(
                    Section(
                        FAVORITE_TOOLS_SECTION_ID,
                        sortToolsNextView(favorites).map { ToolNextView(it) }.toMutableList<Any>(),
                        R.string.tools_section_favorites.toUiText(),
                    ),
                )
            }

            val category = categorySelection
            // A tool passes when no category is chosen (null or empty), when it has no categories,
            // or when its categories contain the chosen one. For example, with "cardio" chosen, a
            // tool with ["cardio","renal"] passes, one with ["renal"] does not, and one with null
            // categories passes.
            val tools = activeTools.filter {
                TextUtils.isEmpty(category) || it.categories == null || it.categories.contains(category)
            }
            // This section is added even when it is empty, so the tab always has at least one
            // section.
            sections.add(
                Section(
                    TOOLS_SECTION_ID,
                    sortToolsNextView(tools).map { ToolNextView(it) }.toMutableList<Any>(),
                    R.string.tools.toUiText(),
                ),
            )

            return sections
        }

    fun getSearchToolList(query: String): List<Section2> {
        // The query is trimmed and lowercased, so "  ECG " becomes "ecg" and matches titles,
        // abbreviations or keywords containing it in any case. An empty or blank query matches
        // every active tool, because every string contains the empty string.
        val text = query.trim().lowercase(Locale.getDefault())
        val results = activeTools.filter {
            it.localizedTitle.lowercase(Locale.getDefault()).contains(text) ||
                it.localizedAbbreviatedTitle.lowercase(Locale.getDefault()).contains(text) ||
                it.searchKeywords.lowercase(Locale.getDefault()).contains(text)
        }

        // Search returns a single section without a title.
        return arrayListOf(
            Section(
                SEARCH_TOOLS_SECTION_ID,
                sortToolsNextView(results).map { ToolNextView(it) }.toMutableList<Any>(),
            ),
        )
    }

    /** Loads the stored tools; true when there are any. */
    suspend fun loadLocalTools(): Boolean {
        val tools = getSavedToolList(context)
        // none stored yet (first start): the backend's list, which may already have come in, stays
        if (tools.isEmpty()) return false
        updateLocalTools(withLocalTools(tools))
        return true
    }

    /** Fetches the tools from the backend (with the last ETag); true when the list changed. */
    suspend fun updateTools(etag: String?, accessToken: String?): Boolean {
        // An empty result is treated as no change: the preferences and the current tool list are
        // left as they are.
        val tools = toolRepository.updateTools(etag, accessToken)
        if (tools.isEmpty()) {
            return false
        }

        // Stores the time of the update and the ids of tools flagged isToolForYourSpec. For
        // example, tools A (flagged) and B (not flagged) store {"A"}.
        preferences.edit()
            .putLong(TOOLS_LAST_UPDATED, System.currentTimeMillis())
            .putStringSet(TOOLS_FOR_SPEC_LIST, tools.filter { it.isToolForYourSpec }.map { it.id }.toSet())
            .apply()

        updateLocalTools(withLocalTools(tools))
        return true
    }

    fun updateVisibleTools() {
        // The map is rebuilt from scratch, so tools that became hidden or were removed drop out.
        visibleToolHashMap.clear()
        for (tool in allTools) {
            if (!tool.isHiddenFromToolsTab) {
                visibleToolHashMap[tool.id] = tool
            }
        }
    }

    private fun withLocalTools(tools: List<Tool>): MutableList<Tool> {
        // Works on a copy, so the given list is not altered. The three local tools always follow
        // the fetched or stored ones.
        val all = ArrayList(tools)
        for (localTool in arrayOf(LocalTools.ATC, LocalTools.RHEUMAHELPER, LocalTools.PROPOSE_TOOL)) {
            all.add(localTool.createTool(context))
        }
        return all
    }

    /**
     * Opens a tool (the tool links fenritra://tool/<id>): a local tool its own way, a web tool in the
     * WebView, the others on the tool screen. Unregistered users have a limited number of tool uses,
     * then they are asked to register.
     */
    fun openTool(activity: BaseActivity, openTool: OpenTool) {
        // Local tool ids are handled before any lookup and do not use up an unregistered user's
        // tool uses. An id that matches no tool does nothing.
        LocalTools.fromId(openTool.toolId)?.let { return LocalTools.openTool(activity, it) }
        val tool = getTool(openTool.toolId) ?: return
        // Registered users skip the count. For example, an unregistered user with 1 use left opens
        // the tool and the stored count drops to 0. The next attempt shows the register dialog and
        // opens nothing.
        if (!UserUtil.isRegistered(activity)) {
            val remainingUsages = UserUtil.getRemainingToolUsages(activity)
            if (remainingUsages <= 0) {
                activity.showAlertDialog(UserUtil.getRegisterDialog(activity))
                return
            }
            UserUtil.setRemainingToolUsages(activity, remainingUsages - 1)
        }
        // A tool with a null or empty URL opens in ToolActivity; any other opens in
        // ToolWebViewActivity with that URL.
        val url = tool.url
        activity.startActivity(
            if (url.isNullOrEmpty()) ToolActivity.createIntent(activity, tool.id, tool.localizedTitle, tool.localizedSubtitle)
            else ToolWebViewActivity.createIntent(activity, tool.id, tool.localizedTitle, url),
        )
    }

    /**
     * runBlocking holds the calling thread until the repository returns on the IO dispatcher.
     */
    fun getFavorites(): List<FavoriteToolTable> = runBlocking(ioDispatcher) { toolRepository.getFavoriteTools() }

    /**
     * The repository's first tool for the drug, or null when there is none.
     */
    fun getDosingToolForDrug(drugUuid: String): Tool? = toolRepository.getToolsForDrug(drugUuid).firstOrNull()

    override suspend fun getSavedToolList(context: Context): List<Tool> = toolRepository.getTools()

    override fun logToolState(
        context: Context,
        toolID: String,
        toolTitle: String,
        toolCategory: String,
        action: String,
        type: String,
        label: String,
    ) {
        // The tool id and state use localized keys, while title, category, type and label use
        // fixed English keys.
        analyticsUtil.sendEvent(
            context.getString(R.string.analytics_event_tool_use),
            hashMapOf(
                context.getString(R.string.analytics_key_event_tool_id) to toolID,
                context.getString(R.string.analytics_key_event_tool_state) to action,
                "Title" to toolTitle,
                "Category" to toolCategory,
                "Type" to type,
                "Label" to label,
            ),
        )
    }

    /**
     * Returns the new favourite state. Without an access token, the local manager toggles and its
     * result is returned. With a token, the backend use case is asked to add or remove, and the
     * result is the opposite of the state read before the call. For example, if the tool is a
     * favourite, REMOVE is sent and false is returned.
     */
    override suspend fun toogleFavorite(toolName: String): Boolean = withContext(ioDispatcher) {
        val isFavorite = favoriteToolsManger.isFavorite(toolName)
        val accessToken = UserUtil.getAccessToken(context)

        if (TextUtils.isEmpty(accessToken)) {
            return@withContext favoriteToolsManger.toggleFavorite(FavoriteToolTable(toolName))
        }

        addRemoveFavoritesUseCase.run(
            AddRemoveFavoritesUseCase.Params(
                accessToken,
                if (isFavorite) FavoritesAction.REMOVE else FavoritesAction.ADD,
                AddRemoveFavoritesUseCase.Params.Data.Tool(FavoriteToolTable(toolName)),
            ),
        )
        !isFavorite
    }

    override fun getUserInfo(): ToolUserInfo {
        val user = UserUtil.getUser(context)
        // A missing specialization becomes an empty string. The OS field is "Android " followed by
        // the release string.
        return ToolUserInfo(
            UserUtil.getUserTitle(user),
            user.specialization ?: "",
            "Android " + Build.VERSION.RELEASE,
            ApiUtil.getAppID(context),
        )
    }

    override fun getToolLocale(): Locale = CountryDataImpl.getLocale(context)

    override fun isFavorite(toolID: String): Boolean = runBlocking(ioDispatcher) { toolRepository.isFavoriteTool(toolID) }

    /**
     * Looks the id up in allToolHashMap. The result is null for unknown ids and before any tools
     * have been loaded.
     */
    override fun getTool(toolName: String): Tool? = allToolHashMap[toolName]

    override fun getToolJson(toolName: String): String? = toolRepository.getToolJson(toolName)
}
