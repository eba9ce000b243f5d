/*
 * Binds data-binding attributes from layout XML to view changes: backgrounds with rounded corners,
 * HTML and localized text, drawables and tints looked up by name, colors given as strings, dp
 * margins, ad banner images, and an expandable explanation block. Each adapter is a static method
 * on one object and works only on the view it is passed; nothing is stored between calls. Text
 * adapters pass the input through TextLocaleUtils for number and plural formatting, then
 * StringUtil.fromHtml, unless the result is already Spanned. The read-more adapter keeps the
 * toggle button, the line limit and the model's explanationState in step across clicks.
 */
package com.tools.library.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.item.ExplanationState
import com.tools.library.data.model.item.IExpandable
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import com.tools.library.utils.ColorUtil
import com.tools.library.utils.DrawableUtils
import com.tools.library.utils.StringUtil
import com.tools.library.utils.TextLocaleUtils
import com.tools.library.utils.ViewUtil

import java.util.HashMap
import java.util.Locale

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

object BindingAdapters {
  @JvmStatic
  @BindingAdapter(requireAll = false, value = ["roundedCorners", "roundedCornersAlpha"])
  fun setRoundedCorners(
    view: View,
    roundedCornersPosition: ItemRoundedCornerPosition,
    alpha: Int?,
  ) {
    // Each corner position maps to one drawable resource, so the when covers all four enum values
    // and needs no else branch.
    @DrawableRes
    val background =
      when (roundedCornersPosition) {
        ItemRoundedCornerPosition.TOP -> R.drawable.card_top_rounded
        ItemRoundedCornerPosition.BOTTOM -> R.drawable.card_bottom_rounded
        ItemRoundedCornerPosition.BOTH -> R.drawable.card_top_bottom_rounded
        ItemRoundedCornerPosition.NONE -> R.drawable.card_no_rounded_corners
      }
    val bg = ContextCompat.getDrawable(view.context, background)
    // Because requireAll is false, the alpha attribute may be left out of the layout; it then
    // arrives as null and the drawable keeps its own alpha.
    alpha?.let {
      bg?.alpha = it
    }
    view.background = bg
  }

  @JvmStatic
  @BindingAdapter("htmlText")
  fun setText(
    textView: TextView,
    text: CharSequence?,
  ) {
    // The checks below compare against the text the view holds now, which is what was set after
    // formatting, not the previous input value.
    val oldText = textView.text
    if (text === oldText) {
      return
    } else if (text == null && oldText.isEmpty()) {
      return
    }
    if (text is Spanned) {
      if (text == oldText) {
        return // No change in the spans, so don't set anything.
      }
    } else if (!haveContentsChanged(text, oldText)) {
      return // No content changes, so don't set anything.
    }
    val localizedText = TextLocaleUtils.formatNumbersForLocale(text)
    val pluralizedText = TextLocaleUtils.formatPluralsForLocale(textView.context, localizedText)
    // Empty results skip HTML parsing and are set directly, which also covers a null input.
    if (!TextUtils.isEmpty(pluralizedText)) {
      if (pluralizedText is Spanned) {
        // Spanned text is set as is, plain text is parsed as Html
        textView.setText(pluralizedText, TextView.BufferType.SPANNABLE)
      } else {
        textView.setText(StringUtil.fromHtml(pluralizedText), TextView.BufferType.SPANNABLE)
      }
    } else {
      textView.setText(pluralizedText, TextView.BufferType.SPANNABLE)
    }
  }

  @JvmStatic
  @BindingAdapter("textColor")
  fun setTextColor(
    textView: TextView,
    color: Int,
  ) {
    // The bound value is a color resource id and is resolved here to an ARGB color; passing a raw
    // ARGB int would be treated as a resource id.
    textView.setTextColor(ContextCompat.getColor(textView.context, color))
  }

  @JvmStatic
  @BindingAdapter("htmlHint")
  fun setHint(
    editText: EditText,
    hint: CharSequence?,
  ) {
    // An empty or null hint clears the hint first.
    if (TextUtils.isEmpty(hint)) {
      editText.hint = null
    }
    val localizedText = TextLocaleUtils.formatNumbersForLocale(hint)
    if (localizedText is Spanned) {
      // Spanned text is set as is, plain text is parsed as Html
      editText.hint = localizedText
    } else {
      editText.hint = StringUtil.fromHtml(localizedText)
    }
  }

  @JvmStatic
  @BindingAdapter("htmlTextWithLinks")
  fun setHtmlTextWithLinks(
    textView: TextView,
    htmlText: String,
  ) {
    val context = textView.context
    // LinkMovementMethod is what makes the links respond to taps; link color follows the theme's
    // primary color resolved through ViewUtil.
    textView.transformationMethod = LinkTransformationMethod()
    textView.movementMethod = LinkMovementMethod.getInstance() // make links clickable
    textView.setLinkTextColor(
      ContextCompat.getColor(
        context,
        ViewUtil.getPrimaryColor(context),
      ),
    )
    textView.text = StringUtil.fromHtml(htmlText)
  }

  @JvmStatic
  @BindingAdapter("htmlTextWithResLinks")
  fun setHtmlTextWithResLinks(
    textView: TextView,
    @StringRes resId: Int,
  ) {
    // Resolves the string resource and reuses the HTML-with-links path, so both attributes behave
    // the same.
    val text = textView.context.getString(resId)
    setHtmlTextWithLinks(textView, text)
  }

  private fun haveContentsChanged(
    str1: CharSequence?,
    str2: CharSequence?,
  ): Boolean {
    // Returns true when exactly one side is null; when both are null there is no change.
    if ((str1 == null) != (str2 == null)) {
      return true
    } else if (str1 == null) {
      return false
    }
    val length = str1.length
    // str2 is non-null here because the null cases returned above. A length mismatch such as 3
    // against 4 reports a change without looking at characters.
    if (length != str2!!.length) {
      return true
    }
    for (i in 0..<length) {
      if (str1[i] != str2[i]) {
        return true
      }
    }
    return false
  }

  @JvmStatic
  @BindingAdapter("drawableOpacity")
  fun setDrawableOpacity(
    view: View,
    opacity: Int,
  ) {
    // An ImageView gets the alpha on its image drawable; any other view gets it on its background.
    // An ImageView's background is left as it is.
    if (view is ImageView) {
      view.drawable?.alpha = opacity
    } else {
      val imageViewDrawable = view.background
      imageViewDrawable?.alpha = opacity
    }
  }

  @JvmStatic
  @BindingAdapter("android:drawableRight")
  fun setDrawableRight(
    view: TextView,
    right: Int,
  ) {
    // right is a drawable resource id; 0 for the other sides means no drawable there.
    view.setCompoundDrawablesWithIntrinsicBounds(0, 0, right, 0)
  }

  @JvmStatic
  @BindingAdapter("vectorDrawableStart")
  fun setVectorDrawableStart(
    view: TextView,
    res: Drawable,
  ) {
    view.setCompoundDrawablesWithIntrinsicBounds(res, null, null, null)
  }

  @JvmStatic
  @BindingAdapter("vectorDrawableEnd")
  fun setVectorDrawableEnd(
    view: TextView,
    res: Drawable,
  ) {
    view.setCompoundDrawablesWithIntrinsicBounds(null, null, res, null)
  }

  @JvmStatic
  @BindingAdapter(requireAll = false, value = ["drawableFromResId", "drawableTintColor"])
  fun setDrawableFromResId(
    imageView: ImageView,
    resName: String?,
    colorTint: Int? = null,
  ) {
    val context: Context = imageView.context
    // The view is hidden when the name is empty, equals "hidden", matches no drawable, or resolves
    // to a null drawable; it is shown only when a drawable is set.
    if (!TextUtils.isEmpty(resName)) {
      if (resName == "hidden") {
        imageView.visibility = View.GONE
        return
      }
      // The name is lowercased with Locale.ROOT before lookup, so "Ic_Arrow" is searched as
      // "ic_arrow" whatever the device locale; getIdentifier returns 0 when no such drawable
      // exists.
      val resourceId =
        context.resources.getIdentifier(
          resName!!.lowercase(Locale.ROOT),
          "drawable",
          context.packageName,
        )
      if (resourceId != 0) {
        val drawable = ContextCompat.getDrawable(context, resourceId)
        // The tint is applied before the drawable is set, only when a tint color was bound.
        colorTint?.let {
          drawable?.setTint(it)
        }
        if (drawable != null) {
          imageView.visibility = View.VISIBLE
          imageView.setImageDrawable(drawable)
        } else {
          imageView.visibility = View.GONE
        }
      } else {
        imageView.visibility = View.GONE
      }
    } else {
      imageView.visibility = View.GONE
    }
  }

  @JvmStatic
  @BindingAdapter("setDrawableFromColor")
  fun setResultBarImage(
    view: View,
    color: String?,
  ) {
    // Both an empty string and the NONE color id hide the bar; any other string is turned into a
    // background drawable by ColorUtil.
    if (TextUtils.isEmpty(color) || color == ColorUtil.NONE.colorID) {
      view.visibility = View.GONE
    } else {
      view.visibility = View.VISIBLE
      val context = view.context
      view.background = ColorUtil.getDrawableFromString(context, color)
    }
  }

  @JvmStatic
  @BindingAdapter("setResultBarScoreColor")
  fun setResultBarScoreColor(
    textView: TextView,
    color: String?,
  ) {
    val context = textView.context
    // With no color, or the NONE color id, the score falls back to the primary text color
    // resource.
    if (TextUtils.isEmpty(color) || color == ColorUtil.NONE.colorID) {
      textView.setTextColor(
        ContextCompat.getColor(
          context,
          R.color.primary_text_color,
        ),
      )
    } else {
      textView.setTextColor(ColorUtil.getColorFromString(context, color))
    }
  }

  @JvmStatic
  @BindingAdapter("createRoundDrawableFromColor")
  fun createRoundDrawableFromColor(
    view: View,
    color: String,
  ) {
    val context = view.context
    // The color string is converted to a color int and wrapped in a round drawable that replaces
    // the whole background.
    view.background = DrawableUtils.createRoundDrawable(ColorUtil.getColorFromString(context, color))
  }

  @JvmStatic
  @BindingAdapter("backgroundTintMode")
  fun backgroundTintMode(
    view: View,
    tintMode: PorterDuff.Mode,
  ) {
    view.backgroundTintMode = tintMode
  }

  @JvmStatic
  @BindingAdapter(requireAll = true, value = ["toolAdBannerUrl", "toolAdId", "toolAdTitle"])
  fun loadAdBanner(
    imageView: ImageView,
    url: String?,
    toolId: Int,
    adTitle: String,
  ) {
    // An empty or null URL hides the banner and sends no analytics event.
    if (!TextUtils.isEmpty(url)) {
      imageView.visibility = View.VISIBLE
      val context = imageView.context
      // The main request skips Glide's disk cache; the thumbnail request below does not apply
      // these options.
      val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
      val requestManager = Glide.with(context)
      val uri = Uri.parse(url)
      val drawableRequest = requestManager.`as`(Drawable::class.java)
      val uriRequest = drawableRequest.load(uri)
      val imageRequest =
        uriRequest
          .apply(requestOptions)
      // the same url is requested again as the thumbnail
      val thumbnailManager = Glide.with(context)
      val thumbnailUri = Uri.parse(url)
      val thumbnailDrawableRequest = thumbnailManager.`as`(Drawable::class.java)
      val thumbnailUriRequest = thumbnailDrawableRequest.load(thumbnailUri)
      imageRequest
        .thumbnail(
            thumbnailUriRequest
        ).into(imageView)
      // sending analytics for ad impression
      val params =
        HashMap<String, String>().apply {
          put(context.getString(R.string.f_id), toolId.toString())
          put(context.getString(R.string.f_title), adTitle)
          put(context.getString(R.string.f_ad_type), context.getString(R.string.f_ad_tool))
        }
      ToolAnalyticsSubject.getInstance().send(
        SendToolAnalyticsEvent(context.getString(R.string.f_show_ad), params),
      )
    } else {
      imageView.visibility = View.GONE
    }
  }

  @JvmStatic
  @BindingAdapter("shapeAbleImageViewRoundedCorners")
  fun imageViewRoundedCorners(
    imageView: ShapeableImageView,
    roundedCorners: ItemRoundedCornerPosition,
  ) {
    val cornerRadius: Float =
      imageView.context.resources
        .getDimension(R.dimen.rounded_corner)
    // The builder starts from the view's current shape, so all corners are reset to zero first;
    // without this, rounded corners from an earlier binding would remain when the position
    // changes, for example from BOTH to NONE.
    val builder = imageView.shapeAppearanceModel.toBuilder()
    builder.setAllCornerSizes(0f)

    // BOTH passes both checks and rounds all four corners; NONE passes neither and leaves all
    // corners square.
    if (roundedCorners == ItemRoundedCornerPosition.TOP ||
      roundedCorners == ItemRoundedCornerPosition.BOTH
    ) {
      builder.setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)

      builder.setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
    }
    if (roundedCorners == ItemRoundedCornerPosition.BOTTOM ||
      roundedCorners == ItemRoundedCornerPosition.BOTH
    ) {
      builder.setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)

      builder.setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
    }
    imageView.shapeAppearanceModel = builder.build()
  }

  @JvmStatic
  @BindingAdapter("selectionAtEnd")
  fun selectionAtEnd(
    editText: EditText,
    text: String?,
  ) {
    if (!TextUtils.isEmpty(text)) {
      // Places the cursor at the end of the text, capped at the configured maximum length. For a
      // maximum of 10, a 15-character text puts the cursor at 10 and a 6-character one at 6.
      val numberQuestionInputMaxLength =
        editText.context.resources
          .getInteger(R.integer.number_question_max_length)

      if (text!!.length > numberQuestionInputMaxLength) {
        editText.setSelection(numberQuestionInputMaxLength)
      } else {
        editText.setSelection(text.length)
      }
    }
  }

  @JvmStatic
  @BindingAdapter("android:layout_marginTop")
  fun setTopMargin(
    view: View,
    topMarginDp: Float,
  ) {
    val topMarginPixels = ViewUtil.convertDpToPixel(topMarginDp, view.context)
    // The cast throws ClassCastException if the parent's layout params do not support margins. The
    // other three margins are kept and only the top one is replaced, rounded to the nearest pixel.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin, Math.round(topMarginPixels), params.rightMargin, params.bottomMargin)
    // Assigning the params back makes the view request a new layout so the margin takes effect.
    view.layoutParams = params
  }

  @JvmStatic
  @BindingAdapter("android:layout_marginBottom")
  fun setBottomMargin(
    view: View,
    bottomMarginDp: Float,
  ) {
    val bottomMarginPixels = ViewUtil.convertDpToPixel(bottomMarginDp, view.context)
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, Math.round(bottomMarginPixels))
    view.layoutParams = params
  }

  @JvmStatic
  @BindingAdapter("goneMarginBottom")
  fun setGoneMarginBottom(
    view: View,
    goneMarginBottomDp: Float,
  ) {
    val bottomMarginPixels = ViewUtil.convertDpToPixel(goneMarginBottomDp, view.context)
    // Works only inside a ConstraintLayout. Unlike the margin adapters above, the pixel value is
    // truncated, not rounded, so 2.6 px becomes 2.
    val params = view.layoutParams as ConstraintLayout.LayoutParams
    params.goneBottomMargin = bottomMarginPixels.toInt()
    view.layoutParams = params
  }

  @JvmStatic
  @BindingAdapter("readMoreController")
  fun readMoreController(
    view: View,
    model: IExpandable,
  ) {
    // expandable text view
    val expandableTextView = view.findViewById<ExpandableTextView>(R.id.expanded_view)!!
    // The expandable text is forced to full width and wrapped height; findViewById with !! throws
    // if either child id is absent from the bound view.
    expandableTextView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // button for read more/ read less
    val readMoreBtn = view.findViewById<ToggleButton>(R.id.read_more_text_view)!!

    // With no explanation the whole block, its text and its button are hidden.
    if (TextUtils.isEmpty(model.explanation)) {
      expandableTextView.visibility = View.GONE
      readMoreBtn.visibility = View.GONE
      view.visibility = View.GONE
    } else {
      view.visibility = View.VISIBLE
      expandableTextView.visibility = View.VISIBLE
      when (model.explanationState) {
        ExplanationState.COLLAPSED, ExplanationState.EXPANDED -> {
          // The toggle is only written when it disagrees with the model.
          if (readMoreBtn.isChecked != (model.explanationState == ExplanationState.EXPANDED)) {
            readMoreBtn.isChecked = model.explanationState == ExplanationState.EXPANDED
          }
          // set max lines according to the state
          val maxLines =
            if (model.explanationState == ExplanationState.COLLAPSED) {
              // Collapsed shows the view's original line limit; expanded lifts the limit entirely.
              expandableTextView.originalMaxLines
            } else {
              Int.MAX_VALUE
            }
          expandableTextView.maxLines = maxLines
          // show the read more button only when the text does not fit
          expandableTextView.post {
            if (expandableTextView.lineCount <= expandableTextView.originalMaxLines &&
              !isTextElipsed(expandableTextView)
            ) {
              readMoreBtn.visibility = View.GONE
            } else {
              readMoreBtn.visibility = View.VISIBLE
            }
          }
          view.isClickable = true
          view.setOnClickListener {
            // The decision reads the model state at click time, not the state at bind time.
            if (model.explanationState == ExplanationState.COLLAPSED) {
              // open up the view
              expandableTextView.expand()
            } else {
              expandableTextView.collapse()
            }
            // The model state and toggle flip only inside this animation callback, so
            // explanationState keeps its old value until the callback runs.
            expandableTextView.setOnAnimationListener {
              if (model.explanationState == ExplanationState.COLLAPSED) {
                model.explanationState = ExplanationState.EXPANDED
                readMoreBtn.isChecked = true
              } else if (model.explanationState == ExplanationState.EXPANDED) {
                model.explanationState = ExplanationState.COLLAPSED
                readMoreBtn.isChecked = false
              }
            }
          }
        }
        ExplanationState.ALWAYS_EXPANDED -> {
          // Always-expanded text ignores taps, has no button, and has no line limit.
          view.isClickable = false
          view.setOnClickListener(null)
          // hide read more button
          readMoreBtn.visibility = View.GONE
          expandableTextView.maxLines = Int.MAX_VALUE // infinite
        }
        else -> {}
      }
    }
  }

  /**
   * Returns true when the text has no layout yet or its last line is ellipsized.
   */
  fun isTextElipsed(textView: TextView): Boolean {
    val layout = textView.layout
    val lines = textView.lineCount
    // Only the last line is checked; a view with no layout yet counts as ellipsized, which keeps
    // the read-more button visible.
    return if (layout == null) true else layout.getEllipsisCount(lines - 1) > 0
  }
}
