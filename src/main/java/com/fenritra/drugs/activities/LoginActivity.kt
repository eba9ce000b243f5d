/*
 * Runs the login screen, where the user types an email and password, which are checked on every
 * keystroke and focus loss, and valid credentials plus a country code go to loginAndSSOViewModel.
 * The screen also offers Google and Apple sign-in buttons, a password-reset link that opens in a
 * custom tab, and a link that replaces this screen with registration. onCreate makes this activity
 * the focus, text and click listener of its views, so all validation funnels through
 * validateFields. Before the first login tap, empty fields give no error; after it, they show a
 * required message.
 */
package com.fenritra.drugs.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.fenritra.drugs.R
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.utils.ActivityUtil
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.StringUtil
import com.tools.library.app.CustomTabs
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.regex.Pattern

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), View.OnClickListener,
    View.OnFocusChangeListener, TextWatcher {

    /**
     * Set to true at the start of each validateFields run and cleared by any failing check,
     * including a failed validateEmail; login reads it right after calling validateFields.
     */
    private var areFieldsValid: Boolean = false
    private var isEmailValid: Boolean = false
    /**
     * Once set by the first login tap it is never reset here, so from then on empty fields show a
     * required error instead of having their error cleared.
     */
    private var clickedLogin = false

    private lateinit var emailTIL: TextInputLayout
    private lateinit var passwordTIL: TextInputLayout
    private lateinit var emailET: EditText
    private lateinit var passwordET: EditText
    private lateinit var btnLogin: Button
    private lateinit var btnGoogleLogin: LinearLayout
    private lateinit var btnAppleLogin: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        emailTIL = findViewById(R.id.email_til)!!
        emailET = findViewById(R.id.email)!!
        emailET.onFocusChangeListener = this
        emailET.addTextChangedListener(this)

        passwordTIL = findViewById(R.id.password_til)!!
        passwordET = findViewById(R.id.password)!!
        passwordET.onFocusChangeListener = this
        passwordET.addTextChangedListener(this)

        btnLogin = findViewById(R.id.btn_login)!!
        btnLogin.setOnClickListener(this)
        // Starts disabled; validateFields enables it once both trimmed fields are non-empty.
        btnLogin.isEnabled = false

        btnGoogleLogin = findViewById(R.id.btn_google_login)!!
        btnGoogleLogin.setOnClickListener(this)

        btnAppleLogin = findViewById(R.id.btn_apple_login)!!
        btnAppleLogin.setOnClickListener(this)

        initPasswordResetLink()
        initNewUserLink()
    }

    private fun initNewUserLink() {
        val textView = findViewById<TextView>(R.id.register_new_account)!!

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = ActivityUtil.createIntent(this@LoginActivity, RegistrationActivity::class.java)
                startActivity(intent)
                // Finishing removes this screen, so going back from registration does not land on
                // the login form.
                finish()
            }
        }

        val regLabel = getString(R.string.register)
        val regText = getString(R.string.register_new_account)
        // The label goes last so its span can be counted from the end; for example a 20-character
        // regText, a space and an 8-character regLabel give a length of 29 and a clickable range
        // from 21 to 29.
        val fullText = "$regText $regLabel"

        val builder = SpannableStringBuilder(fullText)
        val startOfRegister = fullText.length - regLabel.length

        builder.setSpan(clickableSpan, startOfRegister, fullText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
            startOfRegister,
            fullText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        textView.setText(builder, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initPasswordResetLink() {
        val forgotPasswordView = findViewById<TextView>(R.id.forgot_password)!!

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val urlBuilder = Uri.parse(getString(R.string.url_reset_password)).buildUpon()
                // Adds from_app=1 and replaces the host of the resource URL with what
                // ApiUtil.getUrlAuthority returns for this context.
                urlBuilder.appendQueryParameter("from_app", "1")
                    .authority(ApiUtil.getUrlAuthority(this@LoginActivity))
                CustomTabs.openTab(this@LoginActivity, urlBuilder.build())
                analyticsUtil.sendEvent(getString(R.string.reset_password_link))
            }
        }

        val clickableText = getString(R.string.forgot_password)
        val builder = SpannableStringBuilder(clickableText)
        builder.setSpan(clickableSpan, 0, clickableText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
            0,
            clickableText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        forgotPasswordView.setText(builder, TextView.BufferType.SPANNABLE)
        forgotPasswordView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onClick(v: View) {
        when (v.id) {
            btnLogin.id -> {
                // Clearing focus also fires onFocusChange, so validateFields runs once there and
                // again inside login.
                passwordET.clearFocus()
                login()
            }
            btnGoogleLogin.id -> {
                doGoogleLogin()
            }
            btnAppleLogin.id -> {
                doAppleLogin()
            }
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Validation runs only when a field loses focus, not when it gains it.
        if (!hasFocus) {
            validateFields()
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Every edit to either field revalidates, keeping the button state and the error messages
        // current.
        validateFields()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun login() {
        clickedLogin = true

        // Runs after clickedLogin is set, so fields that are still empty now show the required
        // error.
        validateFields()

        if (areFieldsValid) {
            if (NetworkUtil.isNetworkAvailable(this)) {
                // Leading and trailing characters at or below a space are trimmed from the email,
                // but the password is sent exactly as typed, even though validation only checks
                // its trimmed form.
                val email = emailET.text.toString().trim { it <= ' ' }
                val password = passwordET.text.toString()

                loginUser(email, password)
            } else {
                showAlertDialogWithMessage(R.string.no_internet_connection)
            }
        }
    }

    private fun loginUser(email: String, password: String) {
        // The locale's country is lowercased before StringUtil.capitalize, e.g. "US" becomes "us";
        // the !! throws if the locale has no country.
        val countryCode = StringUtil.capitalize(
            CountryDataImpl.getLocale(this).country!!.lowercase(
                Locale.getDefault()
            )
        )
        loginAndSSOViewModel.loginUser(countryCode, password, email)
    }

    private fun validateEmail() {
        val pattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+\\s*")
        val email = emailET.text.toString().trim { it <= ' ' }
        val matcher = pattern.matcher(email)

        if (!matcher.matches()) {
            emailTIL.error = getString(R.string.invalid_email)
            // On failure it clears areFieldsValid, but on success it leaves it untouched, so it
            // relies on validateFields having set it to true first.
            areFieldsValid = false
            isEmailValid = false
        } else {
            emailTIL.error = null
            isEmailValid = true
        }
    }

    private fun validateFields() {

        areFieldsValid = true
        val email = emailET.text.toString().trim { it <= ' ' }
        val password = passwordET.text.toString().trim { it <= ' ' }

        // The button depends only on emptiness, not on email format, so a malformed email still
        // enables it and login is then stopped by areFieldsValid.
        btnLogin.isEnabled = !(TextUtils.isEmpty(email) || TextUtils.isEmpty(password))

        if (TextUtils.isEmpty(email)) {
            if (clickedLogin) {
                emailTIL.error = getString(R.string.field_is_required)
            } else {
                emailTIL.error = null
            }
            areFieldsValid = false
        } else {
            validateEmail()
            if (isEmailValid) {
                emailTIL.error = null
            }
        }

        // The password is checked only for being non-empty after trimming, so a password of only
        // spaces counts as empty.
        if (TextUtils.isEmpty(password)) {
            if (clickedLogin) {
                passwordTIL.error = getString(R.string.field_is_required)
            } else {
                passwordTIL.error = null
            }
            areFieldsValid = false
        } else {
            passwordTIL.error = null
        }
    }

    /**
     * Called for a single-sign-on account with no existing user; registration opens with the email
     * and any names passed through.
     */
    override fun handleSSONewUser(ssoEmail: String, firstName: String?, lastName: String?) {
        RegistrationActivity.startActivity(this, ssoEmail, firstName, lastName, true)
    }

    companion object {

        val TAG: String = "LoginActivity"
    }
}
