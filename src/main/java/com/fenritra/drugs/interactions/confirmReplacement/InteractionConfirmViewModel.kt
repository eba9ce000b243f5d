package com.fenritra.drugs.interactions.confirmReplacement

const val NEW_INTERACTIONS = "new_interactions"

const val OLD_INTERACTION = "old_interaction"

const val REPLACE_INTERACTIONS = "replace_interactions"
