/*
 * Resolves an Atc by its code through the local data source; a null result passes through.
 */
package com.fenritra.drugs.data.repository

import com.fenritra.drugs.data.dataSource.AtcLocalDataSource
import com.fenritra.drugs.data.entity.Atc

class AtcRepository(private val atcLocalDataSource: AtcLocalDataSource) {
    fun getAtcFromCode(atcCode: String): Atc? {
        return atcLocalDataSource.getAtcFromCode(atcCode)
    }
}
