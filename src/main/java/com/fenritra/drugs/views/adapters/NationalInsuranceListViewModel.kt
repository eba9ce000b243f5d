/*
 * Turns an insurance list code into display values: the code is hidden when it is empty, null or
 * one of the internal codes, and otherwise shown with a border picked by its first letter.
 */
package com.fenritra.drugs.views.adapters

import android.text.TextUtils
import android.view.View
import com.fenritra.drugs.R

class NationalInsuranceListViewModel(private val insuranceList: String?) :
    IInsuranceListViewModel {

    /**
     * Computed once from the constructor value; every getter checks it first, so hidden codes get
     * transparent styling and GONE.
     */
    private val hasInsuranceList =
        !TextUtils.isEmpty(insuranceList) && !INSURANCE_LIST_INTERNAL_CODES.contains(insuranceList)

    override fun getInsuranceList(): String {
        return if (hasInsuranceList) insuranceList ?: "" else ""
    }

    override fun getInsuranceListBackground(): Int {
        // The prefix picks the border: "H12" gives red, "A3" gives blue, and any other visible
        // code such as "B" gives white.
        return if (hasInsuranceList) {
            if (insuranceList?.startsWith(EXPENSIVE) == true) {
                R.drawable.den_header_red_border_2dp
            } else if (insuranceList?.startsWith(POSITIVE) == true) {
                R.drawable.den_header_blue_border_2dp
            } else {
                R.drawable.den_header_white_border_2dp
            }
        } else {
            android.R.color.transparent
        }
    }

    override fun getInsuranceListTextColor(): Int {
        // Every visible code gets den_c3 whatever its prefix.
        return if (hasInsuranceList) {
            if (insuranceList?.startsWith(EXPENSIVE) == true) {
                R.color.den_c3
            } else if (insuranceList?.startsWith(POSITIVE) == true) {
                R.color.den_c3
            } else {
                R.color.den_c3
            }
        } else {
            android.R.color.transparent
        }
    }

    override fun getInsuranceListVisibility(): Int {
        return if (hasInsuranceList) View.VISIBLE else View.GONE
    }

    companion object {

        //internal insurance list codes, needs to be filtered from displaying
        val INSURANCE_LIST_INTERNAL_CODES = listOf("-1", "1", "2")

        private const val POSITIVE = "A"
        private const val EXPENSIVE = "H"
    }
}
