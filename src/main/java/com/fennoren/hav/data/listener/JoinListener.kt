/*
 * Single callback delivering a join result, which may be null.
 */
package com.fennoren.hav.data.listener

import com.fennoren.hav.model.responds.challenge.OwnChallengeJoin

interface JoinListener {
    fun join(join: OwnChallengeJoin?)
}
