/*
 * Keeps ten composable lambdas in fields of one singleton object, each exposed by a matching
 * getter. Lambdas 1, 3 and 4 contain only the skip check. The others compose text, a bottom sheet
 * title, a list of chapter shortcuts, a row of two shortcuts or a single hepatic shortcut.
 * lambda_8 ties pieces together: it passes lambdas 5, 6 and 7 to ChapterBottomSheetContent,
 * reading them through the getters each time it runs. Every body begins with a mask test on
 * changed that may skip the rest.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import D.Z_2
import D.c0_2
import D.d0_2
import D.m_2
import N.j1_2
import Q.d_2
import Q.l
import Q.p_2
import Y.b_2
import Ya.c_2
import c0.j_2
import c0.n_2
import j0.L
import j0.v_2
import p0.F_2

object `ComposableSingletons$ShortcutsKt` {

    /**
     * The field holds what b_2 returns for an integer key, this lambda and false; every field
     * below follows the same pattern.
     */
    @JvmField
    var lambda_1: Function2<l, Int, Unit> = b_2(
            179983884, object : Function2<l, Int, Unit> {
                override fun invoke(composer: l, changed: Int) {
                    // No calls follow the check, so N() is the only thing this lambda can run.
                    if ((changed and 0xb) == 2) {
                        val composerImpl = composer as p_2
                        if (composerImpl.z()) {
                            composerImpl.N()
                        }
                    }
                }
            }, false
    )

    @JvmField
    var lambda_2: Function2<l, Int, Unit> = b_2(
            1836625444, object : Function2<l, Int, Unit> {
                override fun invoke(composer: l, changed: Int) {
                    // With changed = 2 the masked value is 2 and z() decides whether to stop
                    // early; with changed = 0 or 4 the masked value is 0, so the text call runs
                    // directly.
                    if ((changed and 0xb) == 2) {
                        val composerImpl = composer as p_2
                        if (composerImpl.z()) {
                            composerImpl.N()
                            return
                        }
                    }
                    // The text comes from c_2.r, called with the composer and a fixed integer id;
                    // every other content argument is null, zero or false, followed by the
                    // composer and three integers.
                    j1_2.b(com.bumptech.glide.c_2.r(composer, 2131951871), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }, false
    )

    @JvmField
    var lambda_3: Function2<l, Int, Unit> = b_2(
            172186656, object : Function2<l, Int, Unit> {
                override fun invoke(composer: l, changed: Int) {
                    if ((changed and 0xb) == 2) {
                        val composerImpl = composer as p_2
                        if (composerImpl.z()) {
                            composerImpl.N()
                        }
                    }
                }
            }, false
    )

    @JvmField
    var lambda_4: c_2 = b_2(
            136540641, object : c_2 {
                // Untyped entry point: it casts its three arguments to c0_2, l and a Number turned
                // into Int, forwards them to the typed overload and always returns Unit; an
                // argument of another type makes the cast throw.
                override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
                    invoke(scope as c0_2, composer as l, (changed as Number).toInt())
                    return Unit
                }

                fun invoke(scope: c0_2, composer: l, changed: Int) {
                    // The scoped lambdas use mask 0x51 and compare with 16: changed = 16 gives 16
                    // and reaches the z() check, while changed = 17 gives 17 and goes straight on.
                    if ((changed and 0x51) == 16) {
                        val composerImpl = composer as p_2
                        if (composerImpl.z()) {
                            composerImpl.N()
                        }
                    }
                }
            }, false
    )

    @JvmField
    var lambda_5: Function2<l, Int, Unit> = b_2(
            -1925041992, object : Function2<l, Int, Unit> {
                override fun invoke(composer: l, changed: Int) {
                    if ((changed and 0xb) == 2) {
                        val composerImpl = composer as p_2
                        if (composerImpl.z()) {
                            composerImpl.N()
                            return
                        }
                    }
                    // lambda_8 passes this lambda as the first of its three lambda arguments to
                    // ChapterBottomSheetContent.
                    BottomSheetTitle(null, "Shortcuts", null, null, composer, 48, 13)
                }
            }, false
    )

    @JvmField
    var lambda_6: Function2<l, Int, Unit> = b_2(
            -761460807, object : Function2<l, Int, Unit> {
                override fun invoke(composer: l, changed: Int) {
                    if ((changed and 0xb) == 2) {
                        val composerImpl = composer as p_2
                        if (composerImpl.z()) {
                            composerImpl.N()
                            return
                        }
                    }
                    // lambda_8 passes this lambda as the second lambda argument, after the title
                    // from lambda_5.
                    j1_2.b("Shortcut Navigation", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }, false
    )

    @JvmField
    var lambda_7: c_2 = b_2(
            -146656670, object : c_2 {
                override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
                    invoke(scope as c0_2, composer as l, (changed as Number).toInt())
                    return Unit
                }

                fun invoke(scope: c0_2, composer: l, changed: Int) {
                    if ((changed and 0x51) == 16) {
                        val composerImpl = composer as p_2
                        if (composerImpl.z()) {
                            composerImpl.N()
                            return
                        }
                    }
                    // Five shortcuts with identical arguments, composed in this order; lambda_8
                    // passes this block as the third lambda argument.
                    ChapterShortcutRenal(null, false, false, null, null, composer, 0, 31)
                    ChapterShortcutHepatic(null, false, false, null, null, composer, 0, 31)
                    ChapterShortcutPediatric(null, false, false, null, null, composer, 0, 31)
                    ChapterShortcutElderly(null, false, false, null, null, composer, 0, 31)
                    ChapterShortcutAdministration(null, false, false, null, null, composer, 0, 31)
                }
            }, false
    )

    @JvmField
    var lambda_8: Function2<l, Int, Unit> = b_2(
            -460898114, object : Function2<l, Int, Unit> {
                override fun invoke(composer: l, changed: Int) {
                    if ((changed and 0xb) == 2) {
                        val composerImpl = composer as p_2
                        if (composerImpl.z()) {
                            composerImpl.N()
                            return
                        }
                    }
                    val singletons = `ComposableSingletons$ShortcutsKt`
                    // The getters are called inside invoke, so the three fields are read each time
                    // this lambda runs rather than once when lambda_8 is built.
                    ChapterBottomSheetContent(null, singletons.`getLambda_5$drugs_15_6_1_2025022512_itaRelease`(),
                            singletons.`getLambda_6$drugs_15_6_1_2025022512_itaRelease`(),
                            singletons.`getLambda_7$drugs_15_6_1_2025022512_itaRelease`(), composer, 3504, 1)
                }
            }, false
    )

    @JvmField
    var lambda_9: Function2<l, Int, Unit> = b_2(
            1091315124, object : Function2<l, Int, Unit> {
                override fun invoke(composer: l, changed: Int) {
                    if ((changed and 0xb) == 2) {
                        val composerImpl = composer as p_2
                        if (composerImpl.z()) {
                            composerImpl.N()
                            return
                        }
                    }
                    val baseModifier = j_2.a
                    // The row's modifier comes from a_2.b applied to j_2.a, v_2.f and L.a, while
                    // the two children below start again from the plain base j_2.a.
                    val modifier = androidx.compose.foundation.a_2.b(baseModifier, v_2.f, L.a)
                    // Row layout expanded inline: emit the node, then set measure policy, locals, key hash and modifier
                    val rowMeasurePolicy = Z_2.a(m_2.e, c0.a_2.w, composer, 6)
                    val composerImpl = composer as p_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = n_2.d(composer, modifier)
                    val factory = B0.j_2.b
                    val applier = composerImpl.a
                    composerImpl.X()
                    // factory reaches the composer only through l on this branch; otherwise g0()
                    // is called.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.g0()
                    }
                    d_2.Q(composer, rowMeasurePolicy, B0.j_2.g)
                    d_2.Q(composer, localMap, B0.j_2.f)
                    val setCompositeKeyHash = B0.j_2.j
                    // The hash read at the start is written only when O is set or I() returns a
                    // different value, so an unchanged hash is not written again.
                    if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                        F_2.k(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    d_2.Q(composer, materializedModifier, B0.j_2.d)
                    val rowScope = d0_2.a
                    // Both children receive rowScope.b(baseModifier, 1.0f, true) with identical
                    // arguments; Hepatic is composed first and gets true as its second argument,
                    // Renal gets true as its third.
                    ChapterShortcutHepatic(rowScope.b(baseModifier, 1.0f, true), true, false, null, null, composer, 48, 28)
                    ChapterShortcutRenal(rowScope.b(baseModifier, 1.0f, true), false, true, null, null, composer, 384, 26)
                    composerImpl.q(true)
                }
            }, false
    )

    @JvmField
    var lambda_10: Function2<l, Int, Unit> = b_2(
            1120219354, object : Function2<l, Int, Unit> {
                override fun invoke(composer: l, changed: Int) {
                    if ((changed and 0xb) == 2) {
                        val composerImpl = composer as p_2
                        if (composerImpl.z()) {
                            composerImpl.N()
                            return
                        }
                    }
                    // Unlike lambda_7 and lambda_9, this calls the generic ChapterShortcut with an
                    // explicit ChapterShortcutType instead of a per-chapter function.
                    ChapterShortcut(ChapterShortcutType.HEPATIC, false, true, androidx.compose.foundation.layout.a_2.g(j_2.a, 8), null, null, composer, 3510, 48)
                }
            }, false
    )

    /**
     * Each getter returns its field's current value; the fields are public vars, so a reassignment
     * is seen by later calls.
     */
    fun `getLambda_1$drugs_15_6_1_2025022512_itaRelease`(): Function2<l, Int, Unit> {
        return lambda_1
    }

    fun `getLambda_10$drugs_15_6_1_2025022512_itaRelease`(): Function2<l, Int, Unit> {
        return lambda_10
    }

    fun `getLambda_2$drugs_15_6_1_2025022512_itaRelease`(): Function2<l, Int, Unit> {
        return lambda_2
    }

    fun `getLambda_3$drugs_15_6_1_2025022512_itaRelease`(): Function2<l, Int, Unit> {
        return lambda_3
    }

    fun `getLambda_4$drugs_15_6_1_2025022512_itaRelease`(): c_2 {
        return lambda_4
    }

    fun `getLambda_5$drugs_15_6_1_2025022512_itaRelease`(): Function2<l, Int, Unit> {
        return lambda_5
    }

    fun `getLambda_6$drugs_15_6_1_2025022512_itaRelease`(): Function2<l, Int, Unit> {
        return lambda_6
    }

    fun `getLambda_7$drugs_15_6_1_2025022512_itaRelease`(): c_2 {
        return lambda_7
    }

    fun `getLambda_8$drugs_15_6_1_2025022512_itaRelease`(): Function2<l, Int, Unit> {
        return lambda_8
    }

    fun `getLambda_9$drugs_15_6_1_2025022512_itaRelease`(): Function2<l, Int, Unit> {
        return lambda_9
    }
}
