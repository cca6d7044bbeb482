/*
 * A GridView that measures itself to the full height of its content, so it can sit inside a
 * scrolling layout or dialog without scrolling itself.
 */
package com.mivetia.android.pad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Description:不滚动的 GridView：高度按全部内容测量，放在对话框/滚动布局中使用
 */
public class SelfGridView extends GridView {

    public SelfGridView(Context context) {
        super(context);
    }

    public SelfGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelfGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A very large AT_MOST height lets GridView measure every row; shifting MAX_VALUE right by
        // 2 keeps the size inside the bits MeasureSpec leaves for size, because its top two bits
        // hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
