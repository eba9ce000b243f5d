/*
 * Feeds a ViewPager2 its tab fragments, building each page only when the pager asks for its
 * position.
 */
package com.fenritra.drugs.interactions

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenritra.drugs.interactions.drugsTab.InteractionDrugsTabFragment
import com.fenritra.drugs.interactions.interactionsTab.InteractionsTabFragment

/** The interaction checker's two tabs: the saved drugs (0) and their interactions (1). */
class InteractionsViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    /**
     * Only position 0 is tested, so any other index, even one past the count, yields the
     * interactions tab.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) InteractionDrugsTabFragment() else InteractionsTabFragment()
}
