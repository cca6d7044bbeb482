/*
 * Shows one page at a time of a picture book's audio list and, depending on the "playback" and
 * "read" extras, lets the user play back their own recordings, read through scored pages, or
 * listen to reference audio and record themselves. The page list lives in PictureBookVM's
 * pictureBookAudios, and the shared index field picks the current page; setup redraws that page
 * and autoPlay starts its audio through the singleton AudioPlayer. Recording runs through
 * TencentAIVM: its recording state drives a countdown, and its score result is submitted through
 * PictureBookVM. A successful submit writes the score and recording path back into the list. The
 * isPlayRecord flag records whether the last play came from ivPlay, so the player state observer
 * animates the right button.
 */
package com.mivetia.android.pad.mvp.ui.activity

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.startActivity
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.livedata.StateLiveData.State
import com.lxj.androidktx.player.AudioPlayer
import com.lxj.androidktx.player.PlayState
import com.lxj.statelayout.StateLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.mivetia.android.pad.R
import com.mivetia.android.pad.base.BaseTitleActivity
import com.mivetia.android.pad.vm.PictureBookAudio
import com.mivetia.android.pad.vm.PictureBookVM
import com.mivetia.android.pad.vm.TencentAIVM
import com.mivetia.android.pad.widget.LoadingDialog
import com.mivetia.android.pad.widget.PictureBookRecordPopup

import kotlinx.android.synthetic.main.activity_record_picture_book.*

class RecordPictureBookActivity : BaseTitleActivity() {

    val pictureBookVM by lazy { getVM<PictureBookVM>() }
    val aiVM by lazy { getVM<TencentAIVM>() }
    // May be null; it is passed unchanged to every list request and to the next activity.
    val id: String? by lazy { intent.getStringExtra("id") }
    // Wherever both are checked, playback takes precedence over read; with neither set the screen
    // is in recording mode.
    val read by lazy { intent.getBooleanExtra("read", false) }
    val playback by lazy { intent.getBooleanExtra("playback", false) }
    // Wraps this activity's content in a state layout that starts in loading; a retry repeats the
    // same mode-dependent list request that initData makes.
    val stateLayout by lazy {
        StateLayout(this).config(
            loadingLayoutResId = R.layout.layout_loading,
            emptyLayoutResId = R.layout.layout_empty,
            errorLayoutResId = R.layout.layout_error,
            showLoadingOnce = true,
            onRetry = {
                if (playback) {
                    pictureBookVM.getPlayList(id)
                } else if (read) {
                    pictureBookVM.getSeeList(id)
                } else {
                    pictureBookVM.getAudioList(id)
                }
            }
        ).showLoading().wrap(this)
    }
    // One loading dialog is reused for scoring and submitting; touching outside does not close it,
    // so only the code's dismiss calls or the stopState binding end it.
    val loadingPopupView: BasePopupView by lazy {
        XPopup.Builder(this).dismissOnTouchOutside(false)
            .asCustom(LoadingDialog(this, "提交中"))
    }

    // Position of the current page in pictureBookAudios, shared by setup, autoPlay, currentItem,
    // updateAudioPath and the score observer; the page a score or submit result is stored on is
    // whichever index holds when that result arrives.
    var index = 0

    override fun initView() {
        super.initView()
        hideTitleBar()

        ivBack.click {
            onBackPressed()
        }

        ivRight.click {//如果点击了强制跳转
            // On the last page this button leaves the screen instead of advancing: read mode goes
            // to the detail screen and the other modes go to the finish screen, each after posting
            // an event on a matching channel, and then this activity finishes.
            if (index == pictureBookVM.pictureBookAudios.value!!.size - 1) {
                if (read) {
                    LiveEventBus.get<Any>("FinishPictureBookDetail").post("")
                    startActivity<PictureBookDetailActivity>("id" to id)
                } else {
                    LiveEventBus.get<Any>("FinishPictureBookFinish").post("")
                    startActivity<PictureBookFinishActivity>("id" to id)
                }
                finish()
                return@click
            }
            // setup pauses the player, so audio for the new page is started 100 ms later by
            // autoPlay.
            index += 1
            setup()
            postDelay(100) {
                autoPlay()
            }
        }

        ivLeft.click {
            // This button is hidden by setup once index reaches 0, so the index goes no lower than
            // the first page.
            index -= 1
            setup()
            postDelay(100) {
                autoPlay()
            }
        }

        ivListen.click {
            autoPlay()
        }
        ivRecord.click {//录制
            // A tap while recording stops the recorder. Otherwise reference playback is paused and
            // the page text, or an empty string when content is null, is handed to the recorder.
            if (pictureBookVM.pictureBookAudios.value.isNullOrEmpty()) {
                return@click
            }
            val audio = pictureBookVM.pictureBookAudios.value!![index]
            if (aiVM.isRecording()) {
                aiVM.stop()
            } else {
                AudioPlayer.pause()
                aiVM.record(audio.content ?: "")
            }
        }

        ivPlay.click {
            // Plays the user's own recording for this page and does nothing when there is none. If
            // ivPlay also made the last play, the tap pauses or plays again; otherwise the
            // recording is started, replacing whatever the player had. isPlayRecord is set
            // afterwards so the player observer animates ivPlay.
            currentItem()?.let {
                if (it.my_audio.isNullOrEmpty()) {
                    return@click
                }
                if (!isPlayRecord) {
                    AudioPlayer.play(it.my_audio!!)
                } else {
                    if (AudioPlayer.isPlaying()) {
                        AudioPlayer.pause()
                    } else {
                        AudioPlayer.play(it.my_audio!!)
                    }
                }
                isPlayRecord = true
            }
        }

        // Read and playback modes hide the recording controls and let the user move forward
        // without recording.
        if (read || playback) {
            llRecord.gone()
            rlPlay.gone()
            ivRight.visible()
        }
        if (playback) {
            ivListen.setBackgroundResource(R.mipmap.pb_bofang)
        }
    }

    // Returns null for a missing or empty list and for an index outside 0 until size, so callers
    // need no bounds checks of their own.
    fun currentItem(): PictureBookAudio? {
        if (pictureBookVM.pictureBookAudios.value.isNullOrEmpty()) {
            return null
        }
        if (index < pictureBookVM.pictureBookAudios.value!!.size && index >= 0) {
            return pictureBookVM.pictureBookAudios.value!![index]
        }
        return null
    }

    // Stores the score and recording path on the current page in place, then assigns the same list
    // back to the LiveData so that its observers are notified; an out-of-range index leaves the
    // list untouched.
    fun updateAudioPath(score: String, path: String) {
        if (pictureBookVM.pictureBookAudios.value.isNullOrEmpty()) {
            return
        }
        if (index < pictureBookVM.pictureBookAudios.value!!.size && index >= 0) {
            pictureBookVM.pictureBookAudios.value!![index].apply {
                this.score = score
                this.my_audio = path
            }.run {
                pictureBookVM.pictureBookAudios.value = pictureBookVM.pictureBookAudios.value
            }
        }
    }

    // Plays the user's recording in playback mode and the reference audio otherwise, and does
    // nothing while recording. If autoPlay also made the last play, a call toggles pause and play;
    // if ivPlay played last, the url is started afresh. isPlayRecord ends false so the player
    // observer animates ivListen. For example, two taps on ivListen while it plays pause on the
    // second tap.
    fun autoPlay() {
        if (pictureBookVM.pictureBookAudios.value.isNullOrEmpty()) {
            return
        }
        if (aiVM.recordingState.value == true) {
            return
        }
        val audio = pictureBookVM.pictureBookAudios.value!![index]
        val url = if (playback) {
            audio.my_audio ?: ""
        } else {
            audio.audio ?: ""
        }
        if (url.isNullOrEmpty()) {
            ToastUtils.showShort("播放地址为空")
            return
        }
        if (!isPlayRecord) {
            if (AudioPlayer.isPlaying()) {
                AudioPlayer.pause()
            } else {
                AudioPlayer.play(url)
            }
        } else {
            AudioPlayer.play(url)
        }
        isPlayRecord = false
    }

    // The player is paused here and in onStop, so audio does not continue while the activity is
    // not in the foreground.
    override fun onPause() {
        super.onPause()
        AudioPlayer.pause()
    }

    override fun onStop() {
        super.onStop()
        AudioPlayer.pause()
    }

    // Runs once per second on the main handler while recording; time counts elapsed seconds and
    // doubles as the progress bar value. The first tick comes one second after recording starts,
    // so time reaches 30 thirty seconds in.
    fun countDown() {
        time += 1
        progressBar.progress = time
        // 录音满30秒自动停止
        if (time == 30) {
            stopCountDown()
            aiVM.stop()
            return
        }
        handler.postDelayed({
            countDown()
        }, 1000L)
    }

    // Every countdown tick is posted on this handler, so stopCountDown can cancel all pending
    // ticks with one call.
    val handler = Handler(Looper.getMainLooper())
    var time = 0

    // Cancels pending ticks and resets the counter and the bar; it runs when recording ends, when
    // the time limit is hit and on destroy.
    fun stopCountDown() {
        handler.removeCallbacksAndMessages(null)
        time = 0
        progressBar.progress = time
    }

    override fun getBodyLayout(): Int {
        return R.layout.activity_record_picture_book
    }

    override fun initData() {
        super.initData()

        // Any playback that starts while recording is paused at once, and a null state counts as
        // Complete. isPlayRecord picks whether ivPlay or ivListen animates, so callers set it to
        // match the button that started playback.
        AudioPlayer.state.observe(this, Observer {
            if (aiVM.isRecording()) {
                AudioPlayer.pause()
            }
            (it ?: PlayState.Complete).let { state ->
                when (state) {
                    PlayState.Playing -> {
                        if (isPlayRecord) {
                            startPlayAnim()
                        } else {
                            startListenAnim()
                        }
                    }
                    else -> {
                        if (isPlayRecord) {
                            stopPlayAnim()
                        } else {
                            stopListenAnim()
                        }
                    }
                }
            }
        })
        // Each emission of the page list either shows the empty layout or redraws the current page
        // and starts its audio 800 ms later.
        stateLayout.observeState(this, pictureBookVM.pictureBookAudios, listener = {
            if (pictureBookVM.pictureBookAudios.value.isNullOrEmpty()) {
                stateLayout.showEmpty()
            } else {
                setup()
                postDelay(800) {
                    autoPlay()
                }
            }
        })
        // Picks the list source by mode in the same order as the retry handler: playback, then
        // read, then recording.
        if (playback) {
            pictureBookVM.getPlayList(id)
        } else if (read) {
            pictureBookVM.getSeeList(id)
        } else {
            pictureBookVM.getAudioList(id)
        }

        // The recording state drives the countdown: true starts it from 0 (first tick after a
        // second), false clears it and the progress bar.
        aiVM.recordingState.observe(this, Observer {
            ivRecord.setImageResource(if (!it) R.mipmap.pb_luzhi else R.mipmap.pb_luzhizhong)
            if (it) {
                AudioPlayer.pause()
                handler.postDelayed({ countDown() }, 1000L)
            } else {
                stopCountDown()
            }
        })

        // When stopping finishes and stopAndFinish was set by onBackPressed, the activity
        // finishes.
        loadingPopupView.observeState(
            this,
            aiVM.stopState,
            finishCallback = {
                if (aiVM.stopState.value == true) {
                    if (stopAndFinish) {
                        finish()
                    }
                }
            })
        // A score result submits the recording for the page at the current index, with an empty
        // string when there is no path; the submit observer below then stores the result on that
        // page.
        aiVM.scoreInfo.observe(this, Observer {
            it ?: return@Observer
            ivPlay.setBackgroundResource(R.drawable.pb_play_anim)
            if (!it.path.isNullOrEmpty()) {
                ivPlay.setBackgroundResource(R.drawable.pb_play_anim)
            }
            val audio = pictureBookVM.pictureBookAudios.value!![index]
            pictureBookVM.submitRecord(
                audio.id.toString(),
                it.score,
                it.path ?: ""
            )
        })
        aiVM.scoreInfo.state.observe(this, Observer {
            it ?: return@Observer
            when (it) {
                State.Loading -> {
                    (loadingPopupView as LoadingDialog).setContent("提交中")
                    loadingPopupView.show()
                }
                State.Error -> loadingPopupView.dismiss() // scoring failed: nothing is submitted
            }
        })
        // On success the dialog closes, the latest score and path are written to the current page,
        // the page is redrawn and a popup shows the score. In recording mode setup hides ivRight,
        // so it is shown again here: the next page can be reached only after a successful submit
        // on the current one.
        pictureBookVM.submitResult.state.observe(this, Observer {
            when (it) {
                State.Success -> {
                    loadingPopupView.dismiss()
                    ivRecord.setImageResource(R.mipmap.pb_luzhi)
                    val scoreInfo = aiVM.scoreInfo.value!!
                    updateAudioPath(scoreInfo.score.toString(), scoreInfo.path!!)
                    setup()
                    if (!read && !playback) {
                        ivRight.visible()
                    }
                    XPopup.Builder(this).isDestroyOnDismiss(true)
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onDismiss(popupView: BasePopupView) {
                                super.onDismiss(popupView)
                            }
                        })
                        .asCustom(
                            PictureBookRecordPopup(
                                this,
                                scoreInfo.score
                            )
                        ).show()
                }
                State.Loading -> {
                    loadingPopupView.show()
                }
                else -> {
                    loadingPopupView.dismiss()
                    if (it == State.Error) {
                        ToastUtils.showShort(pictureBookVM.submitResult.errMsg)
                    }
                }
            }
        })
    }

    // Playback mode uses the play animation on ivListen; the cast needs the set background to be
    // an AnimationDrawable.
    fun startListenAnim() {
        ivListen.setBackgroundResource(
            if (playback) {
                R.drawable.pb_play_anim
            } else {
                R.drawable.pb_listen_anim
            }
        )
        (ivListen.background as AnimationDrawable).start()
    }

    fun stopListenAnim() {
        ivListen.setBackgroundResource(
            if (playback) {
                R.mipmap.pb_bofang
            } else {
                R.mipmap.pb_ting
            }
        )
    }


    fun startPlayAnim() {
        ivPlay.setBackgroundResource(R.drawable.pb_play_anim)
        (ivPlay.background as AnimationDrawable).start()
    }

    // The idle ivPlay icon is shown as disabled while the page has no recording.
    fun stopPlayAnim() {
        currentItem()?.let {
            if (it.my_audio.isNullOrEmpty()) {
                ivPlay.setBackgroundResource(R.mipmap.pb_bofang_disabled)
            } else {
                ivPlay.setBackgroundResource(R.mipmap.pb_bofang)
            }
        }
    }

    // Redraws the current page: the back arrow is hidden on the first page, ivRight shows only in
    // read or playback mode, ivPlay shows whether a recording exists, and the score label depends
    // on mode. It ends by pausing the player, so callers that want audio call autoPlay afterwards.
    fun setup() {
        val list = pictureBookVM.pictureBookAudios.value!!
        if (index == 0) {
            ivLeft.gone()
        } else {
            ivLeft.visible()
        }
        val audio = currentItem()
        audio?.let {

            if (read || playback) {
                ivRight.visible()
            } else {
                ivRight.gone()
            }
            LogUtils.json(audio)

            if (audio.my_audio.isNullOrEmpty()) {
                ivPlay.setBackgroundResource(R.mipmap.pb_bofang_disabled)
            } else {
                ivPlay.setBackgroundResource(R.mipmap.pb_bofang)
            }
            ivImage.load(it.image, 0, 0, false, false, 0, true)
            if (it.score.isNullOrEmpty()) {
                tvScore.gone()
                tvScore2.gone()
            } else {
                if (read || playback) {
                    tvScore.visible()
                    tvScore.text = "${it.score}分"
                    // Scores below 60 get one color and the rest another; for example, score "72"
                    // is shown as 72 followed by the suffix, in the second color.
                    if (it.score!!.toInt() < 60) {
                        tvScore.mSolid = Color.parseColor("#2FB8FF")
                    } else {
                        tvScore.mSolid = Color.parseColor("#F16063")
                    }
                    tvScore2.gone()

                } else {
                    tvScore.gone()
                    tvScore2.visible()
                    tvScore2.text = "${it.score}分"
                }
            }
            AudioPlayer.pause()
        }
    }

    // True when the last play came from ivPlay; both play buttons set it and the player observer
    // reads it.
    var isPlayRecord = false
    // Set only by onBackPressed during recording, so the stopState callback knows to finish the
    // activity.
    var stopAndFinish = false

    override fun onBackPressed() {
        // Back during recording first stops the recorder and blanks the dialog text; the activity
        // closes later, from the stopState callback.
        if (aiVM.isRecording()) {
            stopAndFinish = true
            (loadingPopupView as LoadingDialog).setContent("")
            aiVM.stop()
        } else {
            super.onBackPressed()
        }
    }

    // Any exception from stopping the player is swallowed, so onDestroy goes on to its end.
    fun stopAudioPlayer(){
        try {
            AudioPlayer.stop()
        }catch (e : Exception) {

        }
    }

    // Posts a refresh event for listeners of the picture book list, then cancels the countdown and
    // stops playback.
    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get<Any>("RefreshPictureBook").post("")
        stopCountDown()
        stopAudioPlayer()
    }
}
