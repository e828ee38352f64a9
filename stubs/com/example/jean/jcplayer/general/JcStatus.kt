// Stand-in for JcPlayer's JcStatus (JitPack only): what the player is doing, with which track.
package com.example.jean.jcplayer.general

import com.example.jean.jcplayer.model.JcAudio

class JcStatus(val jcAudio: JcAudio, val duration: Long, val currentPosition: Long, val playState: PlayState) {
    enum class PlayState { PREPARING, PLAY, PAUSE, CONTINUE, STOP }
}
