package com.fenritra.drugs.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.dataSource.ProfessionsDataSource
import com.fenritra.drugs.network.entity.Profession
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking

/** Keeps the backend's professions of the user's market in the preferences. */
class ProfessionsRepositoryImpl(
    val context: Context,
    val preferences: SharedPreferences,
    val professionsDataSource: ProfessionsDataSource,
) : ProfessionsRepository {

    // Screens read them once when they open (edit profile): before the first download has stored them, they wait for it
    override val professions: List<Profession>
        get() = (preferences.getString(PROFESSIONS_JSON, null) ?: runBlocking { updateAll(); preferences.getString(PROFESSIONS_JSON, null) })
            ?.let { Gson().fromJson<List<Profession>>(it, object : TypeToken<List<Profession>>() {}.type) }
            ?: emptyList()

    override suspend fun updateAll() {
        try {
            val response = professionsDataSource.getProfessions()
            val professions = response.body()

            if (response.isSuccessful && professions != null) {
                preferences.edit()
                    .putString(PROFESSIONS_JSON, Gson().toJson(professions))
                    .commit()
            }
        } catch (throwable: Throwable) {
            CrashAnalytics.logException(throwable)
        }
    }

    companion object {
        const val PROFESSIONS_JSON = "professions_json"
    }
}
