// Replacement for AndroidKTX's ShapeLinearLayout (the library is not served): a LinearLayout whose
// background is a GradientDrawable with a fill colour (solid) and corner radius in px (corner).
// A GradientDrawable background from XML (a <shape>) is kept and changed; anything else is replaced.
package com.lxj.androidktx.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout

open class ShapeLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var solid: Int = Color.TRANSPARENT
        set(value) {
            field = value
            shape().setColor(value)
        }

    var corner: Int = 0
        set(value) {
            field = value
            shape().cornerRadius = value.toFloat()
        }

    private fun shape(): GradientDrawable {
        val bg = background
        if (bg is GradientDrawable) return bg.mutate() as GradientDrawable
        val drawable = GradientDrawable()
        drawable.setColor(solid)
        drawable.cornerRadius = corner.toFloat()
        background = drawable
        return drawable
    }
}
