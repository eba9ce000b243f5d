package com.fenritra.drugs.data.repository

import com.fenritra.drugs.newDrugDetails.parallels.MZZ
import com.fenritra.drugs.newDrugDetails.parallels.TS

/** The group of interchangeable packagings a drug list shows: the same MZZ or the same TS. */
sealed interface MzzTsType {
    val type: String
    val analyticsOption: String

    data object Mzz : MzzTsType {
        override val type: String = MZZ
        override val analyticsOption: String = "MZZ"
    }

    data object Ts : MzzTsType {
        override val type: String = TS
        override val analyticsOption: String = "TS"
    }
}
