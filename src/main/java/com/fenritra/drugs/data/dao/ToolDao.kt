/*
 * Stores tools and their JSON specs in the tools and tool_json_specs tables, each looked up by
 * tool_name. getToolsForDrug passes drugId to LIKE as given, and it also returns every tool whose
 * tool_availability is 0. There are separate calls to clear each table.
 */
package com.fenritra.drugs.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenritra.drugs.network.entity.Tool
import com.fenritra.drugs.network.entity.ToolJsonSpec

@Dao
interface ToolDao {
    /**
     * With IGNORE, a tool whose key already exists keeps its stored row, while specs below
     * overwrite theirs.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg tools: Tool)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg specs: ToolJsonSpec)

    /**
     * Returns only the json_spec text, or null when no spec has this name.
     */
    @Query("SELECT json_spec FROM tool_json_specs WHERE tool_name = :name")
    fun getToolJsonSpecs(name: String): String?

    @Query("SELECT * FROM tools WHERE tool_name = :name")
    fun getTool(name: String): Tool?

    @Query("SELECT * FROM tools WHERE tool_availability LIKE :drugId OR tool_availability = 0")
    fun getToolsForDrug(drugId: String): List<Tool>

    @Query("SELECT * FROM tools")
    suspend fun getAllTools(): List<Tool>

    @Query("DELETE FROM tools")
    fun deleteAllTools()

    @Query("DELETE FROM tool_json_specs")
    fun deleteAllToolJsonSpecs()
}
