/*
 * Plays a video from the intent's "url" extra and shows its title, with a seek bar, play/pause and
 * five-second skip buttons. Once the player reports prepared, playback starts, the seek bar's max
 * becomes the duration in milliseconds, and a handler loop begins copying the current position
 * into the bar every 800 ms. The controls do nothing until that prepared callback sets hasStart.
 * Completion and each resume clear the handler before any new loop, so only one loop runs at a
 * time. Buffering info events show a blocking loading popup, and any other info event hides it.
 */
package com.mivetia.android.pad.ui

import android.media.MediaPlayer
import android.net.Uri
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.click
import com.lxj.androidktx.livedata.LifecycleHandler
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mivetia.android.pad.R
import com.mivetia.android.pad.widget.LoadingDialog
import kotlin.math.min

class NewVideoActivity : AdaptActivity() {
    /**
     * Carries the self-reposting progress loop; clearing it with a null token drops every pending
     * update.
     */
    val handler = LifecycleHandler(this)
    /**
     * Stays false until the player is prepared, so seeks and play toggles before the duration is
     * known are ignored.
     */
    var hasStart = false
    val loadingPopupView: BasePopupView by lazy {
        XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(LoadingDialog(this, "加载中"))
    }
    /**
     * Skip step in milliseconds, matching the player's position units.
     */
    val seekDuration = 5 * 1000
    override fun getLayoutId(): Int = R.layout.activity_new_video
    override fun getDesignHeight(): Int = 960

    override fun initData() {}

    override fun initView() {
        findViewById<ImageView>(R.id.iv_back).click { finish() }
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        findViewById<VideoView>(R.id.vv).setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(p0: MediaPlayer) {
                findViewById<VideoView>(R.id.vv).start()
                // The max is the duration in ms, so a progress value can be passed straight to
                // seekTo.
                findViewById<SeekBar>(R.id.seekbar).max = findViewById<VideoView>(R.id.vv).duration
                findViewById<SeekBar>(R.id.seekbar).progress = 0
                hasStart = true
                findViewById<ImageView>(R.id.ivPlay).setImageResource(R.mipmap.video_pause)
                updateProgress()
            }
        })

        findViewById<VideoView>(R.id.vv).setOnInfoListener { p0, type, p2 ->
            when (type) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    loadingPopupView.show()
                }
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    loadingPopupView.dismiss()
                }
                else -> {
                    loadingPopupView.dismiss()
                }
            }

            // Returning false leaves the info event marked as not handled.
            false
        }

        findViewById<VideoView>(R.id.vv).setOnCompletionListener {
            // Stops the progress loop; the play button starts it again.
            handler.removeCallbacksAndMessages(null)
            findViewById<SeekBar>(R.id.seekbar).progress =
                min(findViewById<VideoView>(R.id.vv).currentPosition, findViewById<VideoView>(R.id.vv).duration)
            findViewById<ImageView>(R.id.ivPlay).setImageResource(R.mipmap.video_play)
        }

        findViewById<VideoView>(R.id.vv).setVideoURI(Uri.parse(url))

        findViewById<SeekBar>(R.id.seekbar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {}

            override fun onStartTrackingTouch(p0: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (!hasStart) return
                // Seeks only when the thumb is released, so dragging does not issue a seek for
                // each step.
                findViewById<VideoView>(R.id.vv).seekTo(seekBar.progress)
            }
        })

        findViewById<ImageView>(R.id.ivPre).click {
            if (hasStart && findViewById<VideoView>(R.id.vv).canSeekBackward()) {
                // Example: at 12000 ms this jumps to 7000; at 3000 ms the else branch clamps to 0.
                if (findViewById<VideoView>(R.id.vv).currentPosition > seekDuration) {
                    findViewById<VideoView>(R.id.vv).seekTo(findViewById<VideoView>(R.id.vv).currentPosition - seekDuration)
                } else {
                    findViewById<VideoView>(R.id.vv).seekTo(0)
                }
            }
        }

        findViewById<ImageView>(R.id.ivPlay).click {
            if (!hasStart) return@click
            if (findViewById<VideoView>(R.id.vv).isPlaying) {
                findViewById<VideoView>(R.id.vv).pause()
            } else {
                findViewById<VideoView>(R.id.vv).start()
                // Restarts the progress loop that a completion stopped; one loop at a time.
                handler.removeCallbacksAndMessages(null)
                updateProgress()
            }
            // The icon is chosen from the state after the toggle, not from the branch taken.
            findViewById<ImageView>(R.id.ivPlay).setImageResource(if (findViewById<VideoView>(R.id.vv).isPlaying) R.mipmap.video_pause else R.mipmap.video_play)
        }

        findViewById<ImageView>(R.id.ivNext).click {
            if (hasStart && findViewById<VideoView>(R.id.vv).canSeekForward()) {
                // Example: with a 60000 ms duration, from 50000 this goes to 55000; from 57000 it
                // jumps to the end.
                if (findViewById<VideoView>(R.id.vv).currentPosition < findViewById<VideoView>(R.id.vv).duration - seekDuration) {
                    findViewById<VideoView>(R.id.vv).seekTo(findViewById<VideoView>(R.id.vv).currentPosition + seekDuration)
                } else {
                    findViewById<VideoView>(R.id.vv).seekTo(findViewById<VideoView>(R.id.vv).duration)
                }
            }
        }
    }

    /**
     * Reposts itself every 800 ms and keeps running while paused; only clearing the handler ends
     * it.
     */
    fun updateProgress() {
        findViewById<SeekBar>(R.id.seekbar).progress =
            min(findViewById<VideoView>(R.id.vv).currentPosition, findViewById<VideoView>(R.id.vv).duration)
        //进度每隔800ms更新一次
        handler.postDelayed({
            updateProgress()
        }, 800)
    }
}
