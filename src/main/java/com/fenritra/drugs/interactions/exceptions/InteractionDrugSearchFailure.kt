/*
 * Two search errors, each built without message or cause, so only the subtype carries meaning.
 */
package com.fenritra.drugs.interactions.exceptions

sealed class InteractionDrugSearchFailure : Exception() {
    class NoResults : InteractionDrugSearchFailure()

    class ServerError : InteractionDrugSearchFailure()
}
