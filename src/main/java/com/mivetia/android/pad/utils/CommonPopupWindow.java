package com.mivetia.android.pad.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetia.android.pad.R;

/**
 * One shared instance keeping a single PopupWindow across calls.
 */
public class CommonPopupWindow {

    private PopupWindow popupWindow;

    public static CommonPopupWindow newInstance() {
        return CommonPopupWindowDialog.COMMON_WINDOW_DIALOG;
    }

    private static class CommonPopupWindowDialog {
        private static final CommonPopupWindow COMMON_WINDOW_DIALOG = new CommonPopupWindow();
    }

    public void showPaintWindow(Activity activity, View anchor) {
        if (activity == null) {
            return;
        }
        // The popup is built around the view inflated on the first call and is reused after that
        // within the same activity; a call from another activity builds it anew for that one.
        View contentView = View.inflate(activity, R.layout.layout_popupwindow, null);
        if (popupWindow == null || popupWindow.getContentView().getContext() != activity) {
            popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerview);
        // Outside touches only dismiss the popup on older platforms when a background is set.
        // Focusable lets it take key events such as back.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(anchor);
    }
}
