/*
 * Builds a compound input field by inflating a layout with a title, an EditText, an outline
 * container and a country-code picker, then applying the CustomView styled attributes to them
 * once, during construction. The EditText and the picker stay in public fields so callers can
 * change them later. Every inserted character passes through a filter installed in init. An
 * optional length limit is appended after that filter, so the order of those two steps matters.
 */
package com.fennoren.hav.view.custom

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.InsetDrawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.fennoren.hav.R
import com.hbb20.CountryCodePicker
import org.jetbrains.anko.setBackgroundColor

class CustomTextInputLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) :
        RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init from the inflated layout, and every use below goes through a safe call.
     */
    var value: EditText? = null
    var countryCodePicker: CountryCodePicker? = null

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val view = View.inflate(context, R.layout.custom_text_input_layout, this)
        val title = view.findViewById<TextView>(R.id.txt_title)
        value = view.findViewById<EditText>(R.id.ed_value)
        val outlineLayout = view.findViewById<LinearLayout>(R.id.lyt_outline)
        // Reads happen inside the try so the finally block recycles the array even if a later step
        // throws.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomView)
        countryCodePicker = view.findViewById<CountryCodePicker>(R.id.country_code_picker)
        try {
            val titleAttr = typedArray.getString(R.styleable.CustomView_txt_title)
            val titleBackgroundAttr = typedArray.getInt(R.styleable.CustomView_backgroundColorTitle, 0)
            val textAttr = typedArray.getString(R.styleable.CustomView_hint)
            val backgroundAttr = typedArray.getDrawable(R.styleable.CustomView_backgroundLayout)
            val endIconAttr = typedArray.getDrawable(R.styleable.CustomView_drawableEnd)
            val endIconModeAttr = typedArray.getString(R.styleable.CustomView_endIconMode)
            val cursorVisibleAttr = typedArray.getBoolean(R.styleable.CustomView_cursorVisible, true)
            val focusableAttr = typedArray.getBoolean(R.styleable.CustomView_focusable, true)
            val contextClickAttr = typedArray.getBoolean(R.styleable.CustomView_contextClickable, true)
            // Falls back to the input type the inflated EditText already has.
            val inputTypeAttr = typedArray.getInt(R.styleable.CustomView_inputType, value?.inputType ?: 0)
            val gravityAttr = typedArray.getInt(R.styleable.CustomView_gravity, Gravity.CENTER_VERTICAL)
            val layoutHeightAttr = typedArray.getDimension(R.styleable.CustomView_layoutHeight, resources.getDimension(R.dimen.height_55))
            val maxLengthAttr = typedArray.getString(R.styleable.CustomView_maxLength)
            val countryCodeViewAttr = typedArray.getBoolean(R.styleable.CustomView_countryCode, false)

            title.text = titleAttr
            // Without the attribute the colour is 0, which is fully transparent.
            title.setBackgroundColor(titleBackgroundAttr)

            // Rejects symbols, surrogates and characters followed by combining marks
            val charFilter = InputFilter { source, start, end, dest, dstart, dend ->
                for (i in start until end) {
                    val type = Character.getType(source[i])

                    // Returning "" drops the whole inserted range, not just the matched character,
                    // so pasting a lowercase letter followed by a non-spacing mark inserts
                    // neither.
                    when (type) {
                        Character.SURROGATE.toInt(),
                        Character.OTHER_SYMBOL.toInt(),
                        42 -> return@InputFilter ""

                        Character.OTHER_PUNCTUATION.toInt() -> {
                            // The bound check keeps source[i + 1] inside the inserted range, so a
                            // punctuation mark ending the chunk passes.
                            if (i + 1 < end) {
                                val typeNext = Character.getType(source[i + 1])
                                if (typeNext == Character.NON_SPACING_MARK.toInt()) {
                                    return@InputFilter ""
                                }
                            }
                        }

                        Character.MATH_SYMBOL.toInt(),
                        Character.LOWERCASE_LETTER.toInt() -> {
                            if (i + 1 < end) {
                                val typeNext = Character.getType(source[i + 1])
                                if (typeNext == Character.NON_SPACING_MARK.toInt()) {
                                    return@InputFilter ""
                                }
                            }
                        }

                        Character.DECIMAL_DIGIT_NUMBER.toInt() -> {
                            // A digit followed by a non-spacing mark and then an enclosing mark is
                            // rejected, while a digit with only one following mark passes.
                            if (i + 2 < end) {
                                val typeNext = Character.getType(source[i + 1])
                                var typeNext2 = Character.getType(source[i + 2])
                                if (typeNext == Character.NON_SPACING_MARK.toInt() && typeNext2 == Character.ENCLOSING_MARK.toInt()) {
                                    return@InputFilter ""
                                }
                            }
                        }
                    }


                }
                // Null keeps the inserted text unchanged.
                null
            }
            countryCodePicker?.visibility = if(countryCodeViewAttr) View.VISIBLE else View.GONE
            value?.hint = textAttr
            value?.isCursorVisible = cursorVisibleAttr
            value?.isFocusable = focusableAttr
            value?.gravity = gravityAttr
            value?.isContextClickable = contextClickAttr
            value?.inputType = inputTypeAttr
            // This replaces any filters the inflated EditText had, and it must run before
            // setMaxLength so the length filter is appended rather than overwritten.
            value?.filters = arrayOf(charFilter)

            if (maxLengthAttr != null) {
                // A non-numeric value makes toInt throw out of the constructor.
                value?.setMaxLength(maxLengthAttr.toInt())
            }
            // Mode "0" puts the icon at the start with 20 px horizontal insets, and any other
            // value, including none, puts it unpadded at the end.
            if (endIconModeAttr == "0") {
                value?.setCompoundDrawablesWithIntrinsicBounds(InsetDrawable(endIconAttr, 20, 0, 20, 0), null, null, null)
            } else {
                value?.setCompoundDrawablesWithIntrinsicBounds(null, null, endIconAttr, null)
            }
            outlineLayout.background = backgroundAttr
            // getDimension returns pixels as a float, and toInt truncates the fraction.
            outlineLayout.layoutParams.height = layoutHeightAttr.toInt()
        } finally {
            typedArray.recycle()
        }
    }

    fun EditText.setMaxLength(maxLength: Int) {
        // copyOf pads the extra slot with null, which the next line fills.
        val fArray = filters.copyOf(filters.size + 1)
        fArray[filters.size] = InputFilter.LengthFilter(maxLength)
        // Appends to the filter array, so the character filter set in init still applies.
        filters = fArray
    }

    /**
     * Each call appends another LengthFilter, so after several calls the smallest limit applies.
     */
    fun setMaxLength(maxLength: Int) {
        value?.setMaxLength(maxLength)
    }
}
