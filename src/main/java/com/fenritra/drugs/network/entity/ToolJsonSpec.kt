package com.fenritra.drugs.network.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room row of table tool_json_specs holding one JSON spec string per tool name, which is the
 * primary key.
 */
@Entity(tableName = "tool_json_specs")
data class ToolJsonSpec(
    @PrimaryKey
    @ColumnInfo(name = "tool_name")
    val toolName: String,
    @ColumnInfo(name = "json_spec")
    val jsonSpec: String,
)
