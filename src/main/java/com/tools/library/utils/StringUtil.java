/*
 * Static text helpers: null-tolerant comparison and substring counting, locale number formatting
 * and rounding, accent stripping, and HTML preparation for Html.fromHtml. fromHtml chains two HTML
 * passes. fixHtmlTags first escapes each '<' that does not start a recognized tag.
 * fixHtmlSmallTags then inserts small tags just inside each sup and sub element. Both scan
 * character by character with a two-state machine, keep positions on stacks, and edit a
 * StringBuilder from the last position back so earlier positions stay valid.
 */
package com.tools.library.utils;

import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.util.Stack;

public class StringUtil {
    /**
     * Matches what String.indexOf returns when nothing is found.
     */
    private static int INDEX_NOT_FOUND = -1;
    private StringUtil() {
        //this prevents even the native class from
        //calling this actor as well :)
        throw new AssertionError();
    }

    /**
     * Two nulls compare equal; a null and a string never do.
     */
    public static boolean compare(String text, String text2) {
        if (text == null || text2 == null) {
            return text == text2;
        }
        return text.equals(text2);
    }

    /**
     * Counts non-overlapping matches, since each match moves the search past its whole length:
     * "aa" in "aaaa" counts 2, not 3. Null or empty input on either side gives 0.
     */
    public static int countMatches(CharSequence str, CharSequence sub) {
        if (isEmpty(str) || isEmpty(sub)) {
            return 0;
        }
        int count = 0;
        int idx = 0;
        while ((idx = indexOf(str, sub, idx)) != INDEX_NOT_FOUND) {
            count++;
            idx += sub.length();
        }
        return count;
    }

    // Wraps the content of sup/sub tags in small tags
    public static String fixHtmlSmallTags(String html) {
        // s3 holds the index of the '>' that ends each sup or sub tag, and s2, pushed in step with
        // it, whether that tag was a closing one.
        Stack<String> s1 = new Stack<>();
        Stack<Boolean> s2 = new Stack<>();
        Stack<Integer> s3 = new Stack<>();
        int STATE_SCAN = 0;
        int STATE_READTAG = 1;
        int state = STATE_SCAN;
        boolean space = false;
        boolean valid = false;
        String tag = "";
        boolean closing = false;
        for (int i = 0; i < html.length(); i++) {
            Character currentChar = html.charAt(i);
            // Outside a tag only '<' matters, so all text between tags is skipped.
            if (state == STATE_SCAN && currentChar != '<') {
                continue;
            }
            switch (currentChar) {
                // A '/' anywhere inside a tag marks it as closing and restarts the name, so in
                // "</sup>" the name read is "sup".
                case '/':
                    closing = true;
                    tag = "";
                    valid = false;
                    space = false;
                    break;
                // Once a name is recognized, a space freezes it, so attribute text after it
                // changes neither the name nor its validity.
                case ' ':
                    if (state != STATE_SCAN && valid) {
                        space = true;
                    }
                    break;
                case '<':
                    state = STATE_READTAG;
                    tag = ""; // Reset stored tag
                    valid = false;
                    space = false;
                    closing = false;
                    break;
                case '>':
                    // A tag counts only if the name read so far is in the known list; otherwise
                    // the scanner stays in tag mode until a later '>' or '<'.
                    if (state != STATE_SCAN && valid) {
                        s1.push(tag);
                        if (tag.equals("sup") || tag.equals("sub")) {
                            s3.push(i);
                            s2.push(closing);
                        }
                        tag = "";
                        state = STATE_SCAN;
                        valid = false;
                        space = false;
                    }
                    break;
                default:
                    // The name is rechecked after every character, so validity reflects the whole
                    // name: "s" is valid, "st" is not, and "strong" is again.
                    if (state != STATE_SCAN && space == false) {
                        tag += currentChar;
                        switch (tag) {
                            case "a":
                            case "b":
                            case "i":
                            case "p":
                            case "s":
                            case "u":
                            case "br":
                            case "em":
                                valid = true;
                                break;
                            case "td":
                            case "tt":
                            case "h1":
                            case "h2":
                            case "h3":
                            case "h4":
                            case "h5":
                            case "h6":
                                valid = true;
                                break;
                            case "tr":
                            case "ul":
                            case "li":
                            case "dfn":
                            case "sup":
                            case "sub":
                            case "div":
                            case "big":
                            case "del":
                            case "img":
                            case "cite":
                            case "font":
                            case "span":
                            case "meta":
                            case "head":
                            case "html":
                            case "body":
                            case "table":
                                valid = true;
                                break;
                            case "small":
                            case "strike":
                            case "strong":
                            case "blockquote":
                                valid = true;
                                break;
                            default:
                                valid = false;
                        }
                    }
                    break;
            }
        }
        StringBuilder sb = new StringBuilder(html);
        // s2 and s3 pop together, last tag first. For a closing tag, '>' minus 5 is the '<' of
        // "</sup>" or "</sub>", where "</small>" goes. For an opening tag, "<small>" goes right
        // after '>'. So "<sup>2</sup>" becomes "<sup><small>2</small></sup>".
        while (!s3.isEmpty()) {
            if (s2.pop() == true) {
                int pos = s3.pop() - 5;
                sb.replace(pos, pos, "</small>");
            } else {
                int pos = s3.pop() + 1;
                sb.replace(pos, pos, "<small>");
            }
        }
        return sb.toString();
    }

    // Escapes '<' characters that do not open a supported tag
    public static String fixHtmlTags(String html) {
        // s1 holds the index of each '<' whose tag is not yet confirmed, and a valid '>' pops the
        // latest one. s2 collects the confirmed names.
        Stack<Integer> s1 = new Stack<>();
        Stack<String> s2 = new Stack<>();
        int STATE_SCAN = 0;
        int STATE_READTAG = 1;
        int state = STATE_SCAN;
        boolean space = false;
        boolean valid = false;
        StringBuilder tag = new StringBuilder();
        for (int i = 0; i < html.length(); i++) {
            Character currentChar = html.charAt(i);
            if (state == STATE_SCAN && currentChar != '<') {
                continue;
            }
            switch (currentChar) {
                case '/':
                    // A '/' before any recognized name, as in "</b>", restarts the name. After a
                    // valid name it is ignored, so slashes in attribute values do not disturb it.
                    if (state != STATE_SCAN && !valid) {
                        tag = new StringBuilder();
                        space = false;
                    }
                    break;
                case ' ':
                    if (state != STATE_SCAN && valid) {
                        space = true;
                    }
                    break;
                case '<':
                    tag = new StringBuilder();
                    s1.push(i);
                    state = STATE_READTAG;
                    valid = false;
                    space = false;
                    break;
                case '>':
                    // Only a recognized name pops the '<'. In "5 <10" the name "10" never matches,
                    // so that '<' stays on s1 and later becomes "&lt;".
                    if (state != STATE_SCAN && valid) {
                        s1.pop();
                        s2.push(tag.toString());
                        tag = new StringBuilder();
                        state = STATE_SCAN;
                        valid = false;
                        space = false;
                    }
                    break;
                default:
                    if (state != STATE_SCAN && space == false) {
                        tag.append(currentChar);
                        switch (tag.toString()) {
                            case "a":
                            case "b":
                            case "i":
                            case "p":
                            case "s":
                            case "u":
                            case "br":
                            case "em":
                                valid = true;
                                break;
                            case "td":
                            case "tt":
                            case "h1":
                            case "h2":
                            case "h3":
                            case "h4":
                            case "h5":
                            case "h6":
                                valid = true;
                                break;
                            case "tr":
                            case "ul":
                            case "li":
                            case "dfn":
                            case "sup":
                            case "sub":
                            case "div":
                            case "big":
                            case "del":
                            case "img":
                            case "cite":
                            case "font":
                            case "span":
                            case "meta":
                            case "head":
                            case "html":
                            case "body":
                            case "table":
                                valid = true;
                                break;
                            case "small":
                            case "strike":
                            case "strong":
                            case "blockquote":
                                valid = true;
                                break;
                            default:
                                valid = false;
                        }
                    }
                    break;
            }
        }
        StringBuilder sb = new StringBuilder(html);
        // Positions pop latest first, so replacing one character with four never shifts the
        // positions still waiting on the stack.
        while (!s1.isEmpty()) {
            int pos = s1.pop();
            sb.replace(pos, pos + 1, "&lt;");
        }
        return sb.toString();
    }

    public static String formatDecimal(double value) {
        return formatDecimal(value, 0, 2);
    }

    public static String formatDecimal(double value, int decimals) {
        return formatDecimal(value, 0, decimals);
    }

    /**
     * Uses the default locale's grouping and decimal separator, with HALF_UP rounding within the
     * digit limits. With 0 to 2 digits, 1.5 gives "1.5", 2.0 gives "2", and 1234.5 gives "1,234.5"
     * in a US-English locale.
     */
    public static String formatDecimal(double value, int minDecimal, int maxDecimal) {
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setRoundingMode(RoundingMode.HALF_UP);
        formatter.setMinimumFractionDigits(minDecimal);
        formatter.setMaximumFractionDigits(maxDecimal);
        return formatter.format(value);
    }

    public static String formatInt(int value) {
        // With zero fraction digits, the int is printed with only the locale's grouping.
        return formatDecimal(value, 0,0);
    }

    public static Spanned fromHtml(@NonNull CharSequence html) {
        return fromHtml(html, true);
    }

    /**
     * With fixTags, stray '<' characters are escaped before the small-tag pass, so that pass no
     * longer meets them.
     */
    public static Spanned fromHtml(@NonNull CharSequence html, boolean fixTags) {
        return Html.fromHtml(
                fixTags ? fixHtmlSmallTags(fixHtmlTags(String.valueOf(html))) : String.valueOf(html),
                Html.FROM_HTML_MODE_LEGACY);
    }

    public static int indexOf(CharSequence str, CharSequence searchStr, int startPos) {
        return str.toString().indexOf(searchStr.toString(), startPos);
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * NFD splits each accented letter into a base letter and combining marks, which the first
     * replace drops. The second replace removes everything but letters, decimal digits, whitespace
     * and hyphens, so "Café-1!" becomes "Cafe-1".
     */
    public static String normalizeArg(String arg) {
        String normalizeValue = Normalizer.normalize(arg, Normalizer.Form.NFD);
        String usAscii = normalizeValue.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        String remSC = usAscii.replaceAll("[^\\p{L}\\p{Nd}\\s-]", "");
        return remSC;
    }

    /**
     * BigDecimal.valueOf starts from the double's shortest decimal string, so 2.345 rounds to 2.35
     * at two places. A negative place count throws IllegalArgumentException.
     */
    public static double roundDecimal(double value, int decimalPlace) {
        if (decimalPlace < 0)
            throw new IllegalArgumentException();
        BigDecimal bd = BigDecimal.valueOf(value);
        bd = bd.setScale(decimalPlace, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    /**
     * Whole values pass through unchanged. Others get 1 added before the cast truncates, so 2.0
     * gives 2 and 2.3 gives 3.
     */
    public static int roundDoubleToUpperInt(double anyValue) {
        if (anyValue % 1 == 0) {
            return (int) anyValue;
        } else {
            return (int) (anyValue + 1);
        }

    }

    public static String toHtml(Spanned str) {
        return Html.toHtml(str, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    /**
     * Passes the text through TextLocaleUtils.Companion.formatNumbersForLocale and wraps the
     * result in an immutable SpannedString.
     */
    public static SpannedString toSpannedString(CharSequence myValue) {
        return new SpannedString(TextLocaleUtils.Companion.formatNumbersForLocale(myValue));
    }
}
