/*
 * Keeps one composable lambda in a singleton field with a getter; after the usual check on the
 * changed mask it composes LoadingScreen with the composer and 0.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import Q.l
import Q.p_2
import Y.b_2

object `ComposableSingletons$SmcpChapterKt` {

    @JvmField
    var lambda_1: Function2<l, Int, Unit> = b_2(
            295883665, object : Function2<l, Int, Unit> {
                override fun invoke(composer: l, changed: Int) {
                    // When changed masked with 0xb is 2 and z() returns true, N() runs and
                    // LoadingScreen is not called.
                    if ((changed and 0xb) == 2) {
                        val composerImpl = composer as p_2
                        if (composerImpl.z()) {
                            composerImpl.N()
                            return
                        }
                    }
                    LoadingScreen(composer, 0)
                }
            }, false
    )

    fun `getLambda_1$drugs_15_6_1_2025022512_itaRelease`(): Function2<l, Int, Unit> {
        return lambda_1
    }
}
