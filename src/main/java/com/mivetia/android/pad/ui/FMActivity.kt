/*
 * Drives an audio list screen: three level tabs reload the list through FmVM, rows and transport
 * buttons control the shared ExoPlayerVM player, and observers of the player's state, info and
 * mode keep the cover, seek bar, donut progress, countdown and row highlight in sync. Data flows
 * from FmVM.listData into the RecyclerView and, on the first non-empty load, into the companion
 * cacheList and the player's URI list. isFirst makes that first-load setup run once per activity
 * instance, isTouching and scrollStops hold back the auto-scroll while the user scrolls, and
 * lastPosition limits full list redraws to track changes. onDestroy stops playback and the cover
 * spin.
 */
package com.mivetia.android.pad.ui

import android.content.Intent
import android.graphics.Color
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.github.lzyzsd.circleprogress.DonutProgress
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.disable
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.enable
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.player.ExoPlayerVM
import com.lxj.androidktx.player.PlayState
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.statelayout.StateLayout
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.mivetia.android.pad.R
import com.mivetia.android.pad.vm.Fm
import com.mivetia.android.pad.vm.FmVM
import com.mivetia.android.pad.widget.LoadingDialog

class FMActivity : AdaptActivity() {

    val fmVM by lazy {
        getVM<FmVM>()
    }
    /**
     * Built lazily on first show; dismissOnTouchOutside(false) keeps the buffering dialog up until
     * a play-state change dismisses it.
     */
    val loadingPopupView by lazy {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .asCustom(LoadingDialog(this))
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance and outlives this activity; it
         * holds the first non-empty page loaded, and setupData searches it before the live list.
         */
        val cacheList = ArrayList<Fm>()
    }

    override fun getLayoutId(): Int = R.layout.activity_fm

    override fun getDesignHeight(): Int = 960

    /**
     * Selected tab, 0 until a tab is clicked; setupTab compares it, as a string, with fmVM.type to
     * skip reloading the tab already shown.
     */
    var level = 0

    override fun initView() {
        ExoPlayerVM.autoPlayNext(true)
        // The row binder and the favourite-result observer branch on scene, so it must be set
        // before rows are bound or favourites toggled.
        fmVM.scene = FmVM.listScene

        findViewById<ImageView>(R.id.iv_back).click {
            finish()
        }

        findViewById<ImageView>(R.id.ivFav).click {
            val intent = Intent(this, FMFavActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        findViewById<ShapeTextView>(R.id.tvChu).click {
            level = 1
            setupTab()
        }
        findViewById<ShapeTextView>(R.id.tvZhong).click {
            level = 2
            setupTab()
        }
        findViewById<ShapeTextView>(R.id.tvGao).click {
            level = 3
            setupTab()
        }
        // Selects the first tab on start by running its click handler, which sets level to 1
        // before fmVM.type is assigned further down.
        findViewById<ShapeTextView>(R.id.tvChu).performClick()

        findViewById<RecyclerView>(R.id.recyclerView).vertical()
            .divider(Color.parseColor("#e5e5e5")).bindData(
                dataList = fmVM.listData.value!!,
                layoutId = R.layout.adapter_fm
            ) { holder, bean, position ->
                val isCurrent = ExoPlayerVM.currentUri() == bean.audio
                holder.getView<TextView>(R.id.index).text = "${position + 1}"
                holder.getView<TextView>(R.id.title).text = "${bean.title}"
                holder.getView<TextView>(R.id.time).text = "${bean.time}"

                holder.getView<TextView>(R.id.index).setTextColor(if (isCurrent) Color.parseColor("#F62F4B") else Color.parseColor("#8C8C8C"))
                holder.getView<TextView>(R.id.title).setTextColor(if (isCurrent) Color.parseColor("#F62F4B") else Color.parseColor("#8C8C8C"))
                holder.getView<TextView>(R.id.time).setTextColor(if (isCurrent) Color.parseColor("#F62F4B") else Color.parseColor("#8C8C8C"))

                val favImage = holder.getView<ImageView>(R.id.ivFav)
                val isFavList = fmVM.scene == FmVM.favListScene
                // In the favourites scene every row is already a favourite, so its icon always
                // means remove; in the list scene the icon and the request follow bean.isFav.
                if (isFavList) {
                    favImage.setImageResource(R.mipmap.fm_fav)
                    favImage.click {
                        fmVM.favOrCancel(bean.id!!, false, position)
                    }
                } else {
                    favImage.setImageResource(if (bean.isFav) R.mipmap.fm_fav else R.mipmap.fm_fav_empty)
                    favImage.click {
                        fmVM.favOrCancel(bean.id!!, !bean.isFav, position)
                    }
                }

                holder.itemView.click {
                    // Tapping the playing row toggles pause/play; tapping another rebinds the
                    // whole list so player indices match adapter positions, then plays that
                    // position.
                    if (ExoPlayerVM.currentUri() == bean.audio) {
                        ExoPlayerVM.toggle()
                    } else {
                        // A null audio maps to an empty string instead of being dropped, so index
                        // N in the player still means row N.
                        ExoPlayerVM.bindList(fmVM.listData.value!!.map { it.audio ?: "" })
                        ExoPlayerVM.play(position)
                    }
                    // Full redraw so the old and new current rows both change colour.
                    findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyDataSetChanged()
                }

            }

        findViewById<ImageView>(R.id.ivPlay).click {
            // The transport buttons do nothing only when both the live list and cacheList are
            // empty.
            if (fmVM.listData.value.isNullOrEmpty() && cacheList.isEmpty()) return@click
            ExoPlayerVM.toggle()
        }
        findViewById<ImageView>(R.id.ivPre).click {
            if (fmVM.listData.value.isNullOrEmpty() && cacheList.isEmpty()) return@click
            ExoPlayerVM.previous()
        }
        findViewById<ImageView>(R.id.ivNext).click {
            if (fmVM.listData.value.isNullOrEmpty() && cacheList.isEmpty()) return@click
            ExoPlayerVM.next()
        }

        // Stays disabled until the first non-empty load enables it, so no seek can be made before
        // the player has a URI list.
        findViewById<SeekBar>(R.id.pbProgress).disable()
        findViewById<SeekBar>(R.id.pbProgress).setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    if (!fmVM.listData.value.isNullOrEmpty() && !ExoPlayerVM.uriList.isNullOrEmpty()) {
                        seekBar?.apply {
                            // Progress shares units with playInfo.current, since the playInfo
                            // observer sets max and progress from total and current.
                            ExoPlayerVM.seekTo(progress.toLong())
                        }
                    }
                }
            }
        )


        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // isTouching stays true for 2 s after scrolling stops, so the auto-scroll to the
                // playing row in the playState observer doesn't pull the list away while the user
                // is still looking. Only the latest stop's task clears it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // scrollStops only grows; if it ever wraps past Int.MAX_VALUE the equality
                    // test still matches only the newest stop.
                    val stop = ++scrollStops
                    postDelay(2000) {
                        if (stop == scrollStops) isTouching = false
                    }
                } else {
                    isTouching = true
                }
            }
        })

        findViewById<ImageView>(R.id.ivMode).click {
            // Cycles repeat-all, repeat-one, random, then back; any other mode value falls to
            // repeat-all, and each switch shows a toast naming the new mode.
            if (ExoPlayerVM.playMode.value == ExoPlayerVM.repeatAllMode) {
                ExoPlayerVM.setPlayMode(ExoPlayerVM.repeatOneMode)
                ToastUtils.showShort("已切换到单曲循环模式")
            } else if (ExoPlayerVM.playMode.value == ExoPlayerVM.repeatOneMode) {
                ExoPlayerVM.setPlayMode(ExoPlayerVM.randomMode)
                ToastUtils.showShort("已切换到随机播放模式")
            } else {
                ExoPlayerVM.setPlayMode(ExoPlayerVM.repeatAllMode)
                ToastUtils.showShort("已切换到顺序播放模式")
            }
        }

        fmVM.type = "$level"
        fmVM.bindRecyclerView(
            this,
            findViewById<RecyclerView>(R.id.recyclerView),
            findViewById<SmartRefreshLayout>(R.id.smartRefresh),
            findViewById<StateLayout>(R.id.stateLayout),
            true
        ) {

            // Runs after each load; the isFirst check means the cache, seek-bar enable, cover
            // setup and player URI binding happen only on the first non-empty result.
            if (!fmVM.listData.value.isNullOrEmpty() && isFirst) {
                isFirst = false
                cacheList.clear()
                cacheList.addAll(fmVM.listData.value!!)
                findViewById<SeekBar>(R.id.pbProgress).enable()
                setupData()

                ExoPlayerVM.bindList(fmVM.listData.value!!.map { it.audio ?: "" })
            }
        }

    }

    var isFirst = true


    fun setupTab() {
        // Skips while a load is in progress and when the clicked tab is already loaded, so
        // repeated taps do not restart the request.
        if (fmVM.listData.state.value != StateLiveData.State.Loading && fmVM.type != "$level") {
            findViewById<ShapeTextView>(R.id.tvChu).setMSolid(if (level == 1) Color.parseColor("#41B3F1") else Color.WHITE)
            findViewById<ShapeTextView>(R.id.tvChu).setTextColor(if (level == 1) Color.WHITE else Color.parseColor("#41B3F1"))
            findViewById<ShapeTextView>(R.id.tvZhong).setMSolid(if (level == 2) Color.parseColor("#41B3F1") else Color.WHITE)
            findViewById<ShapeTextView>(R.id.tvZhong).setTextColor(if (level == 2) Color.WHITE else Color.parseColor("#41B3F1"))
            findViewById<ShapeTextView>(R.id.tvGao).setMSolid(if (level == 3) Color.parseColor("#41B3F1") else Color.WHITE)
            findViewById<ShapeTextView>(R.id.tvGao).setTextColor(if (level == 3) Color.WHITE else Color.parseColor("#41B3F1"))

            fmVM.type = "$level"
            fmVM.bindRecyclerView(
                this,
                findViewById<RecyclerView>(R.id.recyclerView),
                findViewById<SmartRefreshLayout>(R.id.smartRefresh),
                findViewById<StateLayout>(R.id.stateLayout),
                true
            ) {
                // An empty result shows the default cover only when nothing is playing, so a track
                // still playing from another tab keeps its cover.
                if (fmVM.listData.value.isNullOrEmpty()) {
                    if (!ExoPlayerVM.isPlaying()) {
                        findViewById<ImageView>(R.id.ivImage).setImageResource(R.mipmap.fm_default_img)
                    }
                } else {
                    if (isFirst) {
                        isFirst = false
                        cacheList.clear()
                        cacheList.addAll(fmVM.listData.value!!)
                        findViewById<SeekBar>(R.id.pbProgress).enable()
                        setupData()

                        ExoPlayerVM.bindList(fmVM.listData.value!!.map { it.audio ?: "" })
                    }
                }
            }
        }
    }

    fun setupData() {
        // Looks in cacheList first, then the live list, for the item whose audio matches the
        // playing URI; if neither has it, the cover and time are left unchanged.
        val data = cacheList.firstOrNull { it.audio == ExoPlayerVM.currentUri() } ?: fmVM.listData.value?.firstOrNull { it.audio == ExoPlayerVM.currentUri() }
        data?.let {
            findViewById<ImageView>(R.id.ivImage).load(
                it.image,
                isCircle = true,
                isCenterCrop = true
            )
            findViewById<TextView>(R.id.tvTime).text = it.time
            // Both bars are reset here, so callers that set progress must do it after calling
            // setupData.
            findViewById<SeekBar>(R.id.pbProgress).progress = 0
            findViewById<DonutProgress>(R.id.circleProgress).progress = 0
        }
    }


    var isTouching = false
    var scrollStops = 0

    /**
     * Sets up the observers for favourite results, play state, play info, play mode and the
     * refresh event.
     */
    override fun initData() {

        loadingPopupView.observeState(this, fmVM.favOrCancelResult)

        fmVM.favOrCancelResult.observe(this) {
            ToastUtils.showShort(if (it.isFav == true) "收藏成功" else "取消收藏")
            fmVM.listData.value?.apply {
                if (fmVM.scene == FmVM.listScene) {
                    // In the list scene the row stays and its is_collection becomes "1" or "0"; in
                    // the favourites scene a cancelled row is removed at the reported position.
                    this[it.position].is_collection = if (it.isFav == true) "1" else "0"
                    // Reassigning the same list object re-notifies listData observers even though
                    // no new list was made.
                    fmVM.listData.value = this
                    findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyItemChanged(it.position)
                } else {
                    removeAt(it.position)
                    fmVM.listData.value = this
                    findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyItemRemoved(it.position)
                }
                findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyDataSetChanged()
            }
        }

        ExoPlayerVM.playState.observe(this) {
            when (it) {
                PlayState.Buffering -> {
                    loadingPopupView.show()
                }
                PlayState.Playing -> {
                    findViewById<ImageView>(R.id.ivPlay).setImageResource(R.mipmap.fm_pause)
                    //开始旋转
                    startRotateAnimation()
                    loadingPopupView.smartDismiss()
                }
                PlayState.Idle, PlayState.Complete, PlayState.Pause -> {
                    findViewById<ImageView>(R.id.ivPlay).setImageResource(R.mipmap.fm_play)
                    // On pause, completion or idle the list scrolls to the player's index, unless
                    // a scroll stopped less than 2 s ago; -1 for missing info skips the scroll.
                    val position = ExoPlayerVM.playInfo.value?.index ?: -1
                    if (position >= 0 && !isTouching) {
                        findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(position)
                    }
                    //停止旋转
                    stopRotateAnimation()
                    loadingPopupView.smartDismiss()
                }
                else -> {
                    loadingPopupView.smartDismiss()
                }
            }
        }
        ExoPlayerVM.playInfo.observe(this) {
            // A full redraw happens only when the track index changes, not on every progress tick,
            // to recolour the highlighted row.
            if (it.index != lastPosition) {
                lastPosition = it.index
                findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyDataSetChanged()
            }
            // Called before the progress lines because setupData zeroes both bars; in the other
            // order the bars would show 0 after every update.
            setupData()
            findViewById<DonutProgress>(R.id.circleProgress).max = it.total.toInt()
            findViewById<SeekBar>(R.id.pbProgress).max = it.total.toInt()
            findViewById<SeekBar>(R.id.pbProgress).progress = it.current.toInt()
            findViewById<DonutProgress>(R.id.circleProgress).progress = it.current.toInt()
            val left = findViewById<SeekBar>(R.id.pbProgress).max - findViewById<SeekBar>(R.id.pbProgress).progress
            // Shows the remaining time as minutes and seconds from milliseconds: total 185000 and
            // current 60000 leave 125000, giving 125000/60000 = 2 and 125 % 60 = 5, so "02:05".
            findViewById<TextView>(R.id.tvTime).text = String.format("%02d:%02d", left / 60000, left / 1000 % 60)
        }
        ExoPlayerVM.playMode.observe(this, Observer<String> {
            when (it) {
                ExoPlayerVM.repeatAllMode -> {
                    findViewById<ImageView>(R.id.ivMode).setImageResource(R.mipmap.fm_mode_loop)
                }
                ExoPlayerVM.repeatOneMode -> {
                    findViewById<ImageView>(R.id.ivMode).setImageResource(R.mipmap.fm_mode_repeat)
                }
                ExoPlayerVM.randomMode -> {
                    findViewById<ImageView>(R.id.ivMode).setImageResource(R.mipmap.fm_mode_random)
                }
            }
        }, true)

        // Any post on the "RefreshFM" channel reloads the list through fmVM.refresh(), whatever
        // payload it carries.
        LiveEventBus.get<Any>("RefreshFM").observe(this) {
            fmVM.refresh()
        }

    }

    /**
     * Track index last seen by the playInfo observer; starts at 0.
     */
    var lastPosition = 0

    fun startRotateAnimation() {
        // Turns 360 degrees in 20 s at constant speed and restarts itself from the end action, so
        // the cover spins until cancelled.
        findViewById<ImageView>(R.id.ivImage).animate()
            .rotationBy(360f)
            .setInterpolator(LinearInterpolator())
            .withEndAction { startRotateAnimation() } // 在动画执行结束后继续执行下一次动画
            .setDuration(20000)
            .start()
    }

    fun stopRotateAnimation() {
        // Cancelling stops the cover at its current angle; the end action does not run on cancel,
        // so the spin loop ends.
        findViewById<ImageView>(R.id.ivImage).animate().cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback stops when this screen is destroyed, and so does the cover's endless spin.
        ExoPlayerVM.stop()
        stopRotateAnimation()
    }
}
