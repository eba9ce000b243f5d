/*
 * Returns the host activity's ViewModelStore, so ViewModels resolved through it are shared across
 * that activity; it fails when the fragment is detached.
 */
package com.fenritra.drugs.interactions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class BaseInteractionFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) :
    Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
