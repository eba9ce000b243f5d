/*
 * Supplies the host activity's default ViewModel factory when invoked; requireActivity throws if
 * the fragment is not attached at that moment.
 */
package com.fenritra.drugs.interactions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class BaseInteractionFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
