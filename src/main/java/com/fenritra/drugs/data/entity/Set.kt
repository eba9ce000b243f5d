/*
 * ORMLite entity for the sets table, extending IcdBase with a chapter ID and a codes string. The
 * full constructor fills only id, codes, name, chapter and revision, leaving the age, sex and text
 * fields null.
 */
package com.fenritra.drugs.data.entity

import app.adapter.CornerStyle
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "sets")
open class Set : IcdBase {
    @DatabaseField(columnName = COLUMN_CHAPTER_ID)
    var chapterId: Int? = null

    /**
     * Replaces the inherited property with a field of its own, defaulting to NONE, so a set stores
     * its style here.
     */
    override var roundedCorners: CornerStyle = CornerStyle.NONE

    @DatabaseField(columnName = COLUMN_SET)
    var set: String? = null

    constructor()

    constructor(id: Int, set: String, name: String, chapterId: Int?, revisionNumber: String?) {
        this.id = id
        this.set = set
        this.name = name
        this.chapterId = chapterId
        this.revisionNumber = revisionNumber
    }

    companion object {
        private const val serialVersionUID = 2975026213583217876L
        const val COLUMN_NAME: String = "name"
        const val COLUMN_CHAPTER_ID: String = "chapter_id"
        const val COLUMN_SET: String = "codes"
    }
}
