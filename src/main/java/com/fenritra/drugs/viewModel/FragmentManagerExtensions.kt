package com.fenritra.drugs.viewModel

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

// Runs the given changes in one fragment transaction and commits it.
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().commit()
}
