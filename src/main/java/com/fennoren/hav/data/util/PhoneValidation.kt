package com.fennoren.hav.data.util

import com.fennoren.hav.HavApp
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

/**
 * Mobile number lengths per calling code ("+91"), from the libphonenumber metadata. A code the
 * metadata does not know allows 4 to 15 digits (E.164).
 */
object PhoneValidation {
    private val phoneUtil by lazy { PhoneNumberUtil.createInstance(HavApp.gContext) }

    fun getPhoneNumberLength(countryCodeWithPlus: String): Int =
        mobileLengths(countryCodeWithPlus).maxOrNull() ?: 15

    fun getPhoneMinimumLength(countryCodeWithPlus: String): Int =
        mobileLengths(countryCodeWithPlus).minOrNull() ?: 4

    private fun mobileLengths(countryCodeWithPlus: String): List<Int> {
        val code = countryCodeWithPlus.removePrefix("+").toIntOrNull() ?: return emptyList()
        // Only the digit count of a number decides whether it is possible for the type.
        return (1..17).filter { digits ->
            val number = Phonenumber.PhoneNumber().setCountryCode(code)
                .setNationalNumber("1".padEnd(digits, '0').toLong())
            phoneUtil.isPossibleNumberForType(number, PhoneNumberUtil.PhoneNumberType.MOBILE)
        }
    }
}
