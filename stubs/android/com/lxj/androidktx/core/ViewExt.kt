// Replacement for AndroidKTX's view extensions (the library is not served): click listener,
// visibility and enabled switches, and ImageView.load over Glide 4.
package com.lxj.androidktx.core

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

fun <T : View> T.click(action: (view: View) -> Unit): T {
    setOnClickListener { action(it) }
    return this
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

/**
 * Loads [url] (a URL, a file path, a resource id...) with Glide. [placeholder] and [error] are
 * drawable ids (0 = none); center-crop is applied before the circle or the rounded corners.
 */
fun ImageView.load(
    url: Any?,
    placeholder: Int = 0,
    error: Int = 0,
    isCircle: Boolean = false,
    isCenterCrop: Boolean = false,
    roundRadius: Int = 0,
    isCrossFade: Boolean = false
) {
    val transforms = ArrayList<Transformation<Bitmap>>()
    if (isCenterCrop) transforms.add(CenterCrop())
    if (isCircle) transforms.add(CircleCrop()) else if (roundRadius > 0) transforms.add(RoundedCorners(roundRadius))
    var options = RequestOptions()
    if (placeholder != 0) options = options.placeholder(placeholder)
    if (error != 0) options = options.error(error)
    if (transforms.size == 1) options = options.transform(transforms[0])
    else if (transforms.size > 1) options = options.transform(MultiTransformation(transforms))
    var request = Glide.with(this).load(url).apply(options)
    if (isCrossFade) request = request.transition(DrawableTransitionOptions.withCrossFade())
    request.into(this)
}
