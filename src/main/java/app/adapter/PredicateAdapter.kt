/*
 * Wraps a stored Serializable as a Predicate: type 0 runs it as a SectionIdMatcher on the item,
 * and any other type hands it and the item, as strings, to RecentsModelImpl.isSameRecent.
 */
package app.adapter

import com.fenritra.drugs.data.model.impl.RecentsModelImpl

import java.io.Serializable
import java.util.function.Predicate

class PredicateAdapter<T : Any>(
    private val type: Int,
    private val serializable: Serializable
) : Predicate<T> {
    override fun test(t: T): Boolean {
        return when (type) {
            0 -> (serializable as SectionIdMatcher)(t) as Boolean
            else -> RecentsModelImpl.isSameRecent(serializable as String, t as String)
        }
    }
}
