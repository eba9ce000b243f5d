/*
 * Builds the tool repository over two in-memory Room databases, one for tools and one for
 * favourites, plus the default preferences and the backend API. One test fetches the list with no
 * ETag, checks a tool's title and JSON spec, then fetches again with the stored ETag and checks
 * nothing was lost. The other test fills the tools first, then toggles favourites through the
 * favourites manager.
 */
package com.fenritra.drugs.data

import androidx.preference.PreferenceManager
import androidx.room.Room
import com.fenritra.drugs.data.database.FavoriteToolsDatabase
import com.fenritra.drugs.data.database.ToolsDatabase
import com.fenritra.drugs.data.dataSource.ToolApiDataSource
import com.fenritra.drugs.data.dataSource.ToolRepositoryImpl
import com.fenritra.drugs.di.FavoriteToolsManger
import com.fenritra.drugs.network.entity.FavoriteToolTable
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.BackendServer

/** The tools list and the tools' JSON specs come from the backend and are kept; tools are made favourites. */
@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    private val server = BackendServer.start()
    private val backend = AppBackend(server)
    private val tools = Room.inMemoryDatabaseBuilder(backend.context, ToolsDatabase::class.java).allowMainThreadQueries().build()
    private val favorites = Room.inMemoryDatabaseBuilder(backend.context, FavoriteToolsDatabase::class.java).allowMainThreadQueries().build()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(backend.context)
    private val repository = ToolRepositoryImpl(preferences, tools.toolDao(), favorites.favoriteToolDao(), ToolApiDataSource(backend.fenritraApi))

    @After
    fun stop() {
        tools.close()
        favorites.close()
        server.close()
    }

    @Test
    fun keepsTheToolsWithTheirSpecsAndKeepsThemWhenNotModified() = runBlocking {
        // No ETag is stored yet, so the preference read gives null and the full list comes back;
        // the ids are sorted before comparing.
        val list = repository.updateTools(preferences.getString("tools_etag", null), null)
        assertEquals(listOf("BMI", "EGFR", "MELD", "NRS2002"), list.map { it.id }.sorted())
        assertEquals("MELD score", repository.getTool("MELD")?.localizedTitle)
        // The spec is kept as a JSON string; parsing it and reading toolID shows the spec returned
        // belongs to the tool that was asked for.
        assertEquals("MELD", JsonParser.parseString(repository.getToolJson("MELD")).asJsonObject.get("toolID").asString)
        // A tool that is not in the list has no spec, so getToolJson returns null.
        assertNull(repository.getToolJson("ASDAS"))

        // the backend answers "not modified" to the stored ETag: the kept tools stay
        val eTag = preferences.getString("tools_etag", null)
        assertTrue(!eTag.isNullOrEmpty())
        assertEquals(list.map { it.id }.sorted(), repository.updateTools(eTag, null).map { it.id }.sorted())
        // After the not-modified answer, a spec kept from the first fetch can still be read, here
        // the one for NRS2002.
        assertEquals("NRS2002", JsonParser.parseString(repository.getToolJson("NRS2002")).asJsonObject.get("toolID").asString)
    }

    @Test
    fun togglesAFavouriteToolOnlyForAKnownTool() = runBlocking {
        // The tools must be stored first, because the manager only accepts a favourite for a known
        // tool.
        repository.updateTools(null, null)
        val manager = FavoriteToolsManger(repository)

        // toggleFavorite returns true when the tool becomes a favourite and false when it is
        // removed, as the later call shows.
        assertTrue(manager.toggleFavorite(FavoriteToolTable("BMI")))
        assertTrue(manager.isFavorite("BMI"))
        assertEquals(1, manager.getFavoriteCount())

        // a tool the backend does not list is not stored as a favourite
        manager.toggleFavorite(FavoriteToolTable("UNKNOWN"))
        // The unknown tool's toggle result is not checked; the list still holds only BMI.
        assertEquals(listOf("BMI"), manager.getFavorites().map { it.id })

        // Toggling BMI a second time removes it, so the count drops back to zero.
        assertFalse(manager.toggleFavorite(FavoriteToolTable("BMI")))
        assertEquals(0, manager.getFavoriteCount())
    }
}
