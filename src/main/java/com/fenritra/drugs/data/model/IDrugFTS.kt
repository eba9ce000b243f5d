package com.fenritra.drugs.data.model

import com.fenritra.drugs.data.entity.DrugInfo as DrugInfoEntity

interface IDrugFTS : DrugInfoEntity {
    override var drugId: String
    override var registeredName: String
    override var activeIngredient: String?
    override var insuranceListCode: String?
    override var hasSmpc: Boolean
    override var hasPdf: Boolean
    override var isSupplement: Boolean
    override var atc: String?
    override var smpcUrl: String?
    val hasPdfDerived: Boolean
}
