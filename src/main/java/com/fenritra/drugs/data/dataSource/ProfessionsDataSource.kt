/*
 * Passes the professions request straight to FenritraApi and returns its Response unchanged.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.network.entity.Profession
import retrofit2.Response

class ProfessionsDataSource(
    private val fenritraApi: FenritraApi,
) {
    suspend fun getProfessions(): Response<List<Profession>> = fenritraApi.getProfessions()
}
