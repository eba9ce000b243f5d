package com.fenritra.drugs.interactions.interactionAlternatives

/** The severity an alternative's interactions reach; NO_INTERACTION when it has none. */
enum class AlternativeType {
    MAJOR,
    MODERATE,
    MINOR,
    POTENTIAL,
    NO_INTERACTION,
}
