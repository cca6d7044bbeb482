/*
 * White, rounded container that inflates three star images and fills them according to a score
 * passed to setLevel. The init block builds the shape and layout and then calls setLevel(0), so
 * the stars start empty; after that, setLevel redraws all three stars each time it is called.
 */
package com.mivetia.android.pad.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.AdaptScreenUtils
import com.lxj.androidktx.widget.ShapeLinearLayout
import com.mivetia.android.pad.R

/**
 * 星级评分
 **/
class StarRatingBar @JvmOverloads constructor(context: Context,attributeSet: AttributeSet?=null,defStyleAttr:Int = 0)
    : ShapeLinearLayout(context, attributeSet, defStyleAttr) {
    init {
        this.solid = Color.WHITE
        // The 14pt corner radius is converted to pixels through AdaptScreenUtils.
        this.corner = AdaptScreenUtils.pt2Px(14f)
        gravity = Gravity.CENTER
        //容器
        LinearLayout.inflate(context, R.layout.layout_star_ratingbar, this)
        // Must come after the inflate, because setLevel looks up star1 to star3 in the inflated
        // layout.
        setLevel(0)
    }

    /**
     * Holds the raw score last passed to setLevel, not the number of stars.
     */
    var mLevel = 0

    /**
     * 设置 star level
     * [level] 分数：小于20 无星，20~59 一星，60~84 两星，85及以上 三星
     */
    fun setLevel(level:Int){
        mLevel = level
        // Negative scores land here too. For example, 20 gives one star, 84 gives two, and 85 or
        // anything higher, including values above 100, gives three.
        if(mLevel < 20){
            findViewById<ImageView>(R.id.star1).setImageResource(R.mipmap.star_empty)
            findViewById<ImageView>(R.id.star2).setImageResource(R.mipmap.star_empty)
            findViewById<ImageView>(R.id.star3).setImageResource(R.mipmap.star_empty)
        } else if(mLevel >= 20 && mLevel < 60){
            findViewById<ImageView>(R.id.star1).setImageResource(R.mipmap.star_full)
            findViewById<ImageView>(R.id.star2).setImageResource(R.mipmap.star_empty)
            findViewById<ImageView>(R.id.star3).setImageResource(R.mipmap.star_empty)
        }else if(mLevel >= 60 && mLevel < 85){
            findViewById<ImageView>(R.id.star1).setImageResource(R.mipmap.star_full)
            findViewById<ImageView>(R.id.star2).setImageResource(R.mipmap.star_full)
            findViewById<ImageView>(R.id.star3).setImageResource(R.mipmap.star_empty)
        } else{
            findViewById<ImageView>(R.id.star1).setImageResource(R.mipmap.star_full)
            findViewById<ImageView>(R.id.star2).setImageResource(R.mipmap.star_full)
            findViewById<ImageView>(R.id.star3).setImageResource(R.mipmap.star_full)
        }
    }

}
