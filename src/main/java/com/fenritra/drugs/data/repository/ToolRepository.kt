/*
 * Declares how tools and favourite tools are read and stored. updateTools takes the cached ETag
 * and an optional access token and returns a tool list. Tools are looked up by name, with their
 * JSON read separately, and favourites are offered both as suspend calls and as a Flow.
 */
package com.fenritra.drugs.data.repository

import com.fenritra.drugs.network.entity.FavoriteToolTable
import com.fenritra.drugs.network.entity.Tool
import kotlinx.coroutines.flow.Flow

/** The tools (from the backend, kept in the tools store with their JSON specs) and the user's favourite tools. */
interface ToolRepository {
    suspend fun updateTools(eTag: String?, accessToken: String?): List<Tool>

    suspend fun getTools(): List<Tool>

    fun getTool(name: String): Tool?

    fun getToolJson(name: String): String?

    fun getToolsForDrug(drugId: String): List<Tool>

    suspend fun getFavoriteTools(): List<FavoriteToolTable>

    fun getFavoriteToolsFlow(): Flow<List<FavoriteToolTable>>

    suspend fun getFavoriteTool(id: String): FavoriteToolTable?

    suspend fun addFavoriteToolAndReturn(favorite: FavoriteToolTable): FavoriteToolTable

    /**
     * Unlike the other favourite writes, this one does not suspend and returns nothing.
     */
    fun addFavoriteTool(vararg favorites: FavoriteToolTable)

    suspend fun removeFavoriteTool(favorite: FavoriteToolTable)

    suspend fun removeFavoriteTool(id: String)

    suspend fun clearFavoriteTools()

    suspend fun isFavoriteTool(id: String): Boolean

    suspend fun getFavoriteToolsCount(): Int
}
