/*
 * Supplies a default Observable implementation for view models over a nullable
 * PropertyChangeRegistry that the implementer keeps in callbacks. The first added listener creates
 * the registry; until then, removal and both notify methods return without doing anything.
 */
package com.fenritra.drugs.viewModels

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LifecycleObserver

interface BaseViewModelObservable : LifecycleObserver, Observable {

    var callbacks: PropertyChangeRegistry?

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // The lock covers only the null check and creation, so concurrent adds make a single
        // registry; add itself runs after the lock is released.
        synchronized(this) {
            if (callbacks == null) {
                callbacks = PropertyChangeRegistry()
            }
        }
        callbacks!!.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (callbacks == null) {
                return
            }
        }
        callbacks!!.remove(callback)
    }

    /**
     * Notifies observers that all properties of this instance have changed.
     */
    fun notifyChange() {
        synchronized(this) {
            if (callbacks == null) {
                return
            }
        }
        callbacks!!.notifyCallbacks(this, 0, null)
    }

    /**
     * Notifies observers that a specific property has changed.
     *
     * @param fieldId The id of the changed property.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) {
            if (callbacks == null) {
                return
            }
        }
        // Passes this as the sender, so observers receive the implementing view model.
        callbacks!!.notifyCallbacks(this, fieldId, null)
    }
}
