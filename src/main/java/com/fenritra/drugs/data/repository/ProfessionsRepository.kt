package com.fenritra.drugs.data.repository

import com.fenritra.drugs.network.entity.Profession

/** The professions (titles, specialisations, subspecialisations) a user picks from at registration. */
interface ProfessionsRepository {
    val professions: List<Profession>

    suspend fun updateAll()
}
