package app.adapter

import kotlin.jvm.internal.Lambda

class SectionIdMatcher(private val selectedSectionId: String, private val type: Int) :
    Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (type) {
            0 -> (p1 as Section2).id == selectedSectionId
            else -> Unit
        }
    }

}
