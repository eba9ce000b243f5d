package com.fenritra.drugs.data.model

import com.fenritra.drugs.data.entity.IcdBase
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * An ICD classification (ICD-10 or, by its revision number, ICD-9) of the ICD database's classifications table.
 */
@DatabaseTable(tableName = "classifications")
class Icd10 : IcdBase() {
    @DatabaseField(columnName = IcdBase.COLUMN_CODE)
    var code: String? = null
}
