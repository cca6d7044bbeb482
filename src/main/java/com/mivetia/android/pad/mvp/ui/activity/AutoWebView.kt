/*
 * Subclasses WhiteboardView so that code outside it can react whenever the over-scroll mode is
 * set, by registering one ItemOnClickInterface through setItemOnClickInterface.
 */
package com.mivetia.android.pad.mvp.ui.activity

import android.content.Context
import android.util.AttributeSet

import com.herewhite.sdk.WhiteboardView

class AutoWebView : WhiteboardView  {

    /**
     * Holds one listener at a time, and a later registration replaces it. If the superclass calls
     * setOverScrollMode during construction, this is still null, so the safe call skips it.
     */
    private var itemOnClickInterface: ItemOnClickInterface?= null

    constructor(context: Context) : super(context) { }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    // The listener is notified every time the over-scroll mode is set
    override fun setOverScrollMode(mode: Int) {
        super.setOverScrollMode(mode)
        itemOnClickInterface?.onItemClick()
    }

    interface ItemOnClickInterface {
        fun onItemClick()
    }

    fun setItemOnClickInterface(itemOnClickInterface: ItemOnClickInterface){
        this.itemOnClickInterface = itemOnClickInterface
    }

}
