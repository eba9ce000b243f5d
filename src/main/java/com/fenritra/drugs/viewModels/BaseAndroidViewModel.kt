package com.fenritra.drugs.viewModels

import android.app.Application
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel

/**
 * A observable view model which extends [AndroidViewModel] class. To be used when [Application] class behaviour
 * is required. This class will provide [Application] functions along with databinding feature.
 */
open class BaseAndroidViewModel(
    application: Application,
    override var callbacks: PropertyChangeRegistry? = null
) : AndroidViewModel(application), BaseViewModelObservable
