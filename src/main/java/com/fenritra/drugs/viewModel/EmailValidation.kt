/*
 * Contract for a form holder that tracks email validity, verification progress and error text, and
 * reacts to email updates.
 */
package com.fenritra.drugs.viewModel

interface EmailValidation {
    var isEmailValid: Boolean
    var isVerifyingEmail: Boolean
    var emailErrorMessage: String
    val currentEmail: String
    fun updateEmail(email: String)
    fun updateEmailProgressBar()
    fun onEmailValidated()
}
