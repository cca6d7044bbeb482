/*
 * A loading dialog whose content is the dialog_loading_j layout. It is set up only through the
 * nested Builder: the setters record a message and two cancel flags, and create() inflates the
 * layout, hides or fills the message text and applies the flags to a new dialog. Each create()
 * call builds a fresh dialog and view, so one Builder can make several independent dialogs.
 */
package com.mivetia.android.pad.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mivetia.android.pad.R;

/**
 * Description:加载中对话框（转圈 + 可选文字），由 Builder 创建
 */
public class LoadingDialogJ extends Dialog {

    public LoadingDialogJ(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * Both flags start false, so unless a setter changes them neither Back nor an outside tap
         * closes the dialog; only code can dismiss it.
         */
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        /** 提示文字，空则只显示转圈 */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** 返回键能否取消 */
        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        /** 点击外部能否取消 */
        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        public LoadingDialogJ create() {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading_j, null);
            TextView msgText = view.findViewById(R.id.tv_loading_msg);
            // A null or empty message sets the text view to GONE, so the spinner shows alone and
            // no space is kept for text.
            if (TextUtils.isEmpty(message)) {
                msgText.setVisibility(View.GONE);
            } else {
                msgText.setText(message);
            }
            LoadingDialogJ dialog = new LoadingDialogJ(context);
            // Must run before setContentView, because Android refuses a window feature request
            // once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets only the inflated layout show, with no
                // default dialog frame around it.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelOutside);
            return dialog;
        }
    }
}
