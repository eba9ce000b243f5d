/*
 * Data binding adapters for views across the app: corner backgrounds and shapes, UiText and
 * lower-case text, icons, severity icon rows, ad banners and checks of registration fields. The
 * field checks run on focus changes. Gaining focus clears the field's error. Leaving the field
 * copies its text into the model, sets the model's valid flag and message, and shows that message
 * as the field's error.
 */
package com.fenritra.drugs.views.adapters

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.adapter.CornerStyle
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.textfield.TextInputLayout
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.model.RegistrationModel
import com.fenritra.drugs.interactions.interactionAlternatives.AlternativeType
import com.fenritra.drugs.interactions.interactionAlternatives.LevelIcon
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModel.EmailValidation
import com.fenritra.drugs.viewModel.InstitutionSuggest
import com.tools.library.data.ToolIcon
import java.util.Locale

object BindingAdapters {
    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["roundedCorners", "roundedCornersAlpha"])
    fun setRoundedCorners(
        view: View,
        roundedCorners: CornerStyle?,
        alpha: Int?,
    ) {
        // requireAll is false, so either attribute may be bound alone; a missing style or
        // NO_BACKGROUND removes the background.
        if (roundedCorners == null || roundedCorners == CornerStyle.NO_BACKGROUND) {
            view.background = null
            return
        }
        val bg = ContextCompat.getDrawable(view.context, roundedCorners.backgroundRes)
        // Drawable alpha runs from 0 (clear) to 255 (opaque); without an alpha the drawable keeps
        // its own.
        alpha?.let {
            bg?.alpha = it
        }
        view.background = bg
    }

    @JvmStatic
    @BindingAdapter("uiText")
    fun setUiText(
        view: TextView,
        uiText: UiText?,
    ) {
        // Texts with HTML links are set as spanned text so the links keep their spans; every other
        // UiText becomes a plain string.
        view.text = when (uiText) {
            null -> null
            is UiText.ResourceTextWithHtmlLinks -> uiText.asSpannedString(view.context)
            else -> uiText.asString(view.context)
        }
    }

    @JvmStatic
    @BindingAdapter("lowerCaseText")
    fun setLowerCaseText(
        view: TextView,
        text: String?,
    ) {
        // Lower-casing follows the device locale: "ASPIRIN" becomes "aspirin", but a Turkish
        // locale turns "I" into a dotless "ı".
        view.text = text?.lowercase(Locale.getDefault())
    }

    @JvmStatic
    @BindingAdapter("backgroundRes")
    fun setBackgroundRes(
        view: View,
        @DrawableRes backgroundRes: Int,
    ) {
        view.setBackgroundResource(backgroundRes)
    }

    @JvmStatic
    @BindingAdapter("vectorDrawableStart")
    fun setVectorDrawableStart(
        view: TextView,
        res: Drawable?,
    ) {
        view.setCompoundDrawablesWithIntrinsicBounds(res, null, null, null)
    }

    @JvmStatic
    @BindingAdapter("toolIcon")
    fun getToolIconResource(
        imageView: ImageView,
        icon: String?,
    ) {
        // A null icon name is passed on as an empty string.
        imageView.setImageResource(ToolIcon.getIconRes(icon ?: ""))
    }

    // one severity icon, with the number of interactions of that severity, per level
    @JvmStatic
    @BindingAdapter("levelIcons")
    fun setLevelIcons(
        layout: LinearLayout,
        levelIcons: List<LevelIcon>?,
    ) {
        // Old views are removed first, so binding again does not stack icons.
        layout.removeAllViews()
        levelIcons?.forEach { levelIcon ->
            val levelView = TextView(layout.context)
            @DrawableRes
            val icon = when (levelIcon.type) {
                AlternativeType.MAJOR -> R.drawable.ic_level_major
                AlternativeType.MODERATE -> R.drawable.ic_level_moderate
                AlternativeType.MINOR -> R.drawable.ic_level_minor
                AlternativeType.POTENTIAL -> R.drawable.ic_level_potential
                AlternativeType.NO_INTERACTION -> R.drawable.ic_level_no_interaction
            }
            levelView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            // A count of zero shows the icon with no number.
            if (levelIcon.numOfIc > 0) {
                levelView.text = levelIcon.numOfIc.toString()
            }
            layout.addView(levelView)
        }
    }

    @JvmStatic
    @BindingAdapter("adBannerUrl")
    fun loadAdBanner(
        imageView: ImageView,
        url: String?,
    ) {
        // A null or empty URL hides the image with GONE so it takes no space; otherwise the image
        // is shown and Glide loads the URL.
        if (!TextUtils.isEmpty(url)) {
            imageView.visibility = View.VISIBLE
            Glide.with(imageView.context).`as`(Drawable::class.java).load(Uri.parse(url)).into(imageView)
        } else {
            imageView.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("shapeAbleImageViewRoundedCorners")
    fun imageViewRoundedCorners(
        imageView: ShapeableImageView,
        roundedCorners: CornerStyle?,
    ) {
        val cornerRadius: Float = imageView.context.resources.getDimension(R.dimen.rounded_corner)
        val builder = imageView.shapeAppearanceModel.toBuilder()
        // All corners are reset to square first, so NONE, NO_BACKGROUND or null leave every corner
        // square and a rebind never keeps old rounding; BOTH rounds all four corners.
        builder.setAllCornerSizes(0f)

        if (roundedCorners == CornerStyle.TOP || roundedCorners == CornerStyle.BOTH) {
            builder.setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
            builder.setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
        }
        if (roundedCorners == CornerStyle.BOTTOM || roundedCorners == CornerStyle.BOTH) {
            builder.setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
            builder.setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
        }
        imageView.shapeAppearanceModel = builder.build()
    }

    // the animated height of an expanding or collapsing view
    @JvmStatic
    fun onViewAnimationUpdate(view: View, valueAnimator: ValueAnimator) {
        // animatedValue must be an Int, as produced by ValueAnimator.ofInt, or the cast throws;
        // requestLayout makes the new height take effect.
        view.layoutParams.height = valueAnimator.animatedValue as Int
        view.requestLayout()
    }

    // the email field shows its error and is checked when it loses focus
    @JvmStatic
    @BindingAdapter("email")
    fun setEmail(
        layout: TextInputLayout,
        model: EmailValidation,
    ) {
        // An empty message becomes null, which clears the error.
        layout.error = model.emailErrorMessage.ifEmpty { null }
        // The focus listener is replaced on every bind.
        layout.editText?.onFocusChangeListener = FieldFocusListener(layout, model, layout.context, 1)
    }

    // checks the email before it is used and hands on to the model
    @JvmStatic
    fun checkEmail(
        layout: TextInputLayout,
        model: EmailValidation,
    ) {
        // The field's current text is checked before the model is told the check is done.
        validateEmail(layout, model)
        model.onEmailValidated()
    }

    @JvmStatic
    fun onEmailFocusChange(
        layout: TextInputLayout,
        model: EmailValidation,
        context: Context,
        view: View,
        hasFocus: Boolean,
    ) {
        // Gaining focus only clears the error; the text is stored and checked when focus leaves.
        if (hasFocus) {
            layout.error = null
            return
        }
        model.updateEmail((view as TextView).text.toString())
        validateEmail(layout, model)
    }

    private fun validateEmail(
        layout: TextInputLayout,
        model: EmailValidation,
    ) {
        val email = layout.editText?.text?.toString() ?: ""
        // The flag is set and then cleared within this same call, and the progress bar is updated
        // at each step.
        model.isVerifyingEmail = true
        model.updateEmailProgressBar()
        model.isEmailValid = email == model.currentEmail || Patterns.EMAIL_ADDRESS.matcher(email).matches()
        model.emailErrorMessage = if (model.isEmailValid) "" else layout.context.getString(R.string.global_error)
        layout.error = model.emailErrorMessage.ifEmpty { null }
        model.isVerifyingEmail = false
        model.updateEmailProgressBar()
    }

    @JvmStatic
    fun onInstitutionFocusChange(
        layout: TextInputLayout,
        model: InstitutionSuggest,
        context: Context,
        view: View,
        hasFocus: Boolean,
    ) {
        if (hasFocus) {
            layout.error = null
            return
        }
        val institution = (view as TextView).text.toString()
        // The model gets the text before the check, whether it is valid or not.
        model.setInstitutionName(institution)
        // The field is valid when an institution is not required or some text is present; a
        // required field left empty gets the error.
        model.isInstitutionValid = !UserUtil.isInstitutionRequired(context) || institution.isNotEmpty()
        model.institutionErrorMessage = if (model.isInstitutionValid) "" else context.getString(R.string.global_error)
        layout.error = model.institutionErrorMessage.ifEmpty { null }
        model.updateInstitutionRelatedFields()
    }

    // the password field
    @JvmStatic
    fun onRegistrationFocusChange(
        layout: TextInputLayout,
        model: RegistrationModel,
        context: Context,
        view: View,
        hasFocus: Boolean,
    ) {
        if (hasFocus) {
            layout.error = null
            return
        }
        model.user.password = (view as TextView).text.toString()
        // Any non-empty password passes, and a null message clears the field error.
        model.validPassword = model.user.password.isNotEmpty()
        model.passwordErrorMessage = if (model.validPassword) null else context.getString(R.string.global_error)
        layout.error = model.passwordErrorMessage
    }

    // the name, licence number and education number fields
    @JvmStatic
    fun onRegistrationFieldFocusChange(
        layout: TextInputLayout,
        model: RegistrationModel,
        context: Context,
        view: View,
        hasFocus: Boolean,
    ) {
        if (hasFocus) {
            layout.error = null
            return
        }
        // The error text is looked up once and shared by all three fields.
        val text = (view as TextView).text.toString()
        val error = context.getString(R.string.global_error)
        // Fields with any other id are left unchecked.
        when (view.id) {
            R.id.registration_name -> {
                model.validName = text.isNotEmpty()
                model.nameErrorMessage = if (model.validName) null else error
                layout.error = model.nameErrorMessage
            }
            R.id.registration_license_number -> {
                val length = CountryDataImpl.getDoctorLicenseNumberLength(context)
                // A length of 0 or less accepts any non-empty number. With a length of 5, "1234"
                // fails and "12345" passes.
                model.validMdLicenseNumber = text.isNotEmpty() && (length <= 0 || text.length == length)
                model.mdLicenseNumberErrorMessage = if (model.validMdLicenseNumber) null else error
                layout.error = model.mdLicenseNumberErrorMessage
            }
            R.id.registration_education_number -> {
                model.validMdEducationNumber = text.isNotEmpty()
                model.mdEducationNumberErrorMessage = if (model.validMdEducationNumber) null else error
                layout.error = model.mdEducationNumberErrorMessage
            }
        }
    }
}
