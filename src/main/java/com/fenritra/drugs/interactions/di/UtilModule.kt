/*
 * Supplies a DrugOpenHelper backed by DrugOpenHelperImpl, built around the given
 * GetDrugInfoUseCase.
 */
package com.fenritra.drugs.interactions.di

import com.fenritra.drugs.interactions.useCases.GetDrugInfoUseCase
import com.fenritra.drugs.interactions.util.DrugOpenHelper
import com.fenritra.drugs.interactions.util.DrugOpenHelperImpl

class UtilModule {

    /**
     * The declared return type hides the implementation class from callers.
     */
    fun provideDrugOpenHelper(getDrugInfoUseCase: GetDrugInfoUseCase): DrugOpenHelper = DrugOpenHelperImpl(getDrugInfoUseCase)
}
