package com.fenritra.drugs.app.liveData

// Used as a wrapper for data that is exposed via a LiveData that represents an event.
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set // Allow external read but not write

    // Returns the content and prevents its use again.
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Reads without marking handled, so a later getContentIfNotHandled call still returns this
     * content.
     */
    fun peekContent(): T = content
}
