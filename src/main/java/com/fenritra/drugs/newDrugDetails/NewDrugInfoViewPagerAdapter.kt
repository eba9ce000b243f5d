/*
 * Builds the four pages of the drug detail pager, giving each page fragment the same drug uuid,
 * name and active ingredient. FragmentStateAdapter asks createFragment for a page by position, and
 * getItemCount limits positions to 0..3.
 */
package com.fenritra.drugs.newDrugDetails

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NewBasicDrugInfoFragment
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NewSmpcFragment
import com.fenritra.drugs.newDrugDetails.packagings.NewPackagingsFragment
import com.fenritra.drugs.newDrugDetails.parallels.NewParallelsFragment

class NewDrugInfoViewPagerAdapter(
    fragment: Fragment,
    val drugUuid: String,
    val drugName: String,
    val activeIngredient: String?,
    val atc: String?,
    val showAddToIc: Boolean,
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // Positions match NewDrugDetailViewModel.Screen indexes: 0 BASIC_INFO, 1 SMPC, 2
        // PARALLELS, and anything else, in practice 3, PACKAGINGS.
        return when (position) {
            // Only this page receives atc and showAddToIc.
            0 -> NewBasicDrugInfoFragment.newInstance(
                drugUuid = drugUuid,
                drugName = drugName,
                activeIngredient = activeIngredient,
                atc = atc,
                showAddToIc = showAddToIc
            )

            1 -> NewSmpcFragment.newInstance(
                drugUuid = drugUuid,
                drugName = drugName,
                activeIngredient = activeIngredient
            )

            2 -> NewParallelsFragment.newInstance(
                drugUuid = drugUuid,
                drugName = drugName,
                activeIngredient = activeIngredient
            )

            else -> NewPackagingsFragment.newInstance(
                drugUuid = drugUuid,
                drugName = drugName,
                activeIngredient = activeIngredient
            )
        }
    }

    /**
     * Must stay equal to the number of when branches and Screen entries, or pages become
     * unreachable or repeat.
     */
    override fun getItemCount(): Int = 4
}
