/*
 * Models loading start, stop and success; only success carries a value, the interaction count.
 */
package com.fenritra.drugs.interactions.interactionsTab

sealed class InteractionsProgress {
    class LoadingStart : InteractionsProgress()
    class LoadingStop : InteractionsProgress()
    class LoadingSuccess(val numberOfInteractions: Int) : InteractionsProgress()
}
