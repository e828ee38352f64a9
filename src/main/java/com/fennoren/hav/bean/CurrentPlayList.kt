package com.fennoren.hav.bean

import com.example.jean.jcplayer.model.JcAudio

/**
 * The music playlist as saved to and restored from the preferences with Gson.
 */
data class CurrentPlayList(val jcAudioArrayList: ArrayList<JcAudio>?)
