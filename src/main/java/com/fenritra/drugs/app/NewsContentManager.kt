/*
 * Builds the home news feed as an ordered list of sections: a subscription or countdown prompt,
 * database download status, news, an ad, and suggestion sections for drugs, tools and CME courses.
 * The news, tools, CME and drugs sections are cached in nullable fields. getNewsFeed either swaps
 * in one replacement section matched by id or builds whichever cached sections are still null.
 * clear and recreateNewsList reset the cache so the next feed is rebuilt. updateNews fetches news
 * with a stored etag and posts the result, and getNews turns each posted list into a fresh news
 * section.
 */
package com.fenritra.drugs.app

import app.adapter.Section2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.work.WorkInfo
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.JsonObject
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.contentProvider.AdContentProvider
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.repository.CmeRepository
import com.fenritra.drugs.data.repository.NewsRepository
import com.fenritra.drugs.extensions.add
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.network.entity.LocalTools
import com.fenritra.drugs.network.entity.NewsItem
import com.fenritra.drugs.network.entity.Promotion
import com.fenritra.drugs.utils.ABTestUtil
import com.fenritra.drugs.utils.DatabaseManager
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.RecentDrugsManager
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.items.GeneralNewsItem
import com.fenritra.drugs.views.nextViews.CmeInfoNextView
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView
import com.fenritra.drugs.views.nextViews.DatabasePromptNextView
import com.fenritra.drugs.views.nextViews.DiscountCountdownNextView
import com.fenritra.drugs.views.nextViews.DrugInfoNextView
import com.fenritra.drugs.views.nextViews.OpenCmeTabNextView
import com.fenritra.drugs.views.nextViews.OpenDrugSearchNextView
import com.fenritra.drugs.views.nextViews.OpenToolsTabNextView
import com.fenritra.drugs.views.nextViews.SubscribeCTANextView
import com.fenritra.drugs.views.nextViews.ToolInfoNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.fenritra.drugs.workers.DownloadWorker
import com.fenritra.drugs.workers.ExtractionWorker
import com.tools.library.network.entity.ToolID
import kotlinx.coroutines.runBlocking
import java.text.Collator
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

@Suppress("LongParameterList")
class NewsContentManager(
    private val context: Context,
    private val newsRepository: NewsRepository,
    private val cmeRepository: CmeRepository,
    private val preferences: SharedPreferences,
    private val toolsManager: ToolsManager,
    private val configCatWrapper: ConfigCatWrapper,
    private val adContentProvider: AdContentProvider,
    val databaseProgressNextView: DatabaseProgressNextView,
    val databasePromptNextView: DatabasePromptNextView,
    private val promotionManager: PromotionManager,
    private val favoriteDrugsManager: FavoriteDrugsManager,
    private val recentDrugsManager: RecentDrugsManager,
) {

    companion object {
        /**
         * String Ids
         */
        const val NEWS_SECTION_ID = "news_section_id"
        /**
         * Ids identify each section; updateExistingSection uses the news, tools, CME and drugs ids
         * to decide which cached field a replacement section overwrites, and the countdown section
         * is built under the subscribe id.
         */
        const val DATABASE_DOWNLOAD_PROGRESS_SECTION_ID = "database_download_progress_section_id"
        const val DATABASE_DOWNLOAD_PROMPT_SECTION_ID = "database_download_prompt_section_id"
        const val TOOLS_SECTION_ID = "tools_section_id"
        const val CME_SECTION_ID = "cme_section_id"
        const val DRUGS_SECTION_ID = "drugs_section_id"
        const val SUBSCRIBE_CTA_SECTION_ID = "subscribe_cta_section_id"
        const val DISCOUNT_COUNTDOWN_SECTION_ID = "discount_countdown_section_id"
    }

    /**
     * A null field means the section is rebuilt on the next getNewsFeed call whose argument does
     * not match one of the four cached ids.
     */
    private var newsSection: Section2? = null
    private var toolSection: Section2? = null
    private var cmeSection: Section2? = null
    private var drugsSection: Section2? = null

    /**
     * Lazy, so the same section instance wrapping the injected progress view is returned every
     * time the database is downloading or extracting.
     */
    val downloadSection: Section2 by lazy {
        Section(
            DATABASE_DOWNLOAD_PROGRESS_SECTION_ID,
            arrayListOf(databaseProgressNextView)
        )
    }

    val promptSection: Section2 by lazy {
        Section(
            DATABASE_DOWNLOAD_PROMPT_SECTION_ID,
            arrayListOf(databasePromptNextView)
        )
    }

    /**
     * Written only by updateNews through postValue; observers of getNews receive each list after
     * it is delivered on the main thread.
     */
    private val _newsUpdated = MutableLiveData<List<NewsItem>>()

    /**
     * Each call returns a new mapped LiveData, and every emitted list produces a newly built
     * section rather than reusing the cached newsSection field.
     */
    fun getNews(): LiveData<Section2> = _newsUpdated.map { newsItems: List<NewsItem> ->
        createNewsSection(newsItems)
    }

    private fun createNewsSection(newsItem: List<NewsItem>): Section2 {
        val newsItems = newsItem.map { GeneralNewsItem(it) }.toMutableList<Any>()

        return Section(
            NEWS_SECTION_ID,
            newsItems
        )
    }

    /**
     * Read once at construction; only recreateNewsList refreshes it, so getToolsInSection sees
     * stale flags until then.
     */
    var mobileABFlags: JsonObject? = ABTestUtil.getABFlagsJson(context)

    private fun createCmeSection(cmeItems: List<Cme>): Section2 {
        val cmeSection = Section(
            CME_SECTION_ID,
            ArrayList(),
            R.string.eduMain.toUiText()
        )
        // Where CME is unsupported, the titled but empty section is still returned and still
        // placed in the feed.
        if (!CountryDataImpl.isCmeSupported(context)) {
            return cmeSection
        }
        return populateCmeSection(cmeItems.toMutableList(), cmeSection)
    }

    private fun populateCmeSection(cmeList: List<Cme>, cmeSection: Section2): Section2 {
        // The list is sorted before bucketing, so within each bucket the courses keep the order
        // given by this locale-collator comparator.
        val comparator = NewsContentManagerPopulateCmeSectionInlinedCompareByClosure<Cme>(
            Collator.getInstance(CountryDataImpl.getLocale(context))
        )

        val forYourSpecHighlighted = ArrayList<Cme>()
        val highlighted = ArrayList<Cme>()
        val forYourSpec = ArrayList<Cme>()
        val others = ArrayList<Cme>()

        // Only courses with no status, or ones not archived, not started and not completed,
        // survive; a started course is skipped whether or not it was completed.
        cmeList.sortedWith(comparator).forEach { cme ->
            if (cme.status?.isArchived == true) return@forEach
            if (cme.status?.startedAt != null && cme.status?.completedResponseAt == null) return@forEach
            if (cme.status?.completedResponseAt != null) return@forEach
            if (cme.course.isCmeForYourSpec) {
                if (cme.course.isHighlighted) {
                    forYourSpecHighlighted.add(cme)
                } else {
                    forYourSpec.add(cme)
                }
            } else if (cme.course.isHighlighted) {
                highlighted.add(cme)
            } else {
                others.add(cme)
            }
        }

        // Highlighted courses go first in each group, giving the order: for-your-spec highlighted,
        // for-your-spec, highlighted, others.
        forYourSpec.addAll(0, forYourSpecHighlighted)
        others.addAll(0, highlighted)

        val xsCmes = ArrayList<Any>()

        val suggestedCmes = forYourSpec + others
        // Keeps at most three courses. For example, with one highlighted spec course, one plain
        // spec course and four others, the picks are those two spec courses plus the first
        // highlighted or other course.
        if (suggestedCmes.size > 3) {
            suggestedCmes.subList(0, 3).forEach { cme ->
                xsCmes.add(CmeInfoNextView(R.string.cmeForYou, cme))
            }
        } else {
            suggestedCmes.forEach { cme ->
                xsCmes.add(CmeInfoNextView(R.string.cmeForYou, cme))
            }
        }

        // With no eligible course, the section stays empty and gets no "all content" link.
        if (xsCmes.isEmpty()) {
            return cmeSection
        }

        xsCmes.add(OpenCmeTabNextView(R.string.allEduContent))

        cmeSection.add(xsCmes)

        return cmeSection
    }

    private fun getDrugsInSection(): Section2 {
        val drugsSection = Section(
            DRUGS_SECTION_ID,
            ArrayList(),
            R.string.yourDrugs.toUiText()
        )

        // Until the drugs database is ready, the titled section stays empty and no preference
        // lookups run.
        if (!Fenritra.isDrugsDatabaseReady()) {
            return drugsSection
        }

        return populateDrugsSection(drugsSection)
    }

    private fun populateDrugsSection(
        drugsSection: Section2
    ): Section2 {
        val xsDrugs = ArrayList<Any>()

        // runBlocking blocks the calling thread until the suspend lookup returns, so building this
        // section waits on storage access.
        val recentDrugs = runBlocking { recentDrugsManager.getRecentDrugs() }

        // Takes up to two recent drugs. Together with at most one favorite, the section holds no
        // more than three drug bubbles before the search link.
        if (recentDrugs.size >= 2) {
            recentDrugs.subList(0, 2).forEach { drug ->
                xsDrugs.add(DrugInfoNextView(R.string.drugBubbleHistory, drug.drugId, drug.registeredName))
            }
        } else {
            recentDrugs.forEach { drug ->
                xsDrugs.add(DrugInfoNextView(R.string.drugBubbleHistory, drug.drugId, drug.registeredName))
            }
        }

        // Favorites are added without checking the recent list, so the same drug can appear in
        // both bubble kinds.
        val favoriteDrugs = runBlocking { favoriteDrugsManager.getFavorites() }
        if (favoriteDrugs.size >= 1) {
            favoriteDrugs.subList(0, 1).forEach { drug ->
                xsDrugs.add(DrugInfoNextView(R.string.newsFeed_favoriteDrugBubble, drug.drugId, drug.registeredName))
            }
        } else {
            favoriteDrugs.forEach { drug ->
                xsDrugs.add(DrugInfoNextView(R.string.newsFeed_favoriteDrugBubble, drug.drugId, drug.registeredName))
            }
        }

        if (xsDrugs.isEmpty()) {
            return drugsSection
        }

        xsDrugs.add(OpenDrugSearchNextView(R.string.cta_openDrugs))

        drugsSection.add(xsDrugs)

        return drugsSection
    }

    private fun getSubscribeCTASection(): Section2? {
        // Returns null whenever FreemiumUtil says the prompt should not be shown, so the caller
        // adds nothing.
        if (!FreemiumUtil.shouldShownSubscribeCTA(context)) return null
        val subscribeCTANextView = SubscribeCTANextView(
            R.string.newsFeed_subscribe_promotion_text
        )
        return Section(SUBSCRIBE_CTA_SECTION_ID, arrayListOf(subscribeCTANextView))
    }

    /**
     * Returns null when the promotion lacks a title or end date, or when the end has already
     * passed; getPaywallCta then falls back to the plain subscribe section.
     */
    private fun getCountdownCTASection(activePromotion: Promotion): Section2? {
        if (TextUtils.isEmpty(activePromotion.title) ||
            TextUtils.isEmpty(activePromotion.promotionEndDate)
        ) return null

        val s = Section(SUBSCRIBE_CTA_SECTION_ID)

        // The end date must be an ISO instant string; any other format makes the parse throw. It
        // is then converted to the device's local time.
        val accessor = DateTimeFormatter.ISO_INSTANT.parse(activePromotion.promotionEndDate)
        val promotionEndDate = LocalDateTime.ofInstant(Instant.from(accessor), ZoneId.systemDefault())

        val currentDate = LocalDateTime.now()

        // The countdown is broken into whole days, then the hours left after those days, then the
        // minutes left after those hours. For example, 2 days 5 hours 30 minutes 45 seconds ahead
        // gives 2, 5 and 30.
        if (currentDate.isBefore(promotionEndDate)) {
            val durationToEndDate = Duration.between(currentDate, promotionEndDate)

            val newCurrentDate = currentDate.plusDays(durationToEndDate.toDays())
            val durationToEndDateHours = Duration.between(newCurrentDate, promotionEndDate)

            val newNewCurrentDate = newCurrentDate.plus(durationToEndDateHours.toHours(), ChronoUnit.HOURS)
            val durationToEndDateMinutes = Duration.between(newNewCurrentDate, promotionEndDate)

            // The non-null title is guaranteed by the isEmpty check above, which treats null as
            // empty.
            val discountCountdownCTANextView = DiscountCountdownNextView(
                durationToEndDate.toDays().toInt(),
                durationToEndDateHours.toHours().toInt(),
                durationToEndDateMinutes.toMinutes().toInt(),
                activePromotion.title!!
            )

            s.add(discountCountdownCTANextView)

            return s
        }

        return null
    }

    private fun getToolsInSection(): Section2 {
        val toolsSection = Section(
            TOOLS_SECTION_ID,
            ArrayList(),
            R.string.otherMain.toUiText()
        )

        // Suggestions stay on unless the flag explicitly disables them
        val isToolsSuggestionEnabled = mobileABFlags?.get("newsfeedToolSuggest")?.asJsonObject
            ?.get("android")?.asJsonObject
            ?.get("isEnabled")?.asBoolean
        // Any flag value other than false, including a missing key, falls through to populate the
        // section.
        if (isToolsSuggestionEnabled == false) {
            return toolsSection
        }

        return populateToolsSection(toolsSection)
    }

    private fun populateToolsSection(
        toolsSection: Section2
    ): Section2 {
        val toolsList = ArrayList<ToolInfoNextView>()

        val favoriteTools = toolsManager.getFavorites()
        val favoriteToolsForSpec = preferences.getStringSet(
            "tools_for_spec_list",
            HashSet()
        )!!

        // Only one source is used, in priority order: favorite tools, then the tool ids saved for
        // the user's specialty, then a fixed set of three defaults. Ids that getTool cannot
        // resolve are skipped silently.
        when {
            favoriteTools.isNotEmpty() -> {
                for (toolId in favoriteTools) {
                    val tool = toolsManager.getTool(toolId.id)

                    if (tool != null) {
                        toolsList.add(
                            ToolInfoNextView(
                                R.string.newsFeed_favoriteToolBubble,
                                tool
                            )
                        )
                    }
                }
            }

            favoriteToolsForSpec.isNotEmpty() -> {
                for (id in favoriteToolsForSpec) {
                    val tool = toolsManager.getTool(id)
                    if (tool != null) {
                        toolsList.add(
                            ToolInfoNextView(
                                R.string.newsFeed_yourToolBubble,
                                tool
                            )
                        )
                    }
                }
            }

            else -> {
                val suggestedTools = arrayOf(LocalTools.ATC.id, ToolID.BMI.id, ToolID.CreatinineClearance.id)

                for (id in suggestedTools) {
                    val tool = toolsManager.getTool(id)

                    if (tool != null) {
                        toolsList.add(
                            ToolInfoNextView(
                                R.string.newsFeed_yourToolBubble,
                                tool
                            )
                        )
                    }
                }
            }
        }

        // Sorting happens before truncation, so the three tools kept are the first three after
        // sorting, not the first three favorites.
        val comparator = NewsContentManagerPopulateToolsSectionInlinedSortedWithLocaleByClosure<ToolInfoNextView>(
            Collator.getInstance(CountryDataImpl.getLocale(context))
        )

        val sortedTools = toolsList.sortedWith(comparator)

        val filteredTools = if (sortedTools.size > 3) {
            sortedTools.subList(0, 3).toList()
        } else {
            sortedTools
        }

        // If no tool resolved, the section stays empty and no "open tools" link is added.
        if (filteredTools.isEmpty()) {
            return toolsSection
        }

        toolsSection.add(filteredTools)

        val title = R.string.newsFeed_openTools
        toolsSection.add(OpenToolsTabNextView(title))

        return toolsSection
    }

    /**
     * Section order is fixed: paywall or countdown, database status, news, ad, drugs, tools, CME.
     * Sections that come back null are omitted, while empty cached sections are still included.
     */
    fun getNewsFeed(
        newSection: Section2? = null,
        showOnlyAds: Boolean = false
    ): MutableList<Section2> {
        // Must run before the list is assembled so the cached fields are set; otherwise the feed
        // would miss news, drugs, tools and CME.
        updateExistingSection(newSection)

        val newsSectionList = ArrayList<Section2>()

        getPaywallCta()?.let { newsSectionList.add(it) }
        getDatabaseInfoSection()?.let { newsSectionList.add(it) }

        newsSection?.let { newsSectionList.add(it) }
        getAdSection(showOnlyAds)?.let { newsSectionList.add(it) }

        drugsSection?.let { newsSectionList.add(it) }
        toolSection?.let { newsSectionList.add(it) }
        cmeSection?.let { newsSectionList.add(it) }

        return newsSectionList
    }

    private fun updateExistingSection(newSection: Section2?) {
        // A null argument, or a section with any other id, takes the else branch, which builds
        // only the missing cached sections and keeps the existing ones.
        when (newSection?.id) {
            TOOLS_SECTION_ID -> toolSection = newSection
            DRUGS_SECTION_ID -> drugsSection = newSection
            CME_SECTION_ID -> cmeSection = newSection
            NEWS_SECTION_ID -> newsSection = newSection
            else -> {
                newsSection = newsSection ?: createNewsSection(newsRepository.getNews())
                toolSection = toolSection ?: getTools()
                cmeSection = cmeSection ?: createCmeSection(cmeRepository.getAll())
                drugsSection = drugsSection ?: getDrugs()
            }
        }
    }

    /**
     * Only drops the cached sections; unlike recreateNewsList, it keeps the current A/B flags and
     * does not build a feed.
     */
    fun clear() {
        newsSection = null
        toolSection = null
        cmeSection = null
        drugsSection = null
    }

    /**
     * Clears the cache and reloads the A/B flags before rebuilding. isTabSelected is passed
     * through as showOnlyAds to the ad provider.
     */
    fun recreateNewsList(
        isTabSelected: Boolean = false
    ): MutableList<Section2> {
        newsSection = null
        toolSection = null
        cmeSection = null
        drugsSection = null

        mobileABFlags = ABTestUtil.getABFlagsJson(context)

        return getNewsFeed(null, isTabSelected)
    }

    fun getAdSection(showOnlyAds: Boolean): Section2? = adContentProvider.getNewsfeedAdSection(showOnlyAds)

    /**
     * Returns a section only while the database is outdated or an update is running. A cancelled,
     * queued or running download or extraction worker shows progress. Otherwise, on cellular with
     * a newer database available, the download prompt is shown, and in any other case nothing is
     * shown.
     */
    fun getDatabaseInfoSection(): Section2? {
        val databaseManager = DatabaseManager
        return when {
            !databaseManager.isDatabaseUpToDate(context) ||
                databaseManager.isDatabaseUpdateRunning(context) -> {
                val extractionWorkerState = ExtractionWorker.getState(context)
                val downloadWorkerState = DownloadWorker.getState(context)

                // A cancelled state in either worker is checked first and also maps to the
                // progress section, so a cancelled update keeps showing progress instead of the
                // prompt.
                if (extractionWorkerState == WorkInfo.State.CANCELLED ||
                    downloadWorkerState == WorkInfo.State.CANCELLED
                ) {
                    downloadSection
                } else if (extractionWorkerState == WorkInfo.State.ENQUEUED || downloadWorkerState == WorkInfo.State.ENQUEUED) {
                    downloadSection
                } else if (extractionWorkerState == WorkInfo.State.RUNNING || downloadWorkerState == WorkInfo.State.RUNNING) {
                    downloadSection
                } else if (NetworkUtil.isConnectedToCellular(context) &&
                    !databaseManager.isDatabaseUpToDate(context) &&
                    databaseManager.getNewDatabaseInfo(context) != null
                ) {
                    promptSection
                } else {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * Sends the stored etag, or an empty string if none is saved, and sends a null token when the
     * user has none. Returns true only when the repository produced at least one news item.
     */
    suspend fun updateNews(): Boolean {
        val etag = preferences.getString("news_etag", "")
        val token = UserUtil.getAccessToken(context)

        val newTabs = newsRepository.updateNews(etag!!, if (TextUtils.isEmpty(token)) null else token)
        // postValue may be called off the main thread; observers of getNews get the value later,
        // and only the last of several quick posts is guaranteed to be delivered.
        _newsUpdated.postValue(newTabs)

        return newTabs.isNotEmpty()
    }

    fun getPaywallCta(): Section2? {
        if (!FreemiumUtil.shouldShownSubscribeCTA(context)) return null

        // An active promotion with a future end date takes priority; otherwise the plain subscribe
        // prompt is used. Both paths are gated by the same FreemiumUtil check.
        val activePromotion = promotionManager.getPromotionFromPreferences()
        return if (activePromotion != null) {
            // There is active promotion, check if there is promotion end date specified
            getCountdownCTASection(activePromotion) ?: getSubscribeCTASection()
        } else {
            getSubscribeCTASection()
        }
    }

    /**
     * Each call builds a fresh drugs section; it does not read or update the cached drugsSection
     * field.
     */
    fun getDrugs(): Section2 = getDrugsInSection()

    fun getTools(): Section2 = getToolsInSection()

    /**
     * Rebuilds the CME section on every repository emission, applying the same country check and
     * filtering as the cached feed path.
     */
    fun getCme(): LiveData<Section2> = cmeRepository.getAllLiveData().map { cmeList: List<Cme> ->
        createCmeSection(cmeList)
    }
}
