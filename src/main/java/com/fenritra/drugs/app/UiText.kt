/*
 * Holds text for the UI as either a literal string or a string resource, resolved against a
 * Context only when it is shown. asString resolves the four plain variants, filling in format
 * arguments; the two "ResourceArgs" variants first turn each argument into a string by treating it
 * as a resource id. asSpannedString handles only the HTML variant, parsing the resolved resource
 * with Html.fromHtml. Calling either method on the wrong variant throws YouDoneGoofed. Equality
 * and hashing compare the variant, the text or id, and the argument contents.
 */
package com.fenritra.drugs.app

import android.content.Context
import android.text.Html
import android.text.Spanned
import androidx.annotation.StringRes

sealed class UiText {
    /**
     * Vararg arrays are compared by content in equals and hashCode, not by reference.
     */
    abstract val args: Array<out Any>

    class Text(val string: String, override vararg val args: Any) : UiText()
    class ResourceText(@StringRes val resId: Int, override vararg val args: Any) : UiText()
    class TextWithResourceArgs(val string: String, override vararg val args: Any) : UiText()
    class ResourceTextWithResourceArgs(@StringRes val resId: Int, override vararg val args: Any) : UiText()
    class ResourceTextWithHtmlLinks(
        @StringRes val resId: Int,
        override vararg val args: Any,
    ) : UiText() {
        // Mutable and ignored by equals and hashCode, so two instances with different handlers are
        // still equal.
        var onClick: (() -> Unit)? = null
    }

    fun asSpannedString(context: Context): Spanned {
        return when (this) {
            is ResourceTextWithHtmlLinks -> {
                // With no arguments the resource is fetched without formatting, so format
                // specifiers in it are left as written.
                when (args.isEmpty()) {
                    true -> Html.fromHtml(context.getString(resId), Html.FROM_HTML_MODE_LEGACY)
                    false -> Html.fromHtml(context.getString(resId, *args), Html.FROM_HTML_MODE_LEGACY)
                }
            }
            else -> {
                throw YouDoneGoofed(
                    "Only ResourceTextWithHtmlLinks should be used with asSpannedString",
                )
            }
        }
    }

    fun asString(context: Context): String {
        return when (this) {
            is Text -> when (args.isEmpty()) {
                true -> string
                false -> string.format(*args)
            }
            is ResourceText -> when (args.isEmpty()) {
                true -> context.getString(resId)
                false -> {
                    context.getString(resId, *args)
                }
            }
            is TextWithResourceArgs -> when (args.isEmpty()) {
                true -> string
                false -> {
                    // args hold string resource ids that are resolved before formatting
                    val args = args.map { context.getString(it as Int) }.toTypedArray()
                    string.format(*args)
                }
            }
            is ResourceTextWithResourceArgs -> when (args.isEmpty()) {
                true -> context.getString(resId)
                false -> {
                    // Every argument must be an Int resource id, otherwise the cast throws
                    // ClassCastException.
                    val args = args.map { context.getString(it as Int) }.toTypedArray()
                    context.getString(resId, *args)
                }
            }
            is ResourceTextWithHtmlLinks -> {
                throw YouDoneGoofed("ResourceTextWithHtmlLinks should not be used with asString")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return when {
            // super.equals is identity, so comparing with a non-UiText is always false.
            other !is UiText -> super.equals(other)
            this is Text && other is Text -> string == other.string && args.contentEquals(other.args)
            this is ResourceText && other is ResourceText -> resId == other.resId && args.contentEquals(other.args)
            this is TextWithResourceArgs && other is TextWithResourceArgs -> string == other.string && args.contentEquals(other.args)
            this is ResourceTextWithResourceArgs && other is ResourceTextWithResourceArgs -> resId == other.resId && args.contentEquals(other.args)
            this is ResourceTextWithHtmlLinks && other is ResourceTextWithHtmlLinks -> resId == other.resId && args.contentEquals(other.args)
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        val result = when (this) {
            is Text -> string.hashCode()
            is ResourceText -> resId
            is ResourceTextWithResourceArgs -> resId
            is TextWithResourceArgs -> string.hashCode()
            is ResourceTextWithHtmlLinks -> resId
        }
        // For example, ResourceText(5) with no arguments gives 5 plus the empty array's content
        // hash of 1, which is 6.
        return result + args.contentHashCode()
    }

    /**
     * Thrown when a variant is passed to the method that cannot render it.
     */
    class YouDoneGoofed(string: String) : Exception(string)
}
