/*
 * Keeps a paged list for a RecyclerView and serves as its SmartRefreshLayout's refresh and
 * load-more listener. refresh resets page to 1 and loadMore advances it, both calling the
 * subclass's load; processData folds a page result into listData and posts a state. Observers set
 * up in bindRecyclerView then redraw the adapter, pick empty or content, and stop the refresh
 * animations.
 */
package com.mivetia.android.pad.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.mivetia.android.pad.base.BasePageResult

abstract class PagerVM<T> : ViewModel(), OnRefreshLoadMoreListener {
    /**
     * 当前页
     */
    var page = 1

    /**
     * 每页显示条数
     */
    var pageSize = 20

    /**
     * 是否还有更多数据
     */
    var hasMore = true

    /**
     * 列表数据
     */
    var listData = StateLiveData<ArrayList<T>>()

    init {
        // Starts non-null so processData's clear and addAll act on a real list rather than being
        // skipped by the null-safe calls.
        listData.value = arrayListOf()
    }

    open fun bindRecyclerView(
        owner: LifecycleOwner,
        rv: RecyclerView?,
        smartRefresh: SmartRefreshLayout?,
        stateLayout: StateLayout? = null,
        firstShowLoading: Boolean = false,
        emptyText: String = "暂无数据",
        onDataUpdate: (() -> Unit)? = null
    ) {

        stateLayout?.config(emptyText = emptyText)
        //监听列表数据变化通知刷新界面
        listData.observe(owner) {
            rv?.adapter?.notifyDataSetChanged()
            onDataUpdate?.invoke()
            stateLayout?.run { if (listData.value.isNullOrEmpty()) showEmpty() else showContent() }
        }
        // Fires for empty and error states too, so the animations stop on failure; hasMore is
        // already updated when processData posts.
        listData.state.observe(owner) {
            smartRefresh?.finishRefresh()
            smartRefresh?.finishLoadMore()
            smartRefresh?.setNoMoreData(!hasMore)
        }
        smartRefresh?.setOnRefreshLoadMoreListener(this)
        if (firstShowLoading && stateLayout != null) {
            stateLayout?.showLoading()
            refresh()
        } else {
            // Without a state layout, autoRefresh is posted to the view's queue; it reaches
            // refresh through the listener set just above, which must come first.
            smartRefresh?.post {
                smartRefresh?.autoRefresh()
            }
        }
    }

    /**
     * 刷新
     */
    open fun refresh() {
        page = 1
        load()
    }

    /**
     * 加载更多
     */
    open fun loadMore() {
        if (hasMore) {
            page++
            load()
        }
    }

    /**
     * 加载数据，子类实现
     */
    abstract fun load()

    /**
     * 处理数据
     */
    open fun processData(listWrapper: BasePageResult<T>?, nullIsEmpty: Boolean = true) {
        if (listWrapper == null) {
            // A failed load-more gives its page back, so the next load-more asks for it again.
            if (page > 1) page--
            if (nullIsEmpty){
                listData.postEmpty(null)
            }else{
                listData.postError()
            }
        } else {
            // A first-page result replaces the list: 40 loaded items become just this page's
            // items.
            if (page == 1) listData.value?.clear()
            val items = listData.value
            if (listWrapper.list.isNullOrEmpty()) {
                hasMore = false
                listData.postEmpty(items)
            } else {
                hasMore = true
                // Non-null here, as the branch above handled null or empty.
                items?.addAll(listWrapper.list!!)
                listData.postValueAndSuccess(items ?: arrayListOf())
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMore()
    }
}
