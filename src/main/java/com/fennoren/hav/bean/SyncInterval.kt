package com.fennoren.hav.bean

/**
 * The remote-config sync windows: each entry is a ["HH:mm", "HH:mm"] pair.
 */
data class SyncInterval(val intervals: List<List<String>>? = null)
