/*
 * Wraps a Kotlin function as a LiveData Observer, so that onChanged just forwards the value to the
 * function.
 */
package com.fenritra.drugs.workers

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class DownloadWorkerSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (t: T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two adapters around the same lambda count
     * as the same observer for removeObserver.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
