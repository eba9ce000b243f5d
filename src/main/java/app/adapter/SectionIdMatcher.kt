package app.adapter

import semantics.Properties
import semantics.PropertyKeys
import semantics.PropertyReceiver

import kotlin.jvm.internal.Lambda

class SectionIdMatcher(private val selectedSectionId: String, private val type: Int) :
    Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (type) {
            0 -> (p1 as Section).id == selectedSectionId
            1 -> {
                Properties.setDescription(p1 as PropertyReceiver, selectedSectionId)
                Unit
            }
            2 -> {
                PropertyKeys.label.setValue(p1 as PropertyReceiver, selectedSectionId)
                Unit
            }
            3 -> {
                Properties.setDescription(p1 as PropertyReceiver, selectedSectionId)
                Unit
            }
            4 -> {
                val receiver = p1 as PropertyReceiver
                Properties.setDescription(receiver, selectedSectionId)
                Properties.setRole(receiver, 5)
                Unit
            }
            5 -> {
                val receiver = p1 as PropertyReceiver
                Properties.setDescription(receiver, selectedSectionId)
                Properties.setRole(receiver, 5)
                Unit
            }
            else -> {
                val receiver = p1 as PropertyReceiver
                Properties.setDescription(receiver, selectedSectionId)
                Properties.setRole(receiver, 5)
                Unit
            }
        }
    }

}
