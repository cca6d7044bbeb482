/*
 * Shows one daily speaking item: speakVM loads its detail by the intent id, and the screen fills
 * the cover, date and titles and shows up to three stars for any stored score. The user can play
 * the item's audio through the shared ExoPlayerVM, record through aiVM for at most 30 seconds, and
 * replay the recording through AudioPlayer. isPlayRecord remembers which of the two players a
 * button last started, so each button knows whether to toggle or to switch players. Each new score
 * from aiVM updates the stars, plays a sound effect for its band and is submitted to speakVM along
 * with the recording path.
 */
package com.mivetia.android.pad.mvp.ui.activity

import android.graphics.drawable.AnimationDrawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.livedata.StateLiveData.State
import com.lxj.androidktx.player.AudioPlayer
import com.lxj.androidktx.player.ExoPlayerVM
import com.lxj.androidktx.player.PlayState
import com.lxj.statelayout.StateLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.mivetia.android.pad.R
import com.mivetia.android.pad.vm.SpeakVM
import com.mivetia.android.pad.vm.TencentAIVM
import com.mivetia.android.pad.widget.LoadingDialog

class SpokenDailyDetailActivity : AdaptActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_spoken_daily_detail
    }

    override fun getDesignHeight(): Int {
        return 960
    }

    val speakVM by lazy { getVM<SpeakVM>() }
    val id by lazy { intent.getStringExtra("id") ?: "" }
    val aiVM by lazy { getVM<TencentAIVM>() }
    /**
     * Built on first use in initData, where it wraps llContainer and is driven by speakInfo's
     * state through observeState; its retry action asks speakVM for the same id again.
     */
    val stateLayout by lazy {
        //点击重试时重新加载详情
        StateLayout(this).config(
            0, 0, 0, null, 0, false, 0L, false, false, false, false, true
        ) { speakVM.getSpeakDetail(id) }.wrap(findViewById<LinearLayout>(R.id.llContainer))
    }
    /**
     * Filled from the stored my_audio when the detail loads and replaced by each new scoring's
     * path; the ivPlay button refuses to play while it is empty.
     */
    var recordPath = ""//用于播放录成音频

    override fun initView() {
        // The lesson is bound as a one-item list, so advancing to a next item is turned off.
        ExoPlayerVM.autoPlayNext(false)//关闭自动播放下一首
        ExoPlayerVM.player.play() //启动播放器
        findViewById<ImageView>(R.id.ivBack).click { finish() }
    }

    //播放时的动画
    fun startListenAnim() {
        // Setting the background restarts the animation on each call; the cast holds only while
        // speak_listen_anim is an animation drawable.
        findViewById<ImageView>(R.id.ivListen).setBackgroundResource(R.drawable.speak_listen_anim)
        (findViewById<ImageView>(R.id.ivListen).background as AnimationDrawable).start()
    }

    fun stopListenAnim() {
        // Replacing the animated background with the still image ends the animation.
        findViewById<ImageView>(R.id.ivListen).setBackgroundResource(R.mipmap.speak_listen2)
    }

    //播放录制音频时的动画
    fun startPlayAnim() {
        findViewById<ImageView>(R.id.ivPlay).setBackgroundResource(R.drawable.speak_play_anim)
        (findViewById<ImageView>(R.id.ivPlay).background as AnimationDrawable).start()
    }

    fun stopPlayAnim() {
        findViewById<ImageView>(R.id.ivPlay).setBackgroundResource(R.mipmap.speak_play)
    }

    //录音时的动画
    fun startRecordAnim() {
        findViewById<ImageView>(R.id.ivRecord).setBackgroundResource(R.drawable.speak_record_anim)
        (findViewById<ImageView>(R.id.ivRecord).background as AnimationDrawable).start()
    }

    fun stopRecordAnim() {
        findViewById<ImageView>(R.id.ivRecord).setBackgroundResource(R.mipmap.speak_record)
    }

    /**
     * On a successful load, my_audio and score come from the stored detail, so an item assessed
     * before shows its stars and can be replayed. The score string goes through toIntOrNull, so a
     * missing or non-numeric score gives null and three empty stars. updateStar gets false here,
     * so no sound effect plays for an old score.
     */
    override fun initData() {
        //内容详情
        stateLayout.observeState(this, speakVM.speakInfo, onSuccess = {
            val value = speakVM.speakInfo.value
            //封面
            findViewById<ImageView>(R.id.ivImage).load(value?.view_image, isCenterCrop = true, roundRadius = AdaptScreenUtils.pt2Px(12f))
            findViewById<TextView>(R.id.tvTime).text = value?.app_date
            findViewById<TextView>(R.id.tvEn).text = value?.title_en
            findViewById<TextView>(R.id.tvCn).text = value?.title_ch
            //判断是否测评过
            recordPath = value?.my_audio ?: ""
            val score = value?.score?.toIntOrNull()//有分数说明已评测过
            updateStar(score, false)
            setup()
        })
        // Requested after the observer is registered, so the result reaches the state layout and
        // the views.
        speakVM.getSpeakDetail(id)

        // In any state other than Playing or Complete, the animation stopped is the one
        // isPlayRecord marks as active: ivPlay's when it is true, ivListen's when it is false.
        ExoPlayerVM.playState.observe(this) {
            when (it) {
                PlayState.Playing -> startListenAnim()//开始动画
                PlayState.Complete -> stopListenAnim()
                else -> {
                    if (isPlayRecord) {
                        stopPlayAnim()
                    } else {
                        stopListenAnim()
                    }
                }
            }
        }
        // The recording player drives only the ivPlay animation.
        AudioPlayer.state.observe(this) {
            when (it) {
                PlayState.Playing -> startPlayAnim()//开始动画
                else -> stopPlayAnim()
            }
        }

        //录音状态改变
        aiVM.recordingState.observe(this) {
            //更新按钮
            if (it) {
                startRecordAnim()
            } else {
                stopRecordAnim()
            }

            if (it) {
                // The first tick comes one second after recording starts; countDown then schedules
                // each following tick itself.
                handler.postDelayed({ countDown() }, 1000)//开启倒计时
            } else {
                // Recording can end by the user's tap or by countDown at 30; either way, pending
                // ticks are cancelled and the counter is reset.
                stopCountDown()//录音结束
            }
        }
        //评测结果
        aiVM.scoreInfo.observe(this) {
            // A null value is skipped. Each non-null score sets the replay path, updates the stars
            // with a sound effect and submits the score; a null path is submitted as an empty
            // string.
            if (it != null) {
                //提交评测结果
                recordPath = it.path
                updateStar(it.score, true)
                speakVM.submitRecord(id, it.score, it.path ?: "")
            }
        }
        //状态流
        aiVM.scoreInfo.state.observe(this) {
            when (it) {
                State.Loading -> {
                    // A successful scoring does not dismiss the dialog here; the submit state
                    // below takes it over.
                    loadingPopupView.show()
                }
                State.Error -> loadingPopupView.dismiss() // scoring failed: nothing is submitted
            }
        }
        //提交结果状态流
        speakVM.submitResult.state.observe(this) {
            when (it) {
                State.Loading -> {
                    loadingPopupView.show()
                }
                State.Success -> {
                    loadingPopupView.dismiss()
                    // Resets the record button to its still image once the score is stored.
                    stopRecordAnim()
                }
                else -> {
                    loadingPopupView.dismiss()
                    if (it == State.Error) {
                        ToastUtils.showShort(speakVM.submitResult.errMsg)
                    }
                }
            }
        }
        // Creates soundPool, which is lateinit; soundplay and onDestroy both use it.
        soundload()
    }

    //更新星级展示
    fun updateStar(score: Int?, isSubmit: Boolean?) {
        // isSubmit is true only on the fresh-score path, so the effect plays once per new
        // assessment and not when the detail loads.
        if (isSubmit!!) {
            //首次评测才开启音效
            soundplay(score)
        }

        // Bands match soundplay: 85 and up gives three stars, 60–84 gives two, and 20–59 gives
        // one. For example, 72 gives two stars, while 19 or a negative score gives none.
        if (score == null) {
            findViewById<ImageView>(R.id.ivStar1).setImageResource(R.mipmap.star_empty)
            findViewById<ImageView>(R.id.ivStar2).setImageResource(R.mipmap.star_empty)
            findViewById<ImageView>(R.id.ivStar3).setImageResource(R.mipmap.star_empty)
        } else if (score >= 85 ) {
            findViewById<ImageView>(R.id.ivStar1).setImageResource(R.mipmap.star)
            findViewById<ImageView>(R.id.ivStar2).setImageResource(R.mipmap.star)
            findViewById<ImageView>(R.id.ivStar3).setImageResource(R.mipmap.star)
        } else if (score >= 60 && score < 85) {
            findViewById<ImageView>(R.id.ivStar1).setImageResource(R.mipmap.star)
            findViewById<ImageView>(R.id.ivStar2).setImageResource(R.mipmap.star)
            findViewById<ImageView>(R.id.ivStar3).setImageResource(R.mipmap.star_empty)
        } else if (score >= 20 && score < 60) {
            findViewById<ImageView>(R.id.ivStar1).setImageResource(R.mipmap.star)
            findViewById<ImageView>(R.id.ivStar2).setImageResource(R.mipmap.star_empty)
            findViewById<ImageView>(R.id.ivStar3).setImageResource(R.mipmap.star_empty)
        } else {
            findViewById<ImageView>(R.id.ivStar1).setImageResource(R.mipmap.star_empty)
            findViewById<ImageView>(R.id.ivStar2).setImageResource(R.mipmap.star_empty)
            findViewById<ImageView>(R.id.ivStar3).setImageResource(R.mipmap.star_empty)
        }
    }


    //-------------------------- 音效播放  start ------------------------------
    //音效
    lateinit var soundPool: SoundPool
    /**
     * Slots 0 to 3 hold perfect, greet, good and again, in the order soundplay indexes them, from
     * the highest band down.
     */
    var ids = IntArray(4)//四个音效

    fun soundload() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //新版本创建
            soundPool =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // With one stream at most, a new effect cannot overlap one that is still
                    // playing.
                    val builder = SoundPool.Builder()
                    //传入最多播放音频数量
                    builder.setMaxStreams(1)
                    //AudioAttributes是一个封装音频各种属性的方法
                    val attrBuilder = AudioAttributes.Builder()
                    //设置音频流的合适属性
                    attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    //加载一个AudioAttributes
                    builder.setAudioAttributes(attrBuilder.build())
                    builder.build()
                } else {
                    TODO("VERSION.SDK_INT < LOLLIPOP")
                }
        } else {
            //老版本创建
            soundPool = SoundPool(1, AudioManager.STREAM_MUSIC, 0)
        }
        // SoundPool returns sample ids at once and decodes in the background, so an effect played
        // before loading finishes may stay silent.
        ids[0] = soundPool.load(this, R.raw.perfect, 1)
        ids[1] = soundPool.load(this, R.raw.greet, 1)
        ids[2] = soundPool.load(this, R.raw.good, 1)
        ids[3] = soundPool.load(this, R.raw.again, 1)
    }

    /**
     *  >= 85分加满分, 60-84加2颗，20-59加1颗，0-19加0颗
     */
    fun soundplay(score: Int?) {
        if (score == null) return
        // For example, 90 gives index 0, the perfect sound; 45 gives index 2, good; and 10 gives
        // index 3, again.
        var index = when {
            score >= 85 -> 0
            score >= 60 && score < 85 -> 1
            score >= 20 && score < 60 -> 2
            else -> 3
        }
        // Plays at full left and right volume with priority 1, no loop and normal rate.
        soundPool.play(ids[index], 1f, 1f, 1, 0, 1f)
    }

    //-------------------------- 音效播放 end ------------------------------
    var isPlayRecord = false//播放状态（true为播放录音，false为播放英内内容）
    /**
     * Runs after every successful detail load; the click handlers are replaced and capture the
     * detail current at that moment.
     */
    fun setup() {
        val value = speakVM.speakInfo.value
        //播放听录音
        findViewById<ImageView>(R.id.ivListen).click {
            // Lesson playback is ignored while a recording is in progress.
            if (aiVM.isRecording()) return@click
            // Binds the lesson audio as a one-item playlist, so play(0) starts that item.
            ExoPlayerVM.bindList(listOf(value!!.audio))
            if (value.audio.isNullOrEmpty()) return@click ToastUtils.showShort("播放地址为空")
            // After playing the recording, the recording stops and the lesson audio always restarts
            // from the beginning; otherwise the button toggles pause and play.
            if (!isPlayRecord) {
                //播放英内内容（暂停/播放）
                if (ExoPlayerVM.isPlaying()) {
                    ExoPlayerVM.pause()
                } else {
                    ExoPlayerVM.play(0)
                }
            } else {
                ExoPlayerVM.play(0)
                AudioPlayer.stop()
            }
            // The next ivPlay tap will therefore start the recording fresh and stop the lesson.
            isPlayRecord = false
        }
        //播放录音
        findViewById<ImageView>(R.id.ivPlay).click {
            //录音数据为空直接退出
            if (recordPath.isEmpty()) return@click ToastUtils.showShort("请先录制")
            // The first tap after the lesson starts the recording and stops the lesson player;
            // later taps pause or play the recording.
            if (!isPlayRecord) {
                //播放录音
                AudioPlayer.play(recordPath)
                ExoPlayerVM.stop()
                LogUtils.e(" isPlayRecord: $isPlayRecord  recordPath222 :  $recordPath")
            } else {
                //录音（暂停/播放）
                if (AudioPlayer.isPlaying()) {
                    AudioPlayer.pause()
                } else {
                    AudioPlayer.play(recordPath)
                }
            }
            isPlayRecord = true
        }
        //录音功能
        findViewById<ImageView>(R.id.ivRecord).click {
            val speakInfo = speakVM.speakInfo.value
            // The same button starts and stops recording; a new recording is given the English
            // title.
            if (aiVM.isRecording()) {
                aiVM.stop()//主动停止录音
            } else {
                aiVM.record(speakInfo?.title_en ?: "")
            }
        }
    }

    /**
     * Counts one-second ticks of the current recording; stopCountDown sets it back to 0.
     */
    var time = 0
    /**
     * Bound to the main looper, so ticks and the aiVM.stop call they can trigger run on the UI
     * thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Called one second after recording starts and then once a second; time reaches 30 on the 30th
     * call, 30 seconds in, which stops the recording itself. stopCountDown resets time so the next
     * recording starts from zero.
     */
    fun countDown() {
        time++
        if (time == 30) {
            stopCountDown()
            aiVM.stop()//主动停止录音
            return
        }
        handler.postDelayed({
            countDown()
        }, 1000)
    }

    //结束倒计时
    fun stopCountDown() {
        // Clears every pending callback on this handler; in this class it carries only countdown
        // ticks.
        handler.removeCallbacksAndMessages(null)
        time = 0
    }


    /**
     * This one dialog is shown while scoring and while submitting. A failed scoring or the submit
     * state dismisses it, so after a score arrives it stays up until the submission succeeds or
     * fails. Touching outside cannot close it.
     */
    val loadingPopupView by lazy {
        XPopup.Builder(this).dismissOnTouchOutside(false)
            .asCustom(LoadingDialog(this, "提交中"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops recording and cancels the countdown so no tick reaches aiVM after the screen is
        // gone, stops the shared player and releases the sound effects.
        if (aiVM.isRecording()) aiVM.stop()
        stopCountDown()//关闭倒计时
        ExoPlayerVM.stop()//停止播放音频
        // After release the pool cannot play again, so it is freed last.
        soundPool.release()
    }
}
