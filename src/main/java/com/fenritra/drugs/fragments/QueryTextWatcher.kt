package com.fenritra.drugs.fragments

import android.text.Editable
import android.text.TextWatcher

// Hands the trimmed text of a tab's search field to the tab after every change.
internal class QueryTextWatcher(private val onQuery: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) = onQuery(s?.toString()?.trim() ?: "")
}
