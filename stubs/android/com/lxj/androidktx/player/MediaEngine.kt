// Part of the AndroidKTX replacement (the library is not served): one android.media.MediaPlayer
// behind ExoPlayerVM and AudioPlayer. open() prepares a URL or file path asynchronously and starts
// it; the PlayState changes go to onState, the end of a track to onComplete.
package com.lxj.androidktx.player

import android.media.MediaPlayer

class MediaEngine(
    private val onState: (PlayState) -> Unit,
    private val onComplete: () -> Unit
) {
    private var mediaPlayer: MediaPlayer? = null
    private var prepared = false

    /** The URL or path last opened; null after stop(). */
    var uri: String? = null
        private set

    var state = PlayState.Idle
        private set

    fun open(uri: String) {
        release()
        this.uri = uri
        setState(PlayState.Buffering)
        val mp = MediaPlayer()
        mediaPlayer = mp
        mp.setOnPreparedListener {
            if (mediaPlayer !== it) return@setOnPreparedListener
            prepared = true
            it.start()
            setState(PlayState.Playing)
        }
        mp.setOnCompletionListener {
            if (mediaPlayer !== it) return@setOnCompletionListener
            setState(PlayState.Complete)
            onComplete()
        }
        mp.setOnErrorListener { p, _, _ ->
            if (mediaPlayer === p) {
                release()
                setState(PlayState.Idle)
            }
            true
        }
        try {
            mp.setDataSource(uri)
            mp.prepareAsync()
        } catch (e: Exception) {
            release()
            setState(PlayState.Idle)
        }
    }

    /** Starts or resumes the prepared track. */
    fun play() {
        val mp = mediaPlayer ?: return
        if (prepared && !mp.isPlaying) {
            mp.start()
            setState(PlayState.Playing)
        }
    }

    fun pause() {
        val mp = mediaPlayer ?: return
        if (prepared && mp.isPlaying) {
            mp.pause()
            setState(PlayState.Pause)
        }
    }

    fun stop() {
        release()
        uri = null
        setState(PlayState.Idle)
    }

    fun isPlaying(): Boolean = prepared && (mediaPlayer?.isPlaying ?: false)

    fun seekTo(ms: Long) {
        if (prepared) mediaPlayer?.seekTo(ms.toInt())
    }

    fun position(): Long = if (prepared) (mediaPlayer?.currentPosition ?: 0).toLong() else 0L

    fun duration(): Long = if (prepared) (mediaPlayer?.duration ?: 0).toLong().coerceAtLeast(0L) else 0L

    private fun release() {
        val mp = mediaPlayer ?: return
        mediaPlayer = null
        prepared = false
        try {
            mp.reset()
            mp.release()
        } catch (e: Exception) {
        }
    }

    private fun setState(s: PlayState) {
        state = s
        onState(s)
    }
}
