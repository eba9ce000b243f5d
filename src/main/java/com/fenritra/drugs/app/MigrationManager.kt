package com.fenritra.drugs.app

import android.content.Context
import android.content.SharedPreferences
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.data.repository.ToolRepository
import com.fenritra.drugs.data.repository.icdRepository.IcdRepository
import com.fenritra.drugs.di.FavoriteToolsManger
import com.fenritra.drugs.utils.IcdFavoriteManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Runs the data migrations of an app update at start (BaseApplication.onCreate).
 * This version brings no migration step: the stores it is given (drugs, tools, favourite tools,
 * favourite ICD codes) are already in their current form.
 */
class MigrationManager(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val databaseHelperWrapper: DatabaseHelperWrapper,
    private val drugRepository: DrugRepository,
    private val toolRepository: ToolRepository,
    private val favoriteToolsManger: FavoriteToolsManger,
    private val favoriteIcdManager: IcdFavoriteManager,
    private val icdRepository: IcdRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    fun runMigrations() {
    }
}
