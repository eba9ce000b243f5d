/*
 * Contract returning three Int values that style an SPC label: its text, text color and
 * background.
 */
package com.fenritra.drugs.viewModel

interface ISpcModel {
    fun getSpcText(): Int
    fun getSpcTextColor(): Int
    fun getSpcBackground(): Int
}
