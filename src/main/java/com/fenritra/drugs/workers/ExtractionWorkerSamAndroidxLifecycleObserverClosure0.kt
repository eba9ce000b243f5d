/*
 * Adapts a Kotlin function to a LiveData Observer by passing each onChanged value to it.
 */
package com.fenritra.drugs.workers

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ExtractionWorkerSamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    /**
     * Two observer adapters are equal when they wrap the same function.
     */
    override fun equals(other: Any?): Boolean {
        // Equality and hash both rest on the wrapped function, so two adapters around the same
        // function count as equal.
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
