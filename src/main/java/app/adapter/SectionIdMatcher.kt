/*
 * A one-argument function that, for type 0, tells whether a Section2 item's id equals the selected
 * id; other types return Unit.
 */
package app.adapter

import kotlin.jvm.internal.Lambda

class SectionIdMatcher(private val selectedSectionId: String, private val type: Int) :
    Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(item: Any): Any {
        return when (type) {
            0 -> (item as Section2).id == selectedSectionId
            else -> Unit
        }
    }

}
