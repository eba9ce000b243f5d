package com.fenritra.drugs.data.repository

import android.content.SharedPreferences
import android.text.TextUtils
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.dao.NewsDao
import com.fenritra.drugs.data.dataSource.FenritraApi
import com.fenritra.drugs.network.entity.NewsItem
import com.fenritra.drugs.utils.ApiUtil

/** The news feed: fetched from the backend when it changed (ETag) and kept in the news store. */
class NewsRepository(
    private val preferences: SharedPreferences,
    private val newsDao: NewsDao,
    private val fenritraApi: FenritraApi,
) {
    fun getNews(): List<NewsItem> = newsDao.getNews()

    // Returns the news kept after the update (unchanged when the backend answers "not modified")
    suspend fun updateNews(etag: String, accessToken: String?): List<NewsItem> {
        try {
            val response = fenritraApi.getNews(etag, accessToken)
            val news = response.body()

            if (response.isSuccessful && news != null) {
                newsDao.deleteAll()
                newsDao.insert(news)

                val eTag = ApiUtil.getETag(response)
                if (!TextUtils.isEmpty(eTag)) {
                    preferences.edit()
                        .putString(NEWS_ETAG, eTag)
                        .commit()
                }
            }
        } catch (throwable: Throwable) {
            CrashAnalytics.logException(throwable)
        }

        return newsDao.getNews()
    }

    companion object {
        const val NEWS_ETAG = "news_etag"
    }
}
