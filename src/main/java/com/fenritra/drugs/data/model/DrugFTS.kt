/*
 * Maps one row of the drugs_fts table onto the shared drug interface through ORMLite column
 * annotations. Besides the stored columns, it carries an optional SmPC URL that is never
 * persisted. It derives a PDF flag from the stored flag and that URL.
 */
package com.fenritra.drugs.data.model

import android.text.TextUtils
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.fenritra.drugs.views.nextViews.DrugNextView

@DatabaseTable(tableName = "drugs_fts")
class DrugFTS : IDrugFTS {

    /**
     * Declared lateinit, so reading it before ORMLite fills the field throws
     * UninitializedPropertyAccessException.
     */
    @DatabaseField(columnName = "drug_id")
    override lateinit var drugId: String

    @DatabaseField(columnName = "registered_name")
    override lateinit var registeredName: String

    @DatabaseField(columnName = "active_ingredient")
    override var activeIngredient: String? = null

    @DatabaseField(columnName = "insurance_list")
    override var insuranceListCode: String? = null

    @DatabaseField(columnName = "has_smpc")
    override var hasSmpc: Boolean = false

    @DatabaseField(columnName = "has_smpc_pdf")
    override var hasPdf: Boolean = false

    /**
     * ORMLite fills this plain Java field, and isSupplement below only forwards reads and writes
     * to it.
     */
    @DatabaseField(columnName = "is_supplement")
    @JvmField
    var supplement: Boolean = false

    @DatabaseField(columnName = "atc")
    override var atc: String? = null

    /**
     * No column backs this property, so rows loaded from the table keep it null until code sets
     * it.
     */
    override var smpcUrl: String? = null

    override var isSupplement: Boolean
        get() = supplement
        set(value) {
            supplement = value
        }

    /**
     * True when has_smpc_pdf is set or smpcUrl is non-empty. For example, a stored flag of false
     * with a null URL gives false, while the same flag with a non-empty URL gives true.
     */
    override val hasPdfDerived: Boolean
        get() = hasPdf || !TextUtils.isEmpty(smpcUrl)
}

/** The search row as a drug in the results list, the query highlighted when the snippet is shown. */
fun DrugFTS.toDrugNextView(searchQuery: String, method: String?, showSnippet: Boolean): DrugNextView =
    DrugNextView(this, if (showSnippet) searchQuery else null, method)
