/*
 * Plain mutable holder that pairs a percentage value with a color integer, both starting at zero.
 */
package com.fennoren.hav.view.custom.seek_bar

class ProgressItem {
    var progressItemPercentage: Float = 0f
    var color: Int = 0
}
