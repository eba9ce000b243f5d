/*
 * Converts nullable strings and resource ids to UiText, returning null for null, empty or zero
 * input.
 */
@file:JvmName("UiTextKt")

package com.fenritra.drugs.app

import android.text.TextUtils

fun String?.toUiText(): UiText? {
    return if (TextUtils.isEmpty(this)) {
        null
    } else {
        UiText.Text(this!!)
    }
}

fun Int?.toUiText(): UiText? {
    return if (this == null || this == 0) {
        null
    } else {
        UiText.ResourceText(this)
    }
}
