/*
 * Keeps the tool list and each tool's JSON spec in local storage through ToolDao, and refreshes
 * them from the backend through ToolApiDataSource. A refresh replaces the stored tools and specs
 * only when the answer is successful and has a body. In that case it also saves the answer's ETag
 * in SharedPreferences under TOOLS_ETAG; otherwise the stored data stays as it was. Favourite
 * tools live separately in FavoriteToolDao, and the remaining methods pass straight through to one
 * of the two DAOs.
 */
package com.fenritra.drugs.data.dataSource

import android.content.SharedPreferences
import android.text.TextUtils
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.dao.FavoriteToolDao
import com.fenritra.drugs.data.dao.ToolDao
import com.fenritra.drugs.data.repository.ToolRepository
import com.fenritra.drugs.network.entity.FavoriteToolTable
import com.fenritra.drugs.network.entity.Tool
import com.fenritra.drugs.network.entity.ToolJsonSpec
import com.fenritra.drugs.utils.ApiUtil
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow

class ToolRepositoryImpl(
    private val preferences: SharedPreferences,
    private val toolDao: ToolDao,
    private val favoriteToolDao: FavoriteToolDao,
    private val toolApiDataSource: ToolApiDataSource,
) : ToolRepository {

    // Returns the tools kept after the update (unchanged when the backend answers "not modified")
    override suspend fun updateTools(eTag: String?, accessToken: String?): List<Tool> {
        // Any failure, including a network error, is logged to CrashAnalytics and swallowed. The
        // caller still gets whatever tools are stored.
        try {
            val response = toolApiDataSource.getTools(eTag, accessToken)
            val tools = response.body()

            // isSuccessful covers only 2xx codes, so a 304 or an error status skips the
            // replacement.
            if (response.isSuccessful && tools != null) {
                toolDao.deleteAllTools()
                toolDao.deleteAllToolJsonSpecs()
                toolDao.insert(*tools.toTypedArray())
                // Only tools with a jsonSpec get a spec row, keyed by tool id and holding the spec
                // re-serialised by Gson. For example, 5 tools of which 2 have specs store 5 tool
                // rows and 2 spec rows.
                toolDao.insert(*tools.filter { it.jsonSpec != null }.map { ToolJsonSpec(it.id, Gson().toJson(it.jsonSpec)) }.toTypedArray())

                val newETag = ApiUtil.getETag(response)
                // An empty or missing ETag leaves the previously saved one in place. commit writes
                // it synchronously.
                if (!TextUtils.isEmpty(newETag)) {
                    preferences.edit()
                        .putString(TOOLS_ETAG, newETag)
                        .commit()
                }
            }
        } catch (throwable: Throwable) {
            CrashAnalytics.logException(throwable)
        }

        return toolDao.getAllTools()
    }

    override suspend fun getTools(): List<Tool> = toolDao.getAllTools()

    override fun getTool(name: String): Tool? = toolDao.getTool(name)

    override fun getToolJson(name: String): String? = toolDao.getToolJsonSpecs(name)

    /**
     * The id is wrapped in %, so "abc" becomes "%abc%", the SQL LIKE form that matches it anywhere
     * in a text.
     */
    override fun getToolsForDrug(drugId: String): List<Tool> = toolDao.getToolsForDrug("%$drugId%")

    override suspend fun getFavoriteTools(): List<FavoriteToolTable> = favoriteToolDao.getAll()

    override fun getFavoriteToolsFlow(): Flow<List<FavoriteToolTable>> = favoriteToolDao.getAllAsFlow()

    override suspend fun getFavoriteTool(id: String): FavoriteToolTable? = favoriteToolDao.getById(id)

    override suspend fun addFavoriteToolAndReturn(favorite: FavoriteToolTable): FavoriteToolTable =
        favoriteToolDao.insertAndReturn(favorite)

    override fun addFavoriteTool(vararg favorites: FavoriteToolTable) = favoriteToolDao.insert(*favorites)

    override suspend fun removeFavoriteTool(favorite: FavoriteToolTable) = favoriteToolDao.delete(favorite)

    override suspend fun removeFavoriteTool(id: String) = favoriteToolDao.deleteById(id)

    override suspend fun clearFavoriteTools() = favoriteToolDao.deleteAll()

    override suspend fun isFavoriteTool(id: String): Boolean = favoriteToolDao.isToolFavorite(id)

    override suspend fun getFavoriteToolsCount(): Int = favoriteToolDao.getCount()

    companion object {
        const val TOOLS_ETAG = "tools_etag"
    }
}
