/*
 * Chooses CreationExtras: a non-null producer is invoked and its result is used; with no producer,
 * the host activity's default creation extras apply, requiring attachment.
 */
package com.fenritra.drugs.interactions

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class BaseInteractionFragmentSpecialInlinedActivityViewModelsDefaultClosure8(
  private val extrasProducer: (() -> CreationExtras)?,
  private val fragment: Fragment,
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
      fragment.requireActivity().defaultViewModelCreationExtras
}
