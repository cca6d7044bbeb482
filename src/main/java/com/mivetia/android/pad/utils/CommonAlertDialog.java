/*
 * Shows the app's dialogs through one shared instance and one shared AlertDialog: a privacy
 * notice, forced and optional version updates, simple alerts and a completion notice. Each show
 * method follows the same path. It returns on a null Activity, lets buildDialog create or reuse
 * the dialog and shows it if hidden. It then swaps the window content for a layout and wires the
 * caller's texts and listeners into it. cancelDialog(true) dismisses the dialog and drops the
 * field, so the next call builds a new one.
 */
package com.mivetia.android.pad.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jess.arms.utils.ArmsUtils;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.mvp.ui.activity.ProtocolActivity;

/**
 * A single instance holding at most one AlertDialog. Every show method reuses it while the Activity
 * it was built for lives, so a second show call replaces the content of the dialog already open
 * rather than stacking a new one.
 */
public class CommonAlertDialog {

    /**
     * Null until the first show call, and null again after cancelDialog(true). Its owner Activity
     * decides in buildDialog whether it is reused.
     */
    private AlertDialog alertDialog;

    /**
     * Returns the same instance on every call. The holder class creates it on first use, under the
     * JVM's class initialization lock.
     */
    public static CommonAlertDialog newInstance() {
        return CommonDialog.COMMON_ALERT_DIALOG;
    }

    /**
     * Does nothing when passed false or when no dialog exists. With true it dismisses the dialog
     * and forgets it, so the next show call builds a new one for its own Activity.
     */
    public void cancelDialog(boolean isShowing) {
        if (isShowing) {
            if (alertDialog != null) {
                alertDialog.dismiss();
                alertDialog = null;
            }
        }
    }

    /**
     * Builds the dialog when none exists or the Activity it was built for is destroyed; a later
     * call with another live Activity keeps the dialog created for the earlier one.
     */
    private void buildDialog(Activity activity) {
        // getOwnerActivity is not null here, because setOwnerActivity follows every create.
        if (alertDialog == null || alertDialog.getOwnerActivity().isDestroyed()) {
            alertDialog = new AlertDialog.Builder(activity, R.style.myCorDialog).create();//创建一个alertDialog对象
            alertDialog.setOwnerActivity(activity);
        }
    }

    private static class CommonDialog {
        private static final CommonAlertDialog COMMON_ALERT_DIALOG = new CommonAlertDialog();
    }

    /**
     * Privacy notice. The title and both button texts come from the caller; the six body pieces
     * and the two document links are fixed here.
     */
    public void showTipsDialog(Activity activity, String title, String agree, String disagree, View.OnClickListener onAgreeListener, View.OnClickListener onDisagreeListener) {
        if (activity == null) {
            return;
        }
        buildDialog(activity);
        //显示
        if (!alertDialog.isShowing()) {
            // show() comes before window.setContentView because AlertDialog installs its own
            // layout when first shown. Content set earlier would be replaced by it.
            alertDialog.show();
        }
        //点击对话框以外的区域是否让对话框消失
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        // If the window is null, the dialog stays shown but none of the content below is set.
        if (window != null) {
            // Replacing the content view throws away the views and listeners of any dialog shown
            // before, so each call must rebind every listener it needs.
            window.setContentView(R.layout.dialog_tips);
            // 600 by 850 dp, converted to pixels; at a density of 2.0 that is 1200 by 1700 px.
            window.setLayout(ArmsUtils.dip2px(activity, 600), ArmsUtils.dip2px(activity, 850));
            TextView tileTv = window.findViewById(R.id.dialog_title);
            LinearLayout agreeTipsTv = window.findViewById(R.id.dialog_agree);
            TextView agreeTipsContentTv = window.findViewById(R.id.dialog_agree_content);
            TextView disagreeTipsTv = window.findViewById(R.id.dialog_disagree);
            TextView tv_content_1 = window.findViewById(R.id.dialog_content_1);
            TextView tv_content_2 = window.findViewById(R.id.dialog_content_2);
            TextView tv_content_3 = window.findViewById(R.id.dialog_content_3);
            TextView tv_content_4 = window.findViewById(R.id.dialog_content_4);
            TextView tv_content_5 = window.findViewById(R.id.dialog_content_5);
            TextView tv_content_6 = window.findViewById(R.id.dialog_content_6);


            tileTv.setText(title);
            agreeTipsContentTv.setText(agree);
            disagreeTipsTv.setText(disagree);
            // Neither button dismisses the dialog on its own. A listener must call
            // cancelDialog(true) if the dialog should close.
            agreeTipsTv.setOnClickListener(onAgreeListener);
            disagreeTipsTv.setOnClickListener(onDisagreeListener);

            // The body is split over six TextViews so that pieces 2 and 4, drawn in a second
            // color, can take their own click listeners.
            tv_content_1.setText(Html.fromHtml("<font color=\"#404040\">感谢您使用本产品，为更好的保障您的个人隐私安全，我们对隐私政策进行了更新，其中具体阐述了将如何收集以及使用您的个人信息，请您先认真阅读</font>"));
            tv_content_2.setText(Html.fromHtml("<font color=\"#F26264\">《用户协议》</font>"));
            tv_content_3.setText(Html.fromHtml("<font color=\"#404040\">以及</font>"));
            tv_content_4.setText(Html.fromHtml("<font color=\"#F26264\">《隐私政策》</font>"));
            tv_content_5.setText(Html.fromHtml("<font color=\"#404040\">，如有</font>"));
            tv_content_6.setText(Html.fromHtml("<font color=\"#404040\">任何疑问，可在微信公众号【示例课堂】留言咨询。如您同意以上政策内容，可以点击【同意并继续】，开始今天的学习。</font>"));

            // Both links open ProtocolActivity and pass the link's own title, with a type of "0"
            // here and "1" for the second link.
            tv_content_2.setOnClickListener(v -> {
                Intent intent = new Intent(activity, ProtocolActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("type", "0");
                ArmsUtils.startActivity(intent);
            });
            tv_content_4.setOnClickListener(v -> {
                Intent intent = new Intent(activity, ProtocolActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("type", "1");
                ArmsUtils.startActivity(intent);
            });
        }
    }

    /**
     * Forced update. Outside touches do not close it and there is no decline button, so
     * onAgreeListener is the one callback wired.
     */
    public void showForceVersionUpdateDialog(Activity activity, String tips, String onCancelTips, String agree, View.OnClickListener onAgreeListener) {
        if (activity == null) {
            return;
        }
        buildDialog(activity);
        //显示
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        //点击对话框以外的区域是否让对话框消失
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_force_version_update);
            // 600 by 720 dp, converted to pixels for the current screen density.
            window.setLayout(ArmsUtils.dip2px(activity, 600), ArmsUtils.dip2px(activity, 720));
            TextView versionUpdateContent = window.findViewById(R.id.version_update_top_tv);
            TextView contentTv = window.findViewById(R.id.dialog_content);
            LinearLayout agreeTipsTv = window.findViewById(R.id.dialog_agree);
            TextView agreeTipsContentTv = window.findViewById(R.id.dialog_agree_content);

            versionUpdateContent.setText(tips);
            contentTv.setText(onCancelTips);
            agreeTipsContentTv.setText(agree);
            agreeTipsTv.setOnClickListener(onAgreeListener);
        }
    }

    /**
     * Optional update. It uses the same sizing as the forced one, plus a decline button whose text
     * and listener come from the caller.
     */
    public void showVersionUpdateDialog(Activity activity, String tips, String onCancelTips, String agree, String disagree, View.OnClickListener onAgreeListener,
                                        View.OnClickListener onDisagreeListener) {
        if (activity == null) {
            return;
        }
        buildDialog(activity);
        //显示
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        //点击对话框以外的区域是否让对话框消失
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_version_update);
            window.setLayout(ArmsUtils.dip2px(activity, 600), ArmsUtils.dip2px(activity, 720));
            TextView versionUpdateContent = window.findViewById(R.id.version_update_top_tv);
            TextView contentTv = window.findViewById(R.id.dialog_content);
            LinearLayout agreeTipsTv = window.findViewById(R.id.dialog_agree);
            TextView agreeTipsContentTv = window.findViewById(R.id.dialog_agree_content);
            TextView disagreeTipsTv = window.findViewById(R.id.dialog_disagree);

            versionUpdateContent.setText(tips);
            contentTv.setText(onCancelTips);
            agreeTipsContentTv.setText(agree);
            disagreeTipsTv.setText(disagree);
            agreeTipsTv.setOnClickListener(onAgreeListener);
            disagreeTipsTv.setOnClickListener(onDisagreeListener);
        }
    }

    /**
     * dialog_agree shows "确定" and runs onAgreeListener, while dialog_disagree shows "取消" and runs
     * onDisagreeListener.
     */
    public void showAlertDialog(Activity activity, String title, String content, View.OnClickListener onAgreeListener, View.OnClickListener onDisagreeListener) {
        if (activity == null) {
            return;
        }
        buildDialog(activity);
        //显示
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        //点击对话框以外的区域是否让对话框消失
        alertDialog.setCanceledOnTouchOutside(true);
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_simple);
            // MATCH_PARENT in both directions, so the window fills the screen.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            TextView tileTv = window.findViewById(R.id.dialog_title);
            TextView contentTv = window.findViewById(R.id.dialog_content);
            TextView disagreeTipsTv = window.findViewById(R.id.dialog_disagree);
            TextView agreeTipsTv = window.findViewById(R.id.dialog_agree);
            ImageView ivCancel = window.findViewById(R.id.iv_cancel);


            tileTv.setText(title);
            contentTv.setText(content);
            agreeTipsTv.setText("确定");
            disagreeTipsTv.setText("取消");

            // The close icon dismisses through cancelDialog(true) and so also clears the field. An
            // outside touch, which only this dialog allows, dismisses without clearing it, and
            // buildDialog then reuses the same dialog.
            ivCancel.setOnClickListener(v -> {
                cancelDialog(true);
            });

            agreeTipsTv.setOnClickListener(onAgreeListener);
            disagreeTipsTv.setOnClickListener(onDisagreeListener);
        }
    }

    /**
     * Same wiring as showAlertDialog, but the caller supplies the texts: agreeTips goes on
     * dialog_agree together with onAgreeListener.
     */
    public void showAlertDialogNo(Activity activity, String title, String content, View.OnClickListener onAgreeListener,
                                  View.OnClickListener onDisagreeListener, String agreeTips, String disagreeTips) {
        if (activity == null) {
            return;
        }
        buildDialog(activity);
        //显示
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        //点击对话框以外的区域是否让对话框消失
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        if (window != null) {
            // This layout has no close icon wired, and outside touches are ignored, unlike in
            // showAlertDialog.
            window.setContentView(R.layout.dialog_simple_no);
            // The dialog takes its layout's size in both directions.
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            TextView tileTv = window.findViewById(R.id.dialog_title);
            TextView contentTv = window.findViewById(R.id.dialog_content);
            TextView disagreeTipsTv = window.findViewById(R.id.dialog_disagree);
            TextView agreeTipsTv = window.findViewById(R.id.dialog_agree);

            tileTv.setText(title);
            contentTv.setText(content);
            agreeTipsTv.setText(agreeTips);
            disagreeTipsTv.setText(disagreeTips);

            agreeTipsTv.setOnClickListener(onAgreeListener);
            disagreeTipsTv.setOnClickListener(onDisagreeListener);
        }
    }

    /**
     * 展示完成提示
     */
    public void showCompleteDialog(Activity activity, View.OnClickListener onCloseListener) {
        if (activity == null) {
            return;
        }
        buildDialog(activity);
        //显示
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        //点击对话框以外的区域是否让对话框消失
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_complete);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            ImageView ivCancel = window.findViewById(R.id.iv_cancel);


            // The close icon runs only the caller's listener. Nothing here dismisses the dialog on
            // that click, so it stays open unless the listener closes it, for instance through
            // cancelDialog(true).
            ivCancel.setOnClickListener(onCloseListener);
        }
    }
}
