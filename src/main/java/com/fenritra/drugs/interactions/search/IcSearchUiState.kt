package com.fenritra.drugs.interactions.search

import K2.h_2
import Ka.I_2
import app.reorder.N0_2
import app.reorder.O0_2
import app.reorder.a0_2

data class IcSearchUiState(
    // Defaults to empty search data
    val interactionsSearchData: O0_2 = O0_2(h_2(3, a0_2(I_2.a)), O0_2.e, O0_2.f, N0_2.a),
)
