/*
 * Builds the news repository over an in-memory Room database, the default preferences and the
 * backend API. It fetches the feed once with no stored ETag, then again with the ETag the first
 * call saved, and checks that the returned feed and the kept copy are unchanged. Main-thread
 * queries are allowed because the test reads the DAO directly on its own thread.
 */
package com.fenritra.drugs.data

import androidx.preference.PreferenceManager
import androidx.room.Room
import com.fenritra.drugs.data.database.NewsDatabase
import com.fenritra.drugs.data.repository.NewsRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.BackendServer

/** The home feed's news are fetched from the backend, kept, and fetched again only when they changed. */
@RunWith(RobolectricTestRunner::class)
class NewsFeedTest {
    private val server = BackendServer.start()
    private val backend = AppBackend(server)
    private val database = Room.inMemoryDatabaseBuilder(backend.context, NewsDatabase::class.java).allowMainThreadQueries().build()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(backend.context)
    private val news = NewsRepository(preferences, database.newsDao(), backend.fenritraApi)

    @After
    fun stop() {
        database.close()
        server.close()
    }

    @Test
    fun keepsTheFeedAndItsETagAndKeepsItWhenNotModified() = runBlocking {
        // Nothing is stored yet, so the preference read gives the empty default; after this call
        // the key holds the ETag the test reuses below.
        val feed = news.updateNews(preferences.getString("news_etag", "")!!, null)
        // Titles are sorted in descending order, so the check does not depend on the feed's order.
        assertEquals(listOf("New SmPC chapters: dosing in renal impairment", "Atorvastatin: updated reimbursement list"), feed.map { it.view.title }.sortedDescending())
        assertEquals("detail_story", feed.single { it.id == 2 }.behaviour?.action)
        // Exactly one item of the fetched feed is kept as sponsored.
        assertEquals(1, database.newsDao().getSponsoredNews().size)

        // the backend answers "not modified" to the stored ETag: the kept feed stays
        val eTag = preferences.getString("news_etag", "")!!
        assertTrue(eTag.isNotEmpty())
        assertEquals(feed.map { it.id }.sorted(), news.updateNews(eTag, null).map { it.id }.sorted())
        assertEquals(feed.map { it.id }.sorted(), news.getNews().map { it.id }.sorted())
    }
}
