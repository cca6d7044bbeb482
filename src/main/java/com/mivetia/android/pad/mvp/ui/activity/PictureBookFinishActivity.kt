/*
 * Shows the finished result of one picture book, chosen by the "id" intent extra: its score as a
 * number and a star image, plus its cover. initData wraps the container in a StateLayout, observes
 * the view model's pictureBook state, then requests the book detail, and the success callback
 * fills the views. Both buttons open RecordPictureBookActivity with that id. A
 * "FinishPictureBookFinish" event closes the screen, and destroying it posts "RefreshPictureBook".
 */
package com.mivetia.android.pad.mvp.ui.activity

import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.AdaptScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.toBundle
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.statelayout.StateLayout
import com.mivetia.android.pad.R
import com.mivetia.android.pad.base.BaseTitleActivity
import com.mivetia.android.pad.vm.PictureBookVM

class PictureBookFinishActivity : BaseTitleActivity() {
    val id: String? by lazy {
        intent.getStringExtra("id")
    }

    val pictureBookVM by lazy { getVM(PictureBookVM::class.java) }

    /**
     * This is built on first access in initData, after the body layout exists, so llContainer can
     * be found. It starts in the loading state, and retry repeats the detail request for the same
     * id.
     */
    val stateLayout: StateLayout by lazy {
        StateLayout(this).config(
            loadingLayoutId = R.layout.layout_loading,
            emptyLayoutId = R.layout.layout_empty,
            errorLayoutId = R.layout.layout_error,
            retry = {
                pictureBookVM.getBookDetail(id)
            }
        )
            .showLoading()
            .wrap(findViewById<LinearLayout>(R.id.llContainer))
    }

    override fun getBodyLayout() = R.layout.activity_picture_book_finish

    override fun initView() {
        super.initView()
        setBgColor(Color.parseColor("#FBE6CF"))
        findViewById<ShapeTextView>(R.id.tvPlay).click {
            val intent = Intent(this, RecordPictureBookActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // This targets the same activity as the record button; the only difference is the
            // extra "playback" set to true.
            intent.putExtras(arrayOf("id" to id, "playback" to true).toBundle()!!)
            startActivity(intent)
        }
        findViewById<ShapeTextView>(R.id.tvRecord).click {
            val intent = Intent(this, RecordPictureBookActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(arrayOf("id" to id).toBundle()!!)
            startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        // A missing score counts as "0". The bands are below 20, 20 to 59, 60 to 84, and 85 up, so
        // a score of 72 shows star2 and 85 shows star3.
        stateLayout.observeState(this, pictureBookVM.pictureBook, onSuccess = {
            val score = (pictureBookVM.pictureBook.value!!.score ?: "0").toInt()
            findViewById<TextView>(R.id.tvScore).text = score.toString()
            if (score < 20) {
                findViewById<ImageView>(R.id.ivScore).setImageResource(R.mipmap.star0)
            } else if (score >= 20 && score < 60) {
                findViewById<ImageView>(R.id.ivScore).setImageResource(R.mipmap.star1)
            } else if (score >= 60 && score < 85) {
                findViewById<ImageView>(R.id.ivScore).setImageResource(R.mipmap.star2)
            } else {
                findViewById<ImageView>(R.id.ivScore).setImageResource(R.mipmap.star3)
            }
            findViewById<ImageView>(R.id.ivImage)
                .load(
                    pictureBookVM.pictureBook.value!!.image,
                    isCenterCrop = true,
                    roundRadius = AdaptScreenUtils.pt2Px(10f),
                    isCrossFade = true
                )
        })
        // The request is sent after observeState is registered, so its result reaches the success
        // callback.
        pictureBookVM.getBookDetail(id)
        LiveEventBus.get<Any>("FinishPictureBookFinish").observe(this, Observer {
            finish()
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // This is posted on every destroy, whatever the cause, with an empty string as payload.
        LiveEventBus.get<Any>("RefreshPictureBook").post("")
    }
}
