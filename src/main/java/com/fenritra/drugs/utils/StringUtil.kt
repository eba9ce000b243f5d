/*
 * Stateless string helpers for capitalising, formatting byte counts in SI and binary units,
 * quoting list and map entries, case-insensitive lookup, Unicode cleanup and HTML-to-Spanned
 * conversion. fromHtmlWithFixedSmallTags first runs injectSmallTags over the markup, then passes
 * the result to fromHtml.
 */
package com.fenritra.drugs.utils

import android.text.Html
import android.text.Spanned
import java.text.CharacterIterator
import java.text.Normalizer
import java.text.StringCharacterIterator
import java.util.Stack
import kotlin.math.abs

object StringUtil {

    /**
     * Only the first character is uppercased, so "aSPIRIN" becomes "ASPIRIN".
     */
    fun capitalize(inputString: String): String {
        if (inputString.isEmpty()) return inputString
        val capitalized = inputString[0].uppercaseChar()
        return capitalized + inputString.substring(1)
    }

    fun humanReadableByteCountSI(bytesCount: Long): String {
        var bytes = bytesCount
        // Values from -999 to 999 are printed as whole bytes; above that the iterator starts at
        // 'k'.
        if (-1000 < bytes && bytes < 1000) return "$bytes B"
        val ci: CharacterIterator = StringCharacterIterator("kMGTPE")
        // Each pass divides by 1000 and moves to the next prefix. The bound 999950 prevents output
        // such as "1000.0 kB": 999950 is divided once to 999, which prints as "1.0 MB". Likewise
        // 1500000 becomes 1500 with 'M', giving "1.5 MB".
        while (bytes <= -999950 || bytes >= 999950) {
            bytes /= 1000
            ci.next()
        }
        return String.format("%.1f %cB", bytes / 1000.0, ci.current())
    }

    fun humanReadableByteCountBin(bytesCount: Long): String {
        // Long.MIN_VALUE has no positive counterpart, so abs would overflow. Long.MAX_VALUE is
        // used instead, and the sign is restored from bytesCount later.
        val bytes = if (Long.MIN_VALUE == bytesCount) Long.MAX_VALUE else abs(bytesCount)
        // The original signed value is printed here, so -500 gives "-500 B".
        if (bytes < 1024) return "$bytesCount B"

        var result = bytes
        val ci: CharacterIterator = StringCharacterIterator("KMGTPE")

        var i = 40
        while (i >= 0 && bytes > 0xfffccccccccccccL shr i) {
            result = result shr 10
            ci.next()
            i -= 10
        }

        // Scaling was done on the absolute value, and signum puts the sign back. For example,
        // -1536 prints as "-1.5 KiB".
        result *= java.lang.Long.signum(bytesCount).toLong()
        return String.format("%.1f %ciB", result / 1024.0, ci.current())
    }

    fun addQuotes(string: String): String {
        return "\"$string\""
    }

    /**
     * Pairs come out in the map's iteration order, for example "\"a\": true, \"b\": false".
     */
    fun mapToStringNoBrackets(map: Map<String, Boolean>): String {
        return map.toList().joinToString(", ") { "${addQuotes(it.first)}: ${it.second}" }
    }

    fun listToStringNoBrackets(list: List<String>): String {
        return list.joinToString(", ") {
            addQuotes(it)
        }
    }

    @Suppress("DEPRECATION")
    fun fromHtmlWithFixedSmallTags(html: String): Spanned {
        return fromHtml(injectSmallTags(html))
    }

    @Suppress("DEPRECATION")
    fun fromHtml(html: String): Spanned {
        return Html.fromHtml(html, 0)
    }

    /**
     * Returns true if the first string is equal to the second or both are null.  Returns false if
     * only one string is null or they are not equal.
     */
    fun compare(str1: String?, str2: String?): Boolean {
        return str1 == str2
    }

    fun containsIgnoreCase(str: String, list: List<String>): Boolean {
        for (i in list) {
            if (i.equals(str, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the position of the first case-insensitive match, or -1 if none is found.
     */
    fun indexOfIgnoreCase(str: String, list: List<String>): Int {
        for (i in list.indices) {
            if (list[i].equals(str, ignoreCase = true)) {
                return i
            }
        }
        return -1
    }

    /**
     * Accents are split off and then stripped, so "é" becomes "e".
     */
    fun normalizeArg(arg: String): String {
        // Unicode characters are used, so we should first put all ambiguous and accent chars in their decomposites
        return Normalizer.normalize(arg, Normalizer.Form.NFD)
            // Remove all the combining diacritical marks
            .replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "")
            // Replace all not Unicode Letters or decimals or whitespaces or dashes
            .replace(Regex("[^\\p{L}\\p{Nd}\\s-]"), "")
    }

    /**
     * NFC keeps accented letters composed, so unlike normalizeArg they survive and only
     * punctuation and symbols are removed.
     */
    fun removeNonAlphaNumericChars(arg: String): String {
        return Normalizer.normalize(arg, Normalizer.Form.NFC).replace(Regex("[^\\p{L}\\p{Nd}\\s-]"), "")
    }

    /**
     * Wraps the content of each sub and sup element in small tags. For example, "H<sub>2</sub>O"
     * becomes "H<sub><small>2</small></sub>O".
     */
    @Suppress("NestedBlockDepth")
    fun injectSmallTags(html: String): String {
        val count = html.length
        val tagBoundaries = Stack<Int>()
        val isClosingTag = Stack<Boolean>()
        val tags = Stack<String>()

        var insideTag = false
        var filterTag = false
        var ignoreContent = false
        var closingTag = false
        var tag = ""

        for (i in 0 until count) {
            val c = html[i]
            if (!insideTag && c != '<') {
                continue
            }
            if (c == '<') {
                insideTag = true
                filterTag = false
                ignoreContent = false
                closingTag = false
                tag = ""
            } else if (c == '/') {
                filterTag = false
                ignoreContent = false
                closingTag = true
                tag = ""
            } else if (c == '>') {
                // Unknown tags leave the parser inside the tag
                if (!insideTag || !filterTag) {
                    continue
                }
                tags.push(tag)
                // The index of each sub or sup '>' is pushed together with its closing flag, so
                // the two stacks stay paired.
                if (tag == "sup" || tag == "sub") {
                    tagBoundaries.push(i)
                    isClosingTag.push(closingTag)
                }
                insideTag = false
                filterTag = false
                ignoreContent = false
                tag = ""
            } else if (c == ' ') {
                if (!insideTag || !filterTag) {
                    continue
                }
                // Once a known name is followed by a space, attribute text is no longer appended,
                // so "<font color=x>" is still recorded as "font".
                ignoreContent = true
            } else {
                if (!insideTag || ignoreContent) {
                    continue
                }
                tag += c
                // The match is re-evaluated after every character, so only the complete name
                // counts when '>' or a space arrives. For example, "s" matches but "su" does not,
                // and "sub" does.
                when (tag) {
                    "sub" -> filterTag = true
                    "sup" -> filterTag = true
                    "a" -> filterTag = true
                    "b" -> filterTag = true
                    "big" -> filterTag = true
                    "blockquote" -> filterTag = true
                    "body" -> filterTag = true
                    "br" -> filterTag = true
                    "cite" -> filterTag = true
                    "del" -> filterTag = true
                    "dfn" -> filterTag = true
                    "div" -> filterTag = true
                    "em" -> filterTag = true
                    "font" -> filterTag = true
                    "h1" -> filterTag = true
                    "h2" -> filterTag = true
                    "h3" -> filterTag = true
                    "h4" -> filterTag = true
                    "h5" -> filterTag = true
                    "h6" -> filterTag = true
                    "head" -> filterTag = true
                    "html" -> filterTag = true
                    "i" -> filterTag = true
                    "img" -> filterTag = true
                    "p" -> filterTag = true
                    "s" -> filterTag = true
                    "small" -> filterTag = true
                    "span" -> filterTag = true
                    "strike" -> filterTag = true
                    "strong" -> filterTag = true
                    "table" -> filterTag = true
                    "tt" -> filterTag = true
                    "u" -> filterTag = true
                    "ul" -> filterTag = true
                    "li" -> filterTag = true
                    "meta" -> filterTag = true
                    else -> filterTag = false
                }
            }
        }

        val stringBuilder = StringBuilder(html)
        // Popping handles the last tag first, so each insertion lands after every index still
        // waiting on the stack and those indices stay valid.
        while (tagBoundaries.isNotEmpty()) {
            if (isClosingTag.pop()) {
                // A closing tag is assumed to be exactly "</sub>" or "</sup>", whose '<' lies five
                // characters before its '>'. "</small>" is inserted there.
                val start = tagBoundaries.pop() - 5
                stringBuilder.replace(start, start, "</small>")
            } else {
                // For an opening tag, "<small>" is inserted right after its '>'.
                val end = tagBoundaries.pop() + 1
                stringBuilder.replace(end, end, "<small>")
            }
        }

        return stringBuilder.toString()
    }
}
