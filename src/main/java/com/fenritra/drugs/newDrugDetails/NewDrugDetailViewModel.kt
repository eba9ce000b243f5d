/*
 * Publishes which detail page to show: navigateToFragment emits a Screen's index into a state flow
 * that starts as null, before any request.
 */
package com.fenritra.drugs.newDrugDetails

import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.viewModels.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NewDrugDetailViewModel : BaseViewModel() {
    enum class Screen(val index: Int) {
        BASIC_INFO(0),
        SMPC(1),
        PARALLELS(2),
        PACKAGINGS(3),
        ;

        companion object {
            /**
             * Unknown indexes fall back to BASIC_INFO, so valueOf(7) gives BASIC_INFO rather than
             * throwing.
             */
            fun valueOf(index: Int): Screen = entries.firstOrNull { it.index == index } ?: BASIC_INFO
        }
    }

    private val _navigateToFragment = MutableStateFlow<Int?>(null)
    val navigateToFragment: StateFlow<Int?> = _navigateToFragment

    fun navigateToFragment(screen: Screen) {
        viewModelScope.launch {
            _navigateToFragment.emit(screen.index)
        }
    }
}
