/*
 * Lets the user browse an ICD hierarchy of chapters, sets and codes, tracking the current position
 * in lastChapter and lastSet. Each get*LevelItems call first sets those two fields for its level,
 * then builds sections in a fixed order: the version selector (root only), favorites, a
 * previous-level section, then that level's rows from the active repository. The active repository
 * starts from the version stored in SharedPreferences and is toggled only by switchRepo, so saving
 * a choice and switching repositories are separate calls. getCurrentBrowsingItems,
 * navigateOneLevelUp and getCurrentItemString all read the same two fields.
 */
package com.fenritra.drugs.viewModels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenritra.drugs.R
import com.fenritra.drugs.app.liveData.Event
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.data.entity.Chapter
import com.fenritra.drugs.data.entity.ChapterPreviousLevel
import com.fenritra.drugs.data.entity.Set
import com.fenritra.drugs.data.entity.SetPreviousLevel
import com.fenritra.drugs.data.entity.toIcd10
import com.fenritra.drugs.data.repository.icdRepository.Icd10Repository
import com.fenritra.drugs.data.repository.icdRepository.Icd9Repository
import com.fenritra.drugs.data.repository.icdRepository.IcdRepository
import com.fenritra.drugs.utils.IcdFavoriteManager
import com.fenritra.drugs.views.nextViews.MenuSelectionNextView
import com.fenritra.drugs.views.nextViews.MenuSelectorAnswer
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import kotlinx.coroutines.runBlocking

class IcdViewModel(
    private val sharedPreferences: SharedPreferences,
    private val icd9Repository: Icd9Repository,
    private val icd10Repository: Icd10Repository,
    private val icdFavoriteManager: IcdFavoriteManager,
) : BaseViewModel() {

    /**
     * Both null means the root chapter list; a chapter alone means its sets; a chapter and a set
     * means that set's codes.
     */
    private var lastSet: Set? = null
    private var lastChapter: Chapter? = null

    /**
     * Evaluated once at construction: any stored value other than ICD9 selects the ICD-10
     * repository.
     */
    var icdRepository: IcdRepository = if (getIcdVersionSelection() == ICD9) {
        icd9Repository
    } else {
        icd10Repository
    }
        private set

    private fun getNavigationItems(context: Context): List<Section> {
        val navigationItems = mutableListOf<Section>()

        // The version selector appears only at the root, and only when ICD-9 is supported.
        if (IcdRepository.supportsIcd9(context) && !canNavigateUp()) {
            navigationItems.add(getVersionItems(context))
            // Setting LiveData through value must happen on the main thread; scroll position 0 is
            // emitted each time the selector is added.
            _recyclerViewScrollTo.value = Event(0)
        }
        // runBlocking holds the calling thread until favorites are loaded, and this runs on every
        // level change.
        val favorites = runBlocking { icdFavoriteManager.getFavorites() }
        val favList = favorites.map { it.toIcd10() }.toMutableList<Any>()
        val favTitle = context.getString(R.string.icd_favourites).toUiText()

        navigationItems.add(
            Section(
                id = "favourite-items",
                list = favList,
                title = favTitle,
            )
        )

        val previousLevelItems = getPreviousLevelItems(context)
        if (previousLevelItems != null) {
            navigationItems.add(previousLevelItems)
        }
        return navigationItems
    }

    /**
     * Returns null at the root; otherwise the chapter entry comes before the set entry, giving the
     * user one or two ways back.
     */
    private fun getPreviousLevelItems(context: Context): Section? {
        val extras: MutableList<Any> = mutableListOf()
        if (lastChapter == null && lastSet == null) {
            return null
        }

        if (lastChapter != null) {
            extras.add(ChapterPreviousLevel(lastChapter!!))
        }
        if (lastSet != null) {
            extras.add(SetPreviousLevel(lastSet!!))
        }

        val title = context.getString(R.string.pdp_previous_level).toUiText()
        return Section(
            id = "previous-level-items",
            list = extras,
            title = title,
        )
    }

    private fun getVersionItems(context: Context): Section {
        // Local type so the two options carry ICD9 and ICD10 as their ids, the same values stored
        // by persistIcdVersionSelection.
        data class Selector(override val id: String, override val title: String) : MenuSelectorAnswer

        val selectors = mutableListOf<Selector>()

        selectors.add(Selector(id = ICD9, title = context.getString(R.string.icd_9)))
        selectors.add(Selector(id = ICD10, title = context.getString(R.string.icd_10)))

        val versionSelectionView = MenuSelectionNextView(
            context = context,
            selectedOptionIndex = if (getIcdVersionSelection() == ICD10) {
                1
            } else {
                0
            },

            listMenus = selectors,
        )

        return Section(
            id = "version_section",
            list = arrayListOf<Any>(versionSelectionView),
        )
    }

    fun persistIcdVersionSelection(id: String) {
        // apply() writes asynchronously and does not change icdRepository; call switchRepo for
        // that.
        sharedPreferences.edit().putString(ICD_VERSION_SELECTION, id).apply()
    }

    fun getIcdVersionSelection(): String {
        // Returns ICD9 when the key has never been written.
        return sharedPreferences.getString(ICD_VERSION_SELECTION, ICD9)!!
    }

    fun canNavigateUp() = lastSet != null || lastChapter != null

    fun getChapterLevelItems(context: Context): List<Section> {
        // Both fields are cleared before getNavigationItems runs, so it sees the root state: the
        // version selector is shown and no previous-level section is added.
        lastChapter = null
        lastSet = null
        val items = mutableListOf<Section>()

        items.addAll(getNavigationItems(context))

        items.add(Section(id = "chapter_items", list = icdRepository.getChapters()))

        return items
    }

    fun getSetLevelItems(context: Context, chapter: Chapter): List<Section> {
        // The chapter is set and the set is cleared first, so the previous-level section lists
        // only this chapter.
        lastChapter = chapter
        lastSet = null
        val items = mutableListOf<Section>()

        items.addAll(getNavigationItems(context))

        items.add(
            Section(
                id = "sets_levels",
                list = icdRepository.getSets(lastChapter!!),
                title = lastChapter!!.set.toUiText()
            )
        )

        return items
    }

    fun getCodeLevelItems(context: Context, set: Set): List<Section> {
        // lastChapter is kept, so from a chapter the previous-level section lists that chapter and
        // then this set.
        lastSet = set
        val items = mutableListOf<Section>()

        items.addAll(getNavigationItems(context))

        items.add(
            Section(
                id = "code_levels",
                list = icdRepository.getCodes(context, lastSet!!),
                title = lastSet!!.set.toUiText()
            )
        )

        return items
    }

    /**
     * Rebuilds the current screen, for example after switchRepo: chapter set and set null gives
     * getSetLevelItems for that chapter.
     */
    fun getCurrentBrowsingItems(context: Context): List<Section> {
        return when {
            lastChapter == null -> getChapterLevelItems(context)
            lastSet == null -> getSetLevelItems(context, lastChapter!!)
            else -> getCodeLevelItems(context, lastSet!!)
        }
    }

    fun getCurrentItemString(): String? {
        // Gives the set's name when a set is chosen, otherwise the chapter's; it is null whenever
        // lastChapter is null, even if lastSet is not.
        return when {
            lastChapter != null -> {
                if (lastSet != null) {
                    lastSet!!.set
                } else {
                    lastChapter!!.set
                }
            }
            else -> {
                null
            }
        }
    }

    fun switchRepo() {
        // Flips between the two injected repositories; it does not persist the choice or rebuild
        // any sections.
        if (icdRepository is Icd9Repository) {
            icdRepository = icd10Repository
        } else if (icdRepository is Icd10Repository) {
            icdRepository = icd9Repository
        }
    }

    /**
     * Navigates one level up in the ICD hierarchy.
     * If at code level, goes to set level. If at set level, goes to chapter level.
     * If at chapter level or top level, returns root chapters.
     *
     * @param context The context for retrieving string resources
     * @return The list of sections to display after navigation
     */
    fun navigateOneLevelUp(context: Context): List<Section> = when {
        lastChapter != null && lastSet != null -> getSetLevelItems(context, lastChapter!!)
        else -> getChapterLevelItems(context)
    }

    override fun onCleared() {
        super.onCleared()
        // Only the repository active at clear time has closeDatabase called.
        icdRepository.closeDatabase()
    }

    private val _recyclerViewScrollTo = MutableLiveData<Event<Int>>()
    val recyclerViewScrollTo: LiveData<Event<Int>> = _recyclerViewScrollTo

    companion object {
        const val ICD_VERSION_SELECTION = "icd_version_selection"
        const val ICD_REGISTRATION_CTA_SECTION = "icd_registration_cta_section"
        const val ICD10 = "icd_10"
        const val ICD9 = "icd_9"
    }
}
