package com.fenritra.drugs.newDrugDetails.packagings

// Formats a (code, description) pair, prefixing the code unless it is excluded.
internal class PerCountryPackagingsInfoImplCompanionCreatePrescribingNotePrescriptionRestrictionStringClosure(
    private val excludeCodes: Set<String>,
) : (Pair<String, String>) -> CharSequence {
    /**
     * Exclusion matches the whole code exactly. With {"1"}, the pair ("1", "x") gives "x", but
     * ("12", "y") gives "12: y".
     */
    override fun invoke(pair: Pair<String, String>): CharSequence {
        val (code, description) = pair

        return when (code) {
            in excludeCodes -> description
            else -> "$code: $description"
        }
    }
}
