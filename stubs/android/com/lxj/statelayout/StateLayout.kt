// Replacement for the StateLayout library (not served): a FrameLayout that shows one of four states
// over its content - loading, empty, error (tap to retry) or the content itself. Without layout ids
// it uses built-in views made in code (a progress circle, a text for empty and for error). It wraps a
// view or an activity's content (wrap), or takes its first XML child as the content.
package com.lxj.statelayout

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private enum class Shown { Loading, Empty, Error, Content }

    private var shown = Shown.Content
    private var contentView: View? = null
    private var loadingView: View? = null
    private var emptyView: View? = null
    private var errorView: View? = null

    private var loadingLayoutId = 0
    private var emptyLayoutId = 0
    private var errorLayoutId = 0
    private var emptyText: String? = null
    private var showLoadingOnce = false
    private var hasShownLoading = false
    private var retryAction: (() -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 0) contentView = getChildAt(0)
    }

    /**
     * Sets up the state views. Layout ids of 0 use the built-in views; the `...ResId` names and
     * `onRetry` are the same settings as `...Id` and `retry`. The options between `emptyText` and
     * `showLoadingOnce` keep their places for positional callers; only their defaults are supported.
     *
     * @param emptyText text of the built-in empty view
     * @param showLoadingOnce only the first loading is shown; later ones keep the current view
     */
    fun config(
        loadingLayoutId: Int = 0,
        emptyLayoutId: Int = 0,
        errorLayoutId: Int = 0,
        emptyText: String? = null,
        emptyIcon: Int = 0,
        enableLoadingShadow: Boolean = false,
        switchAnimDuration: Long = 0L,
        enableTouchWhenLoading: Boolean = false,
        defaultShowLoading: Boolean = false,
        noEmptyAndError: Boolean = false,
        retryOnEmpty: Boolean = false,
        showLoadingOnce: Boolean = false,
        loadingLayoutResId: Int = 0,
        emptyLayoutResId: Int = 0,
        errorLayoutResId: Int = 0,
        retry: (() -> Unit)? = null,
        onRetry: (() -> Unit)? = null
    ): StateLayout {
        this.loadingLayoutId = if (loadingLayoutId != 0) loadingLayoutId else loadingLayoutResId
        this.emptyLayoutId = if (emptyLayoutId != 0) emptyLayoutId else emptyLayoutResId
        this.errorLayoutId = if (errorLayoutId != 0) errorLayoutId else errorLayoutResId
        if (emptyText != null) this.emptyText = emptyText
        this.showLoadingOnce = showLoadingOnce
        (onRetry ?: retry)?.let { retryAction = it }
        // Views built with the old settings are rebuilt on their next use.
        listOf(loadingView, emptyView, errorView).forEach { if (it != null) removeView(it) }
        loadingView = null
        emptyView = null
        errorView = null
        switchTo(shown)
        return this
    }

    fun showLoading(): StateLayout {
        if (showLoadingOnce && hasShownLoading && shown != Shown.Loading) return this
        hasShownLoading = true
        switchTo(Shown.Loading)
        return this
    }

    fun showEmpty(): StateLayout {
        switchTo(Shown.Empty)
        return this
    }

    fun showError(): StateLayout {
        switchTo(Shown.Error)
        return this
    }

    fun showContent(): StateLayout {
        switchTo(Shown.Content)
        return this
    }

    /** Puts this layout in [view]'s place in its parent, with [view] as the content. */
    fun wrap(view: View?): StateLayout {
        if (view == null) return this
        val parent = view.parent as? ViewGroup
        if (parent != null) {
            val index = parent.indexOfChild(view)
            val params = view.layoutParams
            parent.removeView(view)
            parent.addView(this, index, params)
        }
        contentView?.let { removeView(it) }
        addView(view, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        contentView = view
        switchTo(shown)
        return this
    }

    /** Wraps the root view of the activity's content. */
    fun wrap(activity: Activity): StateLayout =
        wrap(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    private fun switchTo(target: Shown) {
        shown = target
        val stateView = when (target) {
            Shown.Loading -> loadingView ?: createLoadingView().also { loadingView = it }
            Shown.Empty -> emptyView ?: createEmptyView().also { emptyView = it }
            Shown.Error -> errorView ?: createErrorView().also { errorView = it }
            Shown.Content -> null
        }
        if (stateView != null && stateView.parent == null) addView(stateView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        contentView?.visibility = if (target == Shown.Content) View.VISIBLE else View.INVISIBLE
        listOf(loadingView, emptyView, errorView).forEach {
            it?.visibility = if (it === stateView) View.VISIBLE else View.GONE
        }
        stateView?.bringToFront()
    }

    private fun inflate(layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, this, false)

    private fun createLoadingView(): View {
        val view = if (loadingLayoutId != 0) inflate(loadingLayoutId) else FrameLayout(context).apply {
            addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        // A clickable view takes the touches, so the content below cannot be used while loading.
        view.isClickable = true
        return view
    }

    private fun createEmptyView(): View {
        val view = if (emptyLayoutId != 0) inflate(emptyLayoutId) else textView(emptyText ?: "暂无数据")
        view.isClickable = true
        return view
    }

    private fun createErrorView(): View {
        val view = if (errorLayoutId != 0) inflate(errorLayoutId) else textView("加载失败，点击重试")
        view.setOnClickListener { retry() }
        return view
    }

    private fun retry() {
        val action = retryAction ?: return
        showLoading()
        action()
    }

    private fun textView(label: String): View = TextView(context).apply {
        text = label
        setTextColor(Color.GRAY)
        gravity = Gravity.CENTER
    }
}
