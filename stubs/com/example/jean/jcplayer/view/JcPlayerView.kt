// Stand-in for JcPlayer's JcPlayerView (JitPack only): a small player bar over one process-wide
// android.media.MediaPlayer (playlist, play/pause, next, status callbacks, optional notification).
package com.example.jean.jcplayer.view

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.NotificationCompat
import com.example.jean.jcplayer.JcPlayerManagerListener
import com.example.jean.jcplayer.general.JcStatus
import com.example.jean.jcplayer.general.JcStatus.PlayState
import com.example.jean.jcplayer.model.JcAudio
import java.lang.ref.WeakReference

/**
 * Playback state lives in this process-wide object on the main looper, whereas the real JcPlayer
 * drives its MediaPlayer from a service, JcPlayerService.
 */
private object JcEngine : Runnable {
    val handler = Handler(Looper.getMainLooper())
    var player: MediaPlayer? = null
    var playlist: List<JcAudio> = emptyList()
    var current: JcAudio? = null
    var status: JcStatus? = null
    var listener: JcPlayerManagerListener? = null
    var view = WeakReference<JcPlayerView>(null)
    var notify: Pair<Context, Int>? = null

    fun play(audio: JcAudio) {
        val p = player
        if (audio == current && p != null) { if (status?.playState == PlayState.PAUSE) { p.start(); update(PlayState.CONTINUE) }; return }
        release()
        current = audio
        update(PlayState.PREPARING)
        player = MediaPlayer().apply {
            setOnPreparedListener { start(); update(PlayState.PLAY) }
            setOnCompletionListener { update(PlayState.STOP); listener?.onCompletedAudio(); next() }
            setOnErrorListener { _, what, extra -> listener?.onJcpError(IllegalStateException("MediaPlayer error $what/$extra")); true }
            try { setDataSource(audio.path); prepareAsync() } catch (e: Exception) { listener?.onJcpError(e) }
        }
    }

    fun pause() { player?.takeIf { it.isPlaying }?.pause(); if (current != null) update(PlayState.PAUSE) }

    fun next() { playlist.getOrNull(playlist.indexOf(current) + 1)?.let { release(); play(it) } }

    fun release() { player?.release(); player = null }

    fun update(state: PlayState) {
        val p = player
        val s = JcStatus(current ?: return, if (state == PlayState.PREPARING || p == null) 0 else p.duration.toLong(),
            if (state == PlayState.PREPARING || p == null) 0 else p.currentPosition.toLong(), state)
        status = s
        listener?.run {
            when (state) {
                PlayState.PREPARING -> {}
                PlayState.PLAY -> { onPreparedAudio(s); onPlaying(s) }
                PlayState.PAUSE -> onPaused(s)
                PlayState.CONTINUE -> onContinueAudio(s)
                PlayState.STOP -> onStopped(s)
            }
        }
        handler.removeCallbacks(this)
        if (state == PlayState.PLAY || state == PlayState.CONTINUE) handler.postDelayed(this, 1000)
        view.get()?.refresh()
        notify?.let { (ctx, icon) ->
            ctx.getSystemService(NotificationManager::class.java)!!.notify(NOTIFICATION_ID,
                NotificationCompat.Builder(ctx, CHANNEL).setSmallIcon(icon).setContentTitle(s.jcAudio.title)
                    .setContentText(state.name).setOngoing(state != PlayState.STOP).build())
        }
    }

    override fun run() {
        val p = player ?: return
        listener?.onTimeChanged(JcStatus(current ?: return, p.duration.toLong(), p.currentPosition.toLong(), status!!.playState))
        handler.postDelayed(this, 1000)
    }

    const val CHANNEL = "jcplayer"
    const val NOTIFICATION_ID = 4501
}

class JcPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val titleView = TextView(context)
    private val playButton = Button(context)

    val isPlaying get() = JcEngine.status?.playState.let { it == PlayState.PLAY || it == PlayState.CONTINUE }
    val isPaused get() = JcEngine.status?.playState == PlayState.PAUSE
    val currentAudio: JcAudio? get() = JcEngine.current
    val currentStatus: JcStatus? get() = JcEngine.status

    /**
     * This bar builds only a title, a play/pause button and a next button; the real JcPlayerView
     * also has a previous button, a seek bar and time labels.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(playButton)
        addView(Button(context).apply { text = "⏭"; setOnClickListener { JcEngine.next() } })
        playButton.setOnClickListener { if (isPlaying) JcEngine.pause() else currentAudio?.let { JcEngine.play(it) } }
        JcEngine.view = WeakReference(this)
        refresh()
    }

    internal fun refresh() {
        titleView.text = currentAudio?.title
        playButton.text = if (isPlaying) "⏸" else "▶"
    }

    fun setJcPlayerManagerListener(listener: JcPlayerManagerListener) { JcEngine.listener = listener }

    fun initPlaylist(playlist: List<JcAudio>) { JcEngine.playlist = ArrayList(playlist) }

    fun playAudio(audio: JcAudio) = JcEngine.play(audio)

    fun createNotification(iconResource: Int) {
        val nm = context.getSystemService(NotificationManager::class.java)!!
        nm.createNotificationChannel(NotificationChannel(JcEngine.CHANNEL, "Music", NotificationManager.IMPORTANCE_LOW))
        JcEngine.notify = context.applicationContext to iconResource
    }

    fun kill() {
        JcEngine.release()
        JcEngine.update(PlayState.STOP)
        JcEngine.notify?.let { (ctx, _) -> ctx.getSystemService(NotificationManager::class.java)!!.cancel(JcEngine.NOTIFICATION_ID) }
        JcEngine.notify = null
    }
}
