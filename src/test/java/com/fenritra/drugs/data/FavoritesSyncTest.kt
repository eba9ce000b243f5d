/*
 * Logs in against the stub backend to get an access token, then sends a sync request that
 * describes the app's changes since its last sync. It checks the merged favourites the sync
 * returns, and then what a later fetch with the same token reports as stored. The casts to
 * Either.Right make any failure throw a ClassCastException rather than fail an assertion.
 */
package com.fenritra.drugs.data

import com.fenritra.drugs.data.dataSource.FavoriteSyncerImpl
import com.fenritra.drugs.data.dataSource.FavoritesSyncerApiDataSource
import com.fenritra.drugs.data.dataSource.UserDataSource
import com.fenritra.drugs.data.repository.UserRepositoryImpl
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.network.entity.AuthResponse
import com.fenritra.drugs.network.entity.Favorites
import com.fenritra.drugs.network.entity.FavoritesData
import com.fenritra.drugs.network.entity.SyncFavorites
import com.fenritra.drugs.network.entity.SyncFavoritesRequestBody
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.BackendServer

/** Sync the favourites of a logged-in user through the app's favourites syncer. */
@RunWith(RobolectricTestRunner::class)
class FavoritesSyncTest {
    private val server = BackendServer.start()
    private val backend = AppBackend(server)
    /**
     * The syncer reaches the backend only through its API data source; the token from login is
     * passed on each call.
     */
    private val syncer = FavoriteSyncerImpl(FavoritesSyncerApiDataSource(backend.fenritraApi))

    @After
    fun stop() = server.close()

    @Test
    fun syncKeepsWhatTheAppHasDropsWhatItRemovedAndIsStored() = runBlocking {
        // Casting to Right makes a failed login throw here, before any sync is attempted.
        val token = (UserRepositoryImpl(UserDataSource(backend.fenritraApi))
            .login("pl", AppBackend.PASSWORD, AppBackend.EMAIL) as Either.Right<AuthResponse>).value.accessToken

        // since its last sync the app removed Atoris and E78.0 and added Apap and a tool
        val synced = (syncer.syncFavorites(
            token,
            SyncFavoritesRequestBody(
                drugs = listOf(FavoritesData.Drug(AppBackend.APAP, "2024-06-01T10:00:00Z")),
                icds = emptyList(),
                tools = listOf(FavoritesData.Tool("bmi", "2024-06-01T10:00:00Z")),
                lastSyncedAt = "2024-05-03T00:00:00Z",
            ),
        ) as Either.Right<SyncFavorites>).value
        // Entries the stored favourites had but the request leaves out do not come back, so Apap
        // is the only drug and the ICD list is empty.
        assertEquals(listOf("Apap 500 mg tabletki powlekane"), synced.drugs.map { it.registeredName })
        assertEquals(emptyList<String>(), synced.icds.map { it.code })
        assertEquals(listOf("bmi"), synced.tools.map { it.name })

        // A separate fetch shows the sync was stored and not only echoed; stored drugs are
        // compared by uuid, while the sync's reply was compared by registered name.
        val stored = (syncer.getFavorites(token) as Either.Right<Favorites>).value
        assertEquals(listOf(AppBackend.APAP), stored.drugs?.map { it.uuid })
        assertEquals(listOf("bmi"), stored.tools?.map { it.name })
    }
}
