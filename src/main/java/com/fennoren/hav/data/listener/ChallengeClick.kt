package com.fennoren.hav.data.listener

/**
 * Callbacks from challenge items; every argument except id and type is nullable.
 */
interface ChallengeClick {
    fun itemClick(id: String, type: Int, creator: String?, challengeName: String?, mode: String?)
    fun itemRefresh(id: String)
}
