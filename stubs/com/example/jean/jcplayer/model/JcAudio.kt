// Stand-in for JcPlayer's JcAudio (JitPack only): one track, kept as plain fields so Gson can save it.
package com.example.jean.jcplayer.model

data class JcAudio(var title: String, var path: String) {
    companion object {
        @JvmStatic fun createFromURL(title: String, url: String) = JcAudio(title, url)
    }
}
