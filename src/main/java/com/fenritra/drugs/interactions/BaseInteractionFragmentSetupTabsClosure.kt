/*
 * Page-change listener for the interactions pager: when the page at interactionsPosition is
 * selected, it hides the search keyboard and then, in a coroutine on the fragment's lifecycle
 * scope, sends one analytics event with the drug count, the interaction count and the joined title
 * list.
 */
package com.fenritra.drugs.interactions

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.fenritra.drugs.databinding.FragmentInteractionsBinding
import com.fenritra.drugs.extensions.hideKeyboard
import com.fenritra.drugs.utils.StringUtil
import kotlinx.coroutines.launch

class BaseInteractionFragmentSetupTabsClosure(
    private val interactionsPosition: Int,
    private val binding: FragmentInteractionsBinding,
    private val fragment: BaseInteractionFragment,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Selecting any other page does nothing.
        if (position == interactionsPosition) {
            binding.interactionsSearchViewLayout.searchView.hideKeyboard(true)
            fragment.lifecycleScope.launch {
                // Both counts come from fragment fields that the flow collectors update, so they
                // hold the latest collected values.
                val numberOfItemsParam = Pair("Number of items", fragment.numberOfDrugs.toString())
                val numberOfInteractionsParam = Pair("Number of interactions", fragment.numberOfInteractions.toString())

                val drugIds = fragment.interactionsViewModel.getSavedDrugs().map { it.title }
                val activeIngredientIds =
                    fragment.interactionsViewModel.getSavedActiveIngredients().map { it.title }
                // Active-ingredient titles come before drug titles in the joined list.
                val icListParam = Pair(
                    "IC list",
                    StringUtil.listToStringNoBrackets(
                        activeIngredientIds + drugIds,
                    ),
                )

                fragment.analyticsUtil.sendEvent(
                    "IC show interactions",
                    hashMapOf(
                        numberOfItemsParam,
                        numberOfInteractionsParam,
                        icListParam,
                    ),
                )
            }
        }
    }
}
