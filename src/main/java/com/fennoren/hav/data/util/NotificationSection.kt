package com.fennoren.hav.data.util

/**
 * Sections of the notification list: the callback tells which positions start a section and the
 * header text shown there.
 */
class NotificationSection {
    interface SectionCallback {
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int): CharSequence
    }
}
