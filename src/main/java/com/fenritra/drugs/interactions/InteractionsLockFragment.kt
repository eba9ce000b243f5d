package com.fenritra.drugs.interactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenritra.drugs.R
import com.fenritra.drugs.extensions.launchPaywalls
import dagger.hilt.android.AndroidEntryPoint

/** The interaction checker's tab for users whose plan does not include it. */
@AndroidEntryPoint
class InteractionsLockFragment : Hilt_InteractionsLockFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_interactions_lock, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The checker is a Pro benefit: the paywall offers it
        view.requireViewById<View>(R.id.interactions_lock_subscribe).setOnClickListener {
            requireContext().launchPaywalls(configCatWrapper, "Interactions")
        }
    }
}
