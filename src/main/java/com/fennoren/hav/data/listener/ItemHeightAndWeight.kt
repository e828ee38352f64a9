package com.fennoren.hav.data.listener

/**
 * Picker callbacks; weight arrives as text with its unit.
 */
interface ItemHeightAndWeight {
    fun itemCancel()
    fun itemGender(value: String)
    fun itemWeight(value: String, unit: String)
}
