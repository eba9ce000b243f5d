package com.fenritra.drugs.app.liveData

import androidx.lifecycle.Observer

// Observer of an Event that calls onEventUnhandledContent with the content only if the event was not already handled.
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T?>> {
    override fun onChanged(value: Event<T?>) {
        val content = value.getContentIfNotHandled()
        // A null payload is skipped just like an already handled event.
        content?.let {
            onEventUnhandledContent(it)
        }
    }
}
