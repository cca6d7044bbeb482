/*
 * Shows the favorites list of FM audio items together with a player bar that drives the shared
 * ExoPlayerVM. Rows come from fmVM.listData; tapping a row either toggles the current track or
 * copies the list into FMActivity.cacheList and hands its audio URIs to the player. The activity
 * observes the player's playState, playInfo and playMode LiveData to update the buttons, seek bar,
 * donut progress, remaining time and the spinning cover. setupData finds the current track by URI,
 * searching cacheList before listData. Favorite toggles go through fmVM.favOrCancel, and their
 * result patches the item, redraws the list and posts "RefreshFM" on LiveEventBus.
 */
package com.mivetia.android.pad.ui

import android.graphics.Color
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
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
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.player.ExoPlayerVM
import com.lxj.androidktx.player.PlayState
import com.lxj.androidktx.widget.ShapeLinearLayout
import com.lxj.xpopup.XPopup
import com.mivetia.android.pad.R
import com.mivetia.android.pad.vm.FmVM
import com.mivetia.android.pad.widget.LoadingDialog

class FMFavActivity : AdaptActivity() {

    override fun getLayoutId(): Int { return R.layout.activity_fm }
    override fun getDesignHeight(): Int { return 960 }

    val fmVM: FmVM by lazy { getVM(FmVM::class.java) }
    /**
     * True while the list is being scrolled and for 2000 ms after it stops; while true, the
     * playState observer does not auto-scroll to the playing row.
     */
    var isTouching = false
    /**
     * Counts idle events, so a delayed reset can tell whether a newer stop has happened since it
     * was posted.
     */
    var scrollStops = 0
    /**
     * Last playInfo index seen; only a change of index forces a full list redraw, not every
     * progress tick.
     */
    var lastPosition = 0


    /**
     * Cannot be dismissed by a touch outside; it is shown while the player buffers and follows the
     * state of favOrCancelResult.
     */
    val loadingPopupView by lazy {
        XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(LoadingDialog(this))
    }

    override fun initView() {
        // Set before the bindRecyclerView call at the end of initView, so the view model carries
        // the favorites scene when it is bound.
        fmVM.scene = FmVM.favListScene

        // The shared activity_fm layout is set up for favorites: the favorites title is shown, and
        // the FM title, tab bar and favorites entry are hidden.
        findViewById<TextView>(R.id.tvFav).visible()
        findViewById<TextView>(R.id.tvFM).gone()
        findViewById<ShapeLinearLayout>(R.id.llTab).invisible()
        findViewById<ImageView>(R.id.ivFav).gone()

        findViewById<ImageView>(R.id.iv_back).click { finish() }
        // bindData takes listData.value with !!, so listData must already hold a list here; each
        // row compares its audio with the playing URI to pick its highlight colour.
        findViewById<RecyclerView>(R.id.recyclerView).vertical().divider(Color.parseColor("#e5e5e5")).bindData(fmVM.listData.value!!,R.layout.adapter_fm){ holder, item, index ->
            val isPlaying = ExoPlayerVM.playInfo.value?.uri == item.audio
            holder.getView<TextView>(R.id.index).text = "${index + 1}"
            holder.getView<TextView>(R.id.title).text = "${item.title}"
            holder.getView<TextView>(R.id.time).text = "${item.time}"

            holder.getView<TextView>(R.id.index).setTextColor(if (isPlaying) Color.parseColor("#F62F4B") else Color.parseColor("#8C8C8C"))
            holder.getView<TextView>(R.id.title).setTextColor(if (isPlaying) Color.parseColor("#F62F4B") else Color.parseColor("#8C8C8C"))
            holder.getView<TextView>(R.id.time).setTextColor(if (isPlaying) Color.parseColor("#F62F4B") else Color.parseColor("#8C8C8C"))

            val ivFav = holder.getView<ImageView>(R.id.ivFav)
            // A row counts as a favorite when is_collection is null or empty, or when the item's
            // isFav flag is set; for example, is_collection "0" with isFav false shows the empty
            // icon.
            var isFav = item.is_collection.isNullOrEmpty() || item.isFav
            ivFav.setImageResource(if (isFav) R.mipmap.fm_fav else R.mipmap.fm_fav_empty)
            // The row index is passed along and comes back as the result's position, which the
            // favOrCancelResult observer uses to patch the item.
            ivFav.click { fmVM.favOrCancel(item.id!!,isFav.not(),index) }

            holder.itemView.click {
                if (isPlaying) {
                    ExoPlayerVM.toggle()
                } else {
                    // The snapshot lets setupData and the player buttons find tracks after the
                    // list is handed to the player.
                    FMActivity.cacheList.clear()
                    FMActivity.cacheList.addAll(fmVM.listData.value!!)

                    // Null audio becomes "", so player indices stay aligned with row indices
                    // before play(index).
                    ExoPlayerVM.bindList(fmVM.listData.value!!.map { it.audio?:""  })
                    ExoPlayerVM.play(index)
                }

                // Full redraw so the highlight moves from the old row to the tapped one.
                findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyDataSetChanged()
            }
        }
        findViewById<ImageView>(R.id.ivPlay).click {
            // The controls do nothing while both the favorites list and the cached play list are
            // empty.
            if (fmVM.listData.value.isNullOrEmpty() && FMActivity.cacheList.isNullOrEmpty()) return@click
            ExoPlayerVM.toggle()
        }
        findViewById<ImageView>(R.id.ivPre).click {
            if (fmVM.listData.value.isNullOrEmpty() && FMActivity.cacheList.isNullOrEmpty()) return@click
            ExoPlayerVM.previous()
        }
        findViewById<ImageView>(R.id.ivNext).click {
            if (fmVM.listData.value.isNullOrEmpty() && FMActivity.cacheList.isNullOrEmpty()) return@click
            ExoPlayerVM.next()
        }

        // Stays disabled until the bind callback sees a non-empty list.
        findViewById<SeekBar>(R.id.pbProgress).disable()
        findViewById<SeekBar>(R.id.pbProgress).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) { }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Progress is in the same milliseconds as playInfo.current, so it is passed to
                // seekTo unchanged.
                if (fmVM.listData.value.isNullOrEmpty() || ExoPlayerVM.uriList.isNullOrEmpty()) return
                ExoPlayerVM.seekTo(seekBar.progress)
            }
        })
        // While the user scrolls the list, the playing item is not scrolled into view
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener(){
            // Any state other than idle marks the list as touched at once.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Auto-scroll resumes 2000 ms after scrolling stops, so the list does not jump
                    // back right after the user lets go; only the latest stop's task clears it.
                    val stop = ++scrollStops
                    postDelay(2000) { if (stop == scrollStops) isTouching = false }
                } else {
                    isTouching = true
                }
            }
        })

        findViewById<ImageView>(R.id.ivMode).click {
            // The mode cycles repeat-all, repeat-one, random, then back; any unrecognised mode
            // falls through to repeat-all, and the toast names the new mode.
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


        fmVM.bindRecyclerView(
            this,findViewById(R.id.recyclerView),findViewById(R.id.smartRefresh),findViewById(R.id.stateLayout),true
        ) { if (fmVM.listData.value.isNullOrEmpty().not()) {
            findViewById<SeekBar>(R.id.pbProgress).enable()

            setupData()
        }}
    }

    fun setupData() {
        val uri = ExoPlayerVM.currentUri()
        // cacheList is searched first because it holds the list the player was given; if neither
        // list has the URI, nothing is updated.
        val item = FMActivity.cacheList.firstOrNull { it.audio == uri } ?: fmVM.listData.value?.firstOrNull { it.audio == uri } ?: return

        findViewById<ImageView>(R.id.ivImage).load(item.image, 0, 0, true, true)
        findViewById<TextView>(R.id.tvTime).text = item.time
        // Falls back to 0 when the player has no playInfo yet.
        findViewById<SeekBar>(R.id.pbProgress).progress = ExoPlayerVM.playInfo.value?.run { this.current.toInt() }?:0
        findViewById<DonutProgress>(R.id.circleProgress).progress = ExoPlayerVM.playInfo.value?.current?.toInt()?:0
    }

    override fun initData() {
        loadingPopupView.observeState(this, fmVM.favOrCancelResult)
        fmVM.favOrCancelResult.observe(this,{
            // Tells any other screen listening on "RefreshFM" to reload.
            LiveEventBus.get<Any>("RefreshFM").post("")
            ToastUtils.showShort(if (it.isFav==true) "收藏成功" else "取消收藏")
            // Writes "1" or "0" into the item at the result's position, then reassigns listData so
            // its observers fire before the list is redrawn.
            fmVM.listData.value?.let {data-> data[it.position].run { this.is_collection = if (it.isFav==true) "1" else "0" }; fmVM.listData.value = data; findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyItemChanged(it.position);findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyDataSetChanged()}
        })

        ExoPlayerVM.playState.observe(this,{
            when (it) {
                PlayState.Buffering -> loadingPopupView.show()
                PlayState.Playing -> {findViewById<ImageView>(R.id.ivPlay).setImageResource(R.mipmap.fm_pause); startRotateAnimation();loadingPopupView.smartDismiss()}
                PlayState.Complete, PlayState.Idle, PlayState.Pause -> {
                    findViewById<ImageView>(R.id.ivPlay).setImageResource(R.mipmap.fm_play)
                    // Uses -1 when there is no playInfo, which skips the scroll; a recent user
                    // scroll also skips it.
                    val position = ExoPlayerVM.playInfo.value?.run { index }?:-1
                    if (position>=0 && isTouching.not()) findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(position)
                    stopRotateAnimation()
                    loadingPopupView.smartDismiss()
                }
                else -> loadingPopupView.smartDismiss()
            }
        },true)
        ExoPlayerVM.playInfo.observe(this,{
            if (fmVM.listData.value.isNullOrEmpty() && FMActivity.cacheList.isNullOrEmpty()) return@observe

            // Redraws the rows only when the playing index changes, so the highlight follows
            // tracks that advance on their own.
            if (it.index != lastPosition) { lastPosition = it.index;findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyDataSetChanged() }

            setupData()
            findViewById<DonutProgress>(R.id.circleProgress).apply {
                max = it.total.toInt()
                // The seek bar and the donut both take their max and progress from the same
                // playInfo, so the remaining time below is the track's remaining milliseconds.
                this@FMFavActivity.findViewById<SeekBar>(R.id.pbProgress).run { max = it.total.toInt();progress = it.current.toInt()   }
                progress = it.current.toInt()
            }
            // Example: total 185000 and current 60000 leave 125000 ms, giving 125000/60000 = 2
            // minutes and 125000/1000 % 60 = 5 seconds, shown as "02:05".
            val left = findViewById<SeekBar>(R.id.pbProgress).max - findViewById<SeekBar>(R.id.pbProgress).progress
            findViewById<TextView>(R.id.tvTime).text = String.format("%02d:%02d", left / 60000, left / 1000 % 60)
        },true)
        ExoPlayerVM.playMode.observe(this,{
            // An unknown mode leaves the current icon unchanged.
            if (it == ExoPlayerVM.repeatAllMode) {
                findViewById<ImageView>(R.id.ivMode).setImageResource(R.mipmap.fm_mode_loop)
            } else if (it == ExoPlayerVM.repeatOneMode) {
                findViewById<ImageView>(R.id.ivMode).setImageResource(R.mipmap.fm_mode_repeat)
            } else if (it == ExoPlayerVM.randomMode) {
                findViewById<ImageView>(R.id.ivMode).setImageResource(R.mipmap.fm_mode_random)
            }
        },true)
    }

    /**
     * Each 20000 ms turn starts the next one from its end action, so the cover spins until
     * cancelled; rotationBy adds to the current angle, so the spin continues from wherever it
     * stopped.
     */
    fun startRotateAnimation() { findViewById<ImageView>(R.id.ivImage).animate().rotationBy(360f).setInterpolator(LinearInterpolator()).withEndAction { startRotateAnimation() }.setDuration(20000).start() }
    /**
     * Cancelling skips the end action, which breaks the chain of turns.
     */
    fun stopRotateAnimation() { findViewById<ImageView>(R.id.ivImage).animate().cancel() }

    // Playback goes on after this screen closes; the spin of its cover must not.
    override fun onDestroy() {
        super.onDestroy()
        stopRotateAnimation()
    }

}
