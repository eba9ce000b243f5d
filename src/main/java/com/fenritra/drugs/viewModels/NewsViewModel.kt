/*
 * Exposes news-screen content to the UI by passing every call through to the injected
 * NewsContentManager, keeping no state of its own. Only updateNews changes threads: it runs on the
 * IO dispatcher inside viewModelScope. Clearing the view model also clears the manager.
 */
package com.fenritra.drugs.viewModels

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.adapter.Section2
import com.fenritra.drugs.app.NewsContentManager
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewsViewModel(
    application: Application,
    private val newsContentManager: NewsContentManager
) : BaseAndroidViewModel(application) {

    fun getCme() = newsContentManager.getCme()

    fun getNews() = newsContentManager.getNews()

    fun getPaywallCTA() = newsContentManager.getPaywallCta()

    fun getAdSection(isRtl: Boolean) = newsContentManager.getAdSection(isRtl)

    fun getDrugs(): Section2 = newsContentManager.getDrugs()

    fun getTools(): Section2 = newsContentManager.getTools()

    /**
     * These three read manager properties rather than calling its getters, so they return whatever
     * the manager currently holds.
     */
    fun getDatabaseProgressSection(): Section2 = newsContentManager.downloadSection

    fun getDatabasePromptSection(): Section2 = newsContentManager.promptSection

    fun getDatabaseProgressNextView(): DatabaseProgressNextView =
        newsContentManager.databaseProgressNextView

    fun getDatabaseInfoSection(): Section2? = newsContentManager.getDatabaseInfoSection()

    /**
     * The defaults ask the manager for a feed with no ad section and left-to-right layout.
     */
    fun getNewsFeed(adSection: Section2? = null, isRtl: Boolean = false): MutableList<Section2> {
        return newsContentManager.getNewsFeed(adSection, isRtl)
    }

    fun updateNews() {
        // The IO dispatcher keeps the update off the main thread, and viewModelScope cancels it
        // once the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            newsContentManager.updateNews()
        }
    }

    fun recreateNewsList(isRtl: Boolean = false) = newsContentManager.recreateNewsList(isRtl)

    override fun onCleared() {
        // This ties the manager's cleanup to this view model's lifecycle.
        super.onCleared()
        newsContentManager.clear()
    }
}
