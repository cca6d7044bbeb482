/*
 * Page transformer for a ViewPager: the page leaving to the left slides normally, while the page
 * entering from the right holds its place, fading in and growing from 75% to full size.
 */
package com.mivetia.android.pad.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Description:ViewPager 翻页动画：左页正常滑出，右页淡入并由小放大（景深效果）
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        int pageWidth = view.getWidth();
        if (position < -1) {
            // 完全在左侧屏外
            view.setAlpha(0f);
        } else if (position <= 0) {
            // 向左滑出的页：默认滑动
            view.setAlpha(1f);
            view.setTranslationX(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);
        } else if (position <= 1) {
            // 从右侧进入的页：淡入并放大
            view.setAlpha(1 - position);
            // Shifting by -position*width cancels the pager's own slide, so the entering page
            // stays behind the outgoing one instead of moving in.
            view.setTranslationX(pageWidth * -position);
            // Scale goes linearly from MIN_SCALE at position 1 to 1 at position 0; position 0.5
            // gives 0.75 + 0.25*0.5 = 0.875.
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else {
            // 完全在右侧屏外
            view.setAlpha(0f);
        }
    }
}
