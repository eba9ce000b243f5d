/*
 * Holds a nullable no-argument function in a public JVM field.
 */
package app.callbacks

import kotlin.jvm.functions.Function0

class FunctionHolder(function: Function0<*>?) {
    @JvmField
    val function: Function0<*>? = function
}
