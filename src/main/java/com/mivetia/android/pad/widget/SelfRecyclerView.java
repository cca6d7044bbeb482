/*
 * A RecyclerView subclass that adds no behavior. Its three constructors only pass their arguments
 * on, covering creation from code and inflation from XML, with or without a default style.
 */
package com.mivetia.android.pad.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description:项目自用的 RecyclerView（布局中使用），行为同 RecyclerView
 */
public class SelfRecyclerView extends RecyclerView {

    public SelfRecyclerView(Context context) {
        super(context);
    }

    public SelfRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SelfRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
