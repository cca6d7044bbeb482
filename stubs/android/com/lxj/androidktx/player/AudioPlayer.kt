// Replacement for AndroidKTX's AudioPlayer (the library is not served): plays one URL or file path
// at a time over android.media.MediaPlayer; play() of the paused track resumes it.
package com.lxj.androidktx.player

object AudioPlayer {
    val state = PlayerLiveData<PlayState>()

    private val engine = MediaEngine(onState = { state.put(it) }, onComplete = {})

    fun play(uri: String) {
        if (uri == engine.uri && engine.state == PlayState.Pause) engine.play() else engine.open(uri)
    }

    fun pause() = engine.pause()

    fun stop() = engine.stop()

    fun isPlaying(): Boolean = engine.isPlaying()
}
