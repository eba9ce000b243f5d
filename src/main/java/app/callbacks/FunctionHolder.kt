package app.callbacks

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.q_2

class FunctionHolder(function: Function0<*>?) {
    @JvmField
    val function: q_2? = function as q_2?
}
