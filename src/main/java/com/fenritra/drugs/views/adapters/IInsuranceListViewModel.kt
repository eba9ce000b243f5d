package com.fenritra.drugs.views.adapters

/** The insurance-list badge of a drug row: its text, background, text colour and visibility. */
interface IInsuranceListViewModel {
    /**
     * Text for the badge. Its visibility comes separately from getInsuranceListVisibility.
     */
    fun getInsuranceList(): String

    fun getInsuranceListBackground(): Int

    fun getInsuranceListTextColor(): Int

    fun getInsuranceListVisibility(): Int
}
