/*
 * Shows a four-column grid of picture books filtered by one of three difficulty tabs, with its
 * data held in PictureBookVM. Each tap on a tab stores the level and calls setupTab. That method
 * recolours the tabs, passes the level to the view model and rebinds the list, refresh and state
 * views. Each card shows a recording badge or a star score based on is_learning, and opens the
 * finish or detail screen. A "RefreshPictureBook" event on LiveEventBus reloads the current list.
 */
package com.mivetia.android.pad.mvp.ui.activity

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.startActivity
import com.lxj.androidktx.core.vertical
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.mivetia.android.pad.R
import com.mivetia.android.pad.base.BaseTitleActivity
import com.mivetia.android.pad.vm.PictureBookVM
import com.mivetia.android.pad.widget.StarRatingBar
import android.widget.ImageView
import android.widget.TextView
import kotlinx.android.synthetic.main.activity_picture_book.*

class PictureBookActivity : BaseTitleActivity() {
    val pictureBookVM: PictureBookVM by lazy { getVM(PictureBookVM::class.java) }
    // Takes the values 1, 2 and 3, matching tvChu, tvZhong and tvGao. It is sent to the view model
    // as a string such as "2".
    var level = 1
    override fun getBodyLayout(): Int {
        return R.layout.activity_picture_book
    }

    override fun initView() {
        super.initView()
        setBgRes(R.mipmap.picture_bg)
        setupTitle("绘本故事",R.mipmap.picture_book_title)
        // The first call loads level 1 before any tab is tapped.
        setupTab()

        tvChu.click {
            level = 1
            setupTab()
        }
        tvZhong.click {
            level = 2
            setupTab()
        }
        tvGao.click {
            level = 3
            setupTab()
        }

        // The adapter is built on the view model's list object, so listData.value must already be
        // non-null when initView runs.
        recyclerView.vertical(4)
            .bindData(pictureBookVM.listData.value!!, R.layout.adapter_picture_book) { holder, t, _ ->
                holder.getView<ImageView>(R.id.image).load(t.image, 0, 0, false, true, AdaptScreenUtils.pt2Px(23f), true)
                // The badge takes no space unless is_learning is exactly "1".
                holder.getView<TextView>(R.id.tvRecording).apply {
                    if(t.is_learning == "1"){
                        visible()
                    } else {
                        gone()
                    }
                }
                // invisible rather than gone keeps the card's layout the same height. When
                // is_learning is "2", score must be non-null and hold an integer string, or toInt
                // throws.
                holder.getView<StarRatingBar>(R.id.starRating).apply {
                    if(t.is_learning == "2"){
                        visible()
                        setLevel(t.score!!.toInt())
                    } else {
                        invisible()
                    }
                }
                // Both screens get the item id under the key "id".
                holder.itemView.click {
                    if(t.is_learning == "2") {
                        startActivity<PictureBookFinishActivity>("id" to t.id)
                    } else {
                        startActivity<PictureBookDetailActivity>("id" to t.id)
                    }
                }
        }

    }

    fun setupTab() {
        // Returns while a load is running, so the tabs keep their colours and no second request
        // starts.
        if(pictureBookVM.listData.state.value == StateLiveData.State.Loading)return
        // The selected tab gets a white fill with dark text, and the others get a green fill with
        // white text.
        tvChu.setMSolid(if(level == 1) Color.WHITE else Color.parseColor("#285240"))
        tvChu.setTextColor(if(level == 1) Color.parseColor("#333333") else Color.WHITE)
        tvZhong.setMSolid(if(level == 2) Color.WHITE else Color.parseColor("#285240"))
        tvZhong.setTextColor(if(level == 2) Color.parseColor("#333333") else Color.WHITE)
        tvGao.setMSolid(if(level == 3) Color.WHITE else Color.parseColor("#285240"))
        tvGao.setTextColor(if(level == 3) Color.parseColor("#333333") else Color.WHITE)
        // The type is set before binding, so the load started here uses the new level.
        pictureBookVM.setType(level.toString())
        pictureBookVM.bindRecyclerView(this,findViewById<RecyclerView>(R.id.recyclerView),findViewById<SmartRefreshLayout>(
            R.id.smartRefresh),findViewById<StateLayout>(R.id.stateLayout), true)
    }

    override fun initData() {
        super.initData()
        // Observing with the activity as owner ties the subscription to its lifecycle, and the
        // refresh keeps the current level.
        LiveEventBus.get<Any>("RefreshPictureBook").observe(this,{
            pictureBookVM.refresh()
        })
    }
}
