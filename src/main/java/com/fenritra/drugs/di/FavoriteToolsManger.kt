/*
 * Implements the favorites contract for tools by forwarding every operation to ToolRepository,
 * with FavoriteToolTable as both input and result type. Reads, counts and removals pass straight
 * through; updateAndRemoveFavorites replaces the whole stored set, and toggleFavorite checks the
 * current state before choosing to add or remove.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.data.repository.ToolRepository
import com.fenritra.drugs.network.entity.FavoriteToolTable
import com.fenritra.drugs.utils.IFavoritesManager
import kotlinx.coroutines.flow.Flow

class FavoriteToolsManger(
    val toolRepository: ToolRepository
): IFavoritesManager<FavoriteToolTable, FavoriteToolTable> {

    override suspend fun getFavorites(): List<FavoriteToolTable> {
        return toolRepository.getFavoriteTools()
    }

    override fun getFavoritesAsFlow(): Flow<List<FavoriteToolTable>> {
        return  toolRepository.getFavoriteToolsFlow()
    }

    override suspend fun getFavorite(id: String): FavoriteToolTable? {
        return toolRepository.getFavoriteTool(id)
    }

    override suspend fun setFavorite(favorite: FavoriteToolTable): FavoriteToolTable {
        return toolRepository.addFavoriteToolAndReturn(favorite)
    }

    /**
     * Clearing comes first, so the stored set ends exactly equal to the arguments; calling with
     * none leaves no favorites.
     */
    override suspend fun updateAndRemoveFavorites(vararg favorites: FavoriteToolTable) {
        toolRepository.clearFavoriteTools()
        if (favorites.isNullOrEmpty()){
            return
        }
        toolRepository.addFavoriteTool(*favorites)
    }

    /**
     * Adds only if getTool finds the tool, storing a new FavoriteToolTable built from the id alone
     * rather than the passed object.
     */
    override suspend fun toggleFavorite(favorite: FavoriteToolTable): Boolean {
        val isAdded = isFavorite(favorite.id)
        if (!isAdded){
            val tool = toolRepository.getTool(favorite.id)
            tool?.let {
                toolRepository.addFavoriteTool(FavoriteToolTable(favorite.id))
            }
        }else{
            toolRepository.removeFavoriteTool(favorite)
        }
        // True means the tool was not a favorite beforehand, even when the lookup returned null
        // and nothing was added.
        return !isAdded
    }

    override suspend fun isFavorite(id: String): Boolean {
        return toolRepository.isFavoriteTool(id)
    }

    override suspend fun removeAll() {
        toolRepository.clearFavoriteTools()
    }

    suspend fun getFavoriteCount(): Int {
        return toolRepository.getFavoriteToolsCount()
    }

    override suspend fun removeFavorite(favorite: FavoriteToolTable) {
        toolRepository.removeFavoriteTool(favorite)
    }
    override suspend fun removeFavorite(id: String) {
        toolRepository.removeFavoriteTool(id)
    }
}
