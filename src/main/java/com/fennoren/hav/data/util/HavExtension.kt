package com.fennoren.hav.data.util

import android.text.InputFilter
import android.widget.EditText

object HavExtension {
    /**
     * Limits the field to maxLength characters, replacing any filters it had.
     */
    fun setMaxLength(editText: EditText, maxLength: Int) {
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    }
}
