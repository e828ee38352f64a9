package com.fennoren.hav.data.communication

import java.util.Currency
import java.util.Locale

object CurrencyUtils {
    /**
     * The currency symbol of a two-letter country code, e.g. "IN" gives "₹". An unknown or
     * missing code gives "".
     */
    fun getCurrencySign(countryCode: String?): String {
        val locale = Locale("en", countryCode ?: "")
        return runCatching { Currency.getInstance(locale).getSymbol(locale) }.getOrDefault("")
    }
}
