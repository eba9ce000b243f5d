/*
 * Returns the host activity's ViewModelStore; requireActivity throws when the fragment is not
 * attached to an activity.
 */
package com.fenritra.drugs.interactions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class BaseInteractionFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
