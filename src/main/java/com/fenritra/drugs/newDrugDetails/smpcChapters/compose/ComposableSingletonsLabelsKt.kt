/*
 * Keeps one composable lambda in a singleton field with a getter. Unless the opening mask check
 * stops it, the lambda sets up a row node, composes LimitedTimeLabel and then ProOnlyLabel inside
 * it, and closes the node with q(true).
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import D.Z_2
import D.m_2
import Q.d_2
import Q.l
import Q.p_2
import Y.b_2
import c0.a_2
import c0.j_2
import c0.n_2
import p0.F_2

object `ComposableSingletons$LabelsKt` {

    @JvmField
    var lambda_1: Function2<l, Int, Unit> = b_2(
            508406607, object : Function2<l, Int, Unit> {
                override fun invoke(composer: l, changed: Int) {
                    // Only when changed masked with 0xb equals 2, as for changed = 2 or 6, is z()
                    // consulted; if z() returns true, N() runs and the rest of the body is
                    // skipped.
                    if ((changed and 0xb) == 2) {
                        val composerImpl = composer as p_2
                        if (composerImpl.z()) {
                            composerImpl.N()
                            return
                        }
                    }
                    val baseModifier = j_2.a
                    // Row layout expanded inline: emit the node, then set measure policy, locals, key hash and modifier
                    val rowMeasurePolicy = Z_2.a(m_2.a, a_2.w, composer, 0)
                    val composerImpl = composer as p_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = n_2.d(composer, baseModifier)
                    val factory = B0.j_2.b
                    val applier = composerImpl.a
                    composerImpl.X()
                    // factory reaches the composer only through l on this branch; otherwise g0()
                    // is called instead.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.g0()
                    }
                    d_2.Q(composer, rowMeasurePolicy, B0.j_2.g)
                    d_2.Q(composer, localMap, B0.j_2.f)
                    val setCompositeKeyHash = B0.j_2.j
                    // The hash read before X() is written only when O is set or I() reports a
                    // different value, so an unchanged hash causes no write.
                    if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                        F_2.k(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    d_2.Q(composer, materializedModifier, B0.j_2.d)
                    LimitedTimeLabel(null, "Limited Time", composer, 48, 1)
                    ProOnlyLabel(null, composer, 0, 1)
                    composerImpl.q(true)
                }
            }, false
    )

    /**
     * Returns lambda_1's current value; the field is a public var, so if it is reassigned, later
     * calls see the new lambda.
     */
    fun `getLambda_1$ui_release`(): Function2<l, Int, Unit> {
        return lambda_1
    }
}
