/*
 * Shows one picture book's detail. The activity reads a book id from its intent, asks
 * PictureBookVM to load it, and a StateLayout switches between loading, empty, error and content
 * views as the VM's pictureBook LiveData changes. On success the content is bound and click
 * handlers open the record or finish screens. Two LiveEventBus channels let other code reload or
 * close this screen.
 */
package com.mivetia.android.pad.mvp.ui.activity

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.startActivity
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.ShapeLinearLayout
import com.lxj.statelayout.StateLayout
import com.mivetia.android.pad.R
import com.mivetia.android.pad.base.BaseTitleActivity
import com.mivetia.android.pad.vm.PictureBookVM
import com.mivetia.android.pad.widget.StarRatingBar

class PictureBookDetailActivity: BaseTitleActivity() {

    override fun getBodyLayout(): Int = R.layout.activity_picture_book_detail

    /**
     * Null if the intent has no "id" extra; it is passed to getBookDetail unchanged.
     */
    val id by lazy { intent.getStringExtra("id") }
    val pictureBookVM by lazy { getVM(PictureBookVM::class.java) }

    // Retry on the error view reloads the book detail
    val stateLayout by lazy {
        // Built lazily on first use in initData, after the body layout exists, so llContainer can
        // be found and wrapped; the loading view shows at once.
        StateLayout(this@PictureBookDetailActivity).config(R.layout.layout_loading, R.layout.layout_empty, R.layout.layout_error, showLoadingOnce = true) {
            pictureBookVM.getBookDetail(id)
        }
            .showLoading()
            .wrap(findViewById<LinearLayout>(R.id.llContainer))
    }

    override fun initView() {
        super.initView()

    }

    override fun initData() {
        super.initData()
        // Each success re-reads the LiveData value, rebinding the views and replacing the click
        // listeners.
        stateLayout.observeState(this, pictureBookVM.pictureBook, onSuccess = {
            pictureBookVM.pictureBook.value?.run {
                findViewById<ImageView>(R.id.ivImage).load(image, isCenterCrop = true, isCrossFade = true)
                findViewById<TextView>(R.id.tvTitle).text = title
                findViewById<TextView>(R.id.tvDesc).text = content
                // The rating bar is shown only when is_learning equals "2"; score must then be
                // non-null, or !! throws.
                if (is_learning == "2") {
                    findViewById<StarRatingBar>(R.id.ratingBar).visible()
                    findViewById<StarRatingBar>(R.id.ratingBar).setLevel(score!!.toInt())
                }

                findViewById<ImageView>(R.id.ivImage).click {
                    if (is_learning == "2") {
                        startActivity<PictureBookFinishActivity>(
                            "id" to id)
                        finish()
                    }
                }

                // Opens the same screen as llRecord, but also passes read set to true.
                findViewById<ShapeLinearLayout>(R.id.llSee).click {
                    startActivity<RecordPictureBookActivity>(
                        "id" to id, "read" to true)
                }

                findViewById<ShapeLinearLayout>(R.id.llRecord).click {
                    startActivity<RecordPictureBookActivity>(
                        "id" to id)
                }
            }

        })
        pictureBookVM.getBookDetail(id)

        // Both observers are bound to this activity's lifecycle; a refresh event repeats the
        // initial request.
        LiveEventBus.get<Any>("RefreshPictureBook").observe(this, Observer<Any> {
            pictureBookVM.getBookDetail(id)
        })

        LiveEventBus.get<Any>("FinishPictureBookDetail").observe(this, Observer<Any> {
            finish()
        })
    }
}
