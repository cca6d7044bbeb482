// Replacement for AndroidKTX's ExoPlayerVM (the library is not served): a play list over
// android.media.MediaPlayer with play modes (repeat all, repeat one, random), auto play of the next
// track, and LiveData of the play state, the mode and the progress (PlayInfo, in ms, every 500 ms
// while playing).
package com.lxj.androidktx.player

import android.os.Handler
import android.os.Looper
import kotlin.random.Random

data class PlayInfo(
    var index: Int = -1,
    var total: Long = 0,
    var current: Long = 0,
    var uri: String? = null
)

object ExoPlayerVM {
    const val repeatAllMode = "repeatAllMode"
    const val repeatOneMode = "repeatOneMode"
    const val randomMode = "randomMode"

    val playState = PlayerLiveData<PlayState>()
    val playMode = PlayerLiveData<String>()
    val playInfo = PlayerLiveData<PlayInfo>()

    var uriList: List<String?>? = null
        private set

    private var index = -1
    private var autoPlayNext = true
    private val handler = Handler(Looper.getMainLooper())
    private val progressTask = object : Runnable {
        override fun run() {
            postInfo()
            if (player.state == PlayState.Playing) handler.postDelayed(this, 500)
        }
    }

    /** The underlying player; play() starts or resumes the prepared track. */
    val player = MediaEngine(onState = { onState(it) }, onComplete = { onComplete() })

    fun init(autoPlayNext: Boolean) {
        this.autoPlayNext = autoPlayNext
        if (playMode.value == null) playMode.put(repeatAllMode)
        playState.put(PlayState.Idle)
    }

    fun autoPlayNext(autoPlayNext: Boolean) {
        this.autoPlayNext = autoPlayNext
    }

    fun setPlayMode(mode: String) {
        playMode.put(mode)
    }

    /** Sets the list; the index follows the current track if the new list has it. */
    fun bindList(list: List<String?>) {
        uriList = list
        index = list.indexOf(player.uri)
    }

    fun play(index: Int) {
        val list = uriList ?: return
        if (index < 0 || index >= list.size) return
        this.index = index
        player.open(list[index] ?: "")
    }

    fun toggle() {
        when {
            player.isPlaying() -> player.pause()
            player.state == PlayState.Pause -> player.play()
            else -> play(if (index >= 0) index else 0)
        }
    }

    fun pause() = player.pause()

    fun stop() = player.stop()

    fun next() {
        val size = uriList?.size ?: 0
        if (size == 0) return
        play(if (playMode.value == randomMode) Random.nextInt(size) else (index + 1) % size)
    }

    fun previous() {
        val size = uriList?.size ?: 0
        if (size == 0) return
        play(if (playMode.value == randomMode) Random.nextInt(size) else (index - 1 + size) % size)
    }

    fun isPlaying(): Boolean = player.isPlaying()

    fun currentUri(): String? = player.uri

    /** The PlayInfo posted at once carries the target position (the seek itself completes later). */
    fun seekTo(ms: Long) {
        player.seekTo(ms)
        playInfo.put(PlayInfo(index, player.duration(), ms, player.uri))
    }

    fun seekTo(ms: Int) = seekTo(ms.toLong())

    private fun onState(state: PlayState) {
        playState.put(state)
        handler.removeCallbacks(progressTask)
        if (state == PlayState.Playing) handler.post(progressTask) else postInfo()
    }

    private fun onComplete() {
        if (!autoPlayNext) return
        if (playMode.value == repeatOneMode) play(index) else next()
    }

    private fun postInfo() {
        playInfo.put(PlayInfo(index, player.duration(), player.position(), player.uri))
    }
}
