/*
 * Holds the user's title, specialization, OS and version, and app id.
 */
package com.tools.library.data.model.item

class ToolUserInfo(
    val userTitle: String,
    val userSpecialization: String,
    val osAndVersion: String,
    val appId: String,
)
