/*
 * Lets screens ask for a fragment to be opened: each call wraps the fragment id, focus flag and
 * optional query in an Event on a LiveData.
 */
package com.fenritra.drugs.viewModels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenritra.drugs.app.liveData.Event

class SharedViewModel(application: Application) : BaseAndroidViewModel(application) {

    private val _openFragment = MutableLiveData<Event<OpenFragment>>()
    val openFragmentEvent: LiveData<Event<OpenFragment>> = _openFragment

    fun openFragment(fragmentId: Int, requestFocus: Boolean, query: String? = null) {
        // setValue must be called on the main thread.
        _openFragment.value = Event(OpenFragment(fragmentId, requestFocus, query))
    }
}
