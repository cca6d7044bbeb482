// Replacement for AndroidKTX's ShapeTextView (the library is not served): a TextView whose background
// fill colour is set with setMSolid (Kotlin: mSolid). A GradientDrawable background from XML (a <shape>)
// is kept and recoloured, so its corners and stroke stay; anything else is replaced by a plain fill.
package com.lxj.androidktx.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {
    private int mSolid = Color.TRANSPARENT;

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMSolid() {
        return mSolid;
    }

    public void setMSolid(int solid) {
        mSolid = solid;
        Drawable bg = getBackground();
        if (bg instanceof GradientDrawable) {
            ((GradientDrawable) bg.mutate()).setColor(solid);
        } else {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(solid);
            setBackground(drawable);
        }
    }
}
