/*
 * Calls onLoadMore when a scroll toward the end comes to rest with the last item visible.
 * onScrolled records the direction of the latest scroll step, and onScrollStateChanged checks that
 * direction on idle together with the last visible position. Layout managers that are not a
 * LinearLayoutManager or a subclass of it never trigger it.
 */
package com.mivetia.android.pad.widget;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description:列表滑到末尾时回调 onLoadMore()，横向和纵向的 LinearLayoutManager 都适用
 */
public abstract class OnLoadMoreListener extends RecyclerView.OnScrollListener {

    /** 本次滑动是否朝末尾方向（向右/向下） */
    private boolean isScrollingToEnd = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only an idle state that follows a forward scroll goes on, so coming to rest after
        // scrolling back does not load.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !isScrollingToEnd) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            int lastVisible = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
            int itemCount = manager.getItemCount();
            // An empty list never triggers; with 20 items the last visible position must be 19.
            if (itemCount > 0 && lastVisible == itemCount - 1) {
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only the latest step counts; any positive dx or dy means a move toward higher positions.
        isScrollingToEnd = dx > 0 || dy > 0;
    }

    /** 加载更多 */
    public abstract void onLoadMore();
}
