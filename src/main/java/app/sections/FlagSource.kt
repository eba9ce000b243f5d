/*
 * Bundles several interface implementations in one class, and only get depends on the type fixed
 * at construction. get picks a branch by type, makes a preparatory call, then returns a Boolean,
 * String, Long or Int produced by a second call. The session, recycling, digest, string and path
 * helpers behave alike for every instance, and an instance built from a Block always has type 5.
 */
package app.sections

import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.N2_2
import com.google.android.gms.internal.measurement.P2_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.W2_2
import com.google.android.gms.internal.measurement.W3
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.a3_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.p4_2
import com.google.android.gms.internal.measurement.r3_2
import com.google.android.gms.internal.measurement.s3_2
import com.google.android.gms.internal.measurement.t3_2
import com.google.android.gms.internal.measurement.u3_2

import engine.EngineFactory
import engine.ValueSupplier

import files.Path

import pool.Recycler

import session.Session
import session.SessionListener

import tasks.Block

import text.StringResolver

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider

class FlagSource(val type: Int) : SessionListener, Recycler, EngineFactory, ValueSupplier, StringResolver {

    /**
     * The block argument is neither stored nor read.
     */
    constructor(block: Block) : this(5)

    // Each branch loads the flag group before reading one of its flags.
    override fun get(): Any? {
        // The first call's result is discarded; the branch yields the second call's result cast to
        // the shown type, and a result of another runtime type makes the cast throw.
        return when (type) {
            9 -> {
                c4_2.b.get()
                e4_2.a.a() as Boolean
            }
            10 -> {
                l3_2.b.get()
                n3_2.a.a() as Boolean
            }
            11 -> {
                g3_2.b.get()
                i3_2.a.a() as Boolean
            }
            12 -> {
                a3_2.b.get()
                c3_2.a.a() as Boolean
            }
            13 -> {
                r3_2.b.get()
                t3_2.c.a() as Boolean
            }
            14 -> {
                N2_2.b.get()
                P2_2.l.a() as String?
            }
            15 -> {
                N2_2.b.get()
                P2_2.z.a() as Long
            }
            16 -> {
                N2_2.b.get()
                P2_2.M.a() as Long
            }
            17 -> {
                N2_2.b.get()
                P2_2.k.a() as Long
            }
            18 -> {
                W3.b.get()
                Y3_2.e.a() as Long
            }
            // Types 19 and 20 narrow the Long with toInt, keeping only the low 32 bits, so
            // 4294967297 becomes 1.
            19 -> {
                N2_2.b.get()
                (P2_2.q.a() as Long).toInt()
            }
            20 -> {
                N2_2.b.get()
                (P2_2.t.a() as Long).toInt()
            }
            21 -> {
                N2_2.b.get()
                P2_2.G.a() as String?
            }
            22 -> {
                N2_2.b.get()
                P2_2.F.a() as Long
            }
            23 -> {
                s3_2.b.get()
                u3_2.b.a() as Boolean
            }
            24 -> {
                U2_2.b.get()
                W2_2.d.a() as Boolean
            }
            25 -> {
                n4_2.b.get()
                p4_2.c.a() as Boolean
            }
            26 -> {
                J3_2.b.get()
                L3_2.a.a() as Boolean
            }
            else -> {
                // Any type outside 9 to 26, including the 5 set by the Block constructor, ends
                // here.
                c4_2.b.get()
                e4_2.g.a() as Boolean
            }
        }
    }

    /**
     * Starting the session is the only action taken; onClose leaves it untouched.
     */
    override fun onOpen(session: Session) {
        session.begin()
    }

    /**
     * Empties the list in place; a null or non-list value makes the cast throw.
     */
    override fun recycle(value: Any?) {
        (value as MutableList<*>).clear()
    }

    override fun onClose(session: Session) {}

    /**
     * Returns a new SHA-512 MessageDigest from the given provider, or from the installed providers
     * when none is given; NoSuchAlgorithmException propagates if it is unavailable.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(provider: Provider?): Any {
        return if (provider == null) MessageDigest.getInstance("SHA-512")
        else MessageDigest.getInstance("SHA-512", provider)
    }

    /**
     * Returns null for every pair of arguments.
     */
    override fun resolve(first: String?, second: String?): String? {
        return null
    }

    companion object {

        /**
         * Case-insensitive suffix test on the name: "A.CLASS" gives false, "a.class.txt" gives
         * true.
         */
        @JvmStatic
        fun isNotClassFile(path: Path): Boolean {
            return !path.name.endsWith(".class", ignoreCase = true)
        }
    }

}
