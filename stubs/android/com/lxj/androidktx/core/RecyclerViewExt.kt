// Replacement for AndroidKTX's RecyclerView extensions (the library is not served): layout managers,
// a colour divider and a one-layout adapter bound to a list.
package com.lxj.androidktx.core

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Vertical list, or a vertical grid with [spanCount] columns when it is above 0. */
fun RecyclerView.vertical(spanCount: Int = 0): RecyclerView {
    layoutManager = if (spanCount > 0) GridLayoutManager(context, spanCount)
    else LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    return this
}

/** A line of [size] px in [color] below every item. */
fun RecyclerView.divider(color: Int, size: Int = 1): RecyclerView {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        private val paint = Paint().apply { this.color = color }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(0, 0, 0, size)
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val top = child.bottom.toFloat()
                c.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + size, paint)
            }
        }
    })
    return this
}

/** Shows [dataList] (the same list object, so changes to it show after a notify) with [layoutId]. */
fun <T> RecyclerView.bindData(
    dataList: List<T>,
    layoutId: Int,
    bindFn: (holder: ViewHolder, t: T, position: Int) -> Unit
): RecyclerView {
    adapter = object : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

        override fun getItemCount(): Int = dataList.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            bindFn(holder, dataList[position], position)
        }
    }
    return this
}

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(id: Int): T {
        var view = views.get(id)
        if (view == null) {
            view = itemView.findViewById(id)
            views.put(id, view)
        }
        return view as T
    }
}
