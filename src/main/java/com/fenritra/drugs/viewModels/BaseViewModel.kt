/*
 * Gives a ViewModel data-binding observability through the interface's lazily created callback
 * registry.
 */
package com.fenritra.drugs.viewModels

import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

open class BaseViewModel(override var callbacks: PropertyChangeRegistry? = null) : ViewModel(), BaseViewModelObservable
