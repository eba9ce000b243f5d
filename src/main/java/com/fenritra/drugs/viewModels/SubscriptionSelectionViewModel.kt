/*
 * A view model that only holds an IO dispatcher and the offerings use case.
 */
package com.fenritra.drugs.viewModels

import com.fenritra.drugs.useCases.GetOfferingsUseCase
import kotlinx.coroutines.CoroutineDispatcher

class SubscriptionSelectionViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val getOfferingsUseCase: GetOfferingsUseCase,
) : BaseViewModel()
