// Replacement for AndroidKTX's PlayState (the library is not served): states of ExoPlayerVM and
// AudioPlayer.
package com.lxj.androidktx.player

enum class PlayState { Idle, Buffering, Playing, Pause, Complete }
