/*
 * Resolves a drug name through GetDrugInfoUseCase and routes the result. On success the caller's
 * callback receives the model. On error the exception is sent to CrashAnalytics.
 */
package com.fenritra.drugs.interactions.util

import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel
import com.fenritra.drugs.interactions.useCases.GetDrugInfoUseCase
import com.fenritra.drugs.useCases.UseCaseResult

class DrugOpenHelperImpl(
    private val getDrugInfoUseCase: GetDrugInfoUseCase,
) : DrugOpenHelper {

    override suspend fun fetchDrugAndOpenSmpc(drugName: String, onDrugLoaded: (DrugInfoModel) -> Unit) {
        when(val result = getDrugInfoUseCase(GetDrugInfoUseCase.Params(drugName))) {
            is UseCaseResult.Success -> {
                onDrugLoaded(result.data)
            }
            is UseCaseResult.Error -> {
                // On error the callback is never invoked, so the caller gets no signal beyond the
                // logged exception.
                CrashAnalytics.logException(result.exception)
            }
        }
    }

}
