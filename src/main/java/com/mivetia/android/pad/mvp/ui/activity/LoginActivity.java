/*
 * Phone-number login screen that requests an SMS code and hands off to LoginAuthActivity. initData
 * closes any open MainActivity, shows a terms dialog on first use, and watches the phone field to
 * enable the get-code button. A country dialog fills the injected dataList from a string array and
 * lets the user change the dial prefix. Once the agreement box is checked, tapping get-code sends
 * phone, send type and country to the presenter, which calls parseGetSms with the reply. Cancel
 * and back both finish this screen and reopen MainActivity.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerLoginComponent;
import com.mivetia.android.pad.mvp.contract.LoginContract;
import com.mivetia.android.pad.mvp.presenter.LoginPresenter;
import com.mivetia.android.pad.mvp.ui.adapter.CountryChooseAdapter;
import com.mivetia.android.pad.mvp.ui.entity.CountryChooseItemEntity;
import com.mivetia.android.pad.utils.CommonAlertDialog;
import com.mivetia.android.pad.utils.StatusBarUtil;
import com.mivetia.android.pad.utils.YiYiUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 登录
 */

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, CustomAdapt {

    @BindView(R.id.cb_agree) CheckBox cb_agree;
    @BindView(R.id.et_phone_no) EditText et_phone_no;
    @BindView(R.id.ll_phone_area) LinearLayout ll_phone_area;
    @BindView(R.id.tv_phone_area) TextView tv_phone_area;
    @BindView(R.id.tv_get_sms_code) TextView tv_get_sms_code;
    /**
     * Used by the country dialog; its item clicks read the chosen entry from dataList by position.
     */
    @Inject CountryChooseAdapter mAdapter;
    /**
     * Cleared and refilled each time the country dialog opens or its search text changes.
     */
    @Inject List<CountryChooseItemEntity> dataList;
    /**
     * Kept as a field so onDestroy can dismiss the dialog if it is still open.
     */
    AlertDialog countryChoose;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login; //如果你不需要框架帮你构建 View ,请返回0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Finishes a running MainActivity found through AppManager, because cancel and back start
        // a new one.
        Activity mainActivity = AppManager.getAppManager().findActivity(MainActivity.class);
        if (mainActivity != null) {
            mainActivity.finish();
        }

        LogUtils.debugInfo("LoginActivity：" + "宽度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenWidth(this)) + "-" + "高度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenHeidth(this)));

        // On first use a terms dialog appears: agreeing saves the flag as false, closes the dialog
        // and checks the box, while disagreeing finishes this screen. On later visits the box
        // starts checked.
        if (PreferenceData.loadNeedsTips(this)) {
            View.OnClickListener mOnClickListener = v -> {
                PreferenceData.saveNeedsTips(LoginActivity.this, false);
                CommonAlertDialog.newInstance().cancelDialog(true);
                cb_agree.setChecked(true);
            };
            View.OnClickListener mCancelOnClickListener = v -> LoginActivity.this.finish();
            // Skips showing the dialog when the activity is already finishing.
            if (!isFinishing()) {
                CommonAlertDialog.newInstance().showTipsDialog(LoginActivity.this, getString(R.string.tips_title), getString(R.string.tips_agree), getString(R.string.tips_disagree), mOnClickListener, mCancelOnClickListener);
            }
        }else {
            cb_agree.setChecked(true);
        }
        // NeedsCheck is saved as true once a code is requested with the box checked, so later
        // visits start with it ticked.
        if (PreferenceData.loadNeedsCheck(this)) {
            cb_agree.setChecked(true);
        }

        // 添加监听
        et_phone_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluates the get-code button after every edit of the phone field.
                getCodeBtn();
            }
        });
    }

    /**
     * 时效按钮判断
     */
    private void getCodeBtn() {
        // For example, with "+86" a 10-digit number leaves the button disabled with the plain
        // drawable, while 11 digits enables it with the _red drawable. Any other prefix enables it
        // as soon as the field is non-empty. An empty field always disables it.
        String phoneNo = et_phone_no.getText().toString();
        if ((phoneNo.equals("") ||
                (tv_phone_area.getText().toString().equals("+86") && phoneNo.length() != 11))) {
            tv_get_sms_code.setEnabled(false);
            tv_get_sms_code.setBackground(getResources().getDrawable(R.drawable.shape_get_sms_code));
        } else if ((tv_phone_area.getText().toString().equals("+86") && phoneNo.length() == 11) ||
                !tv_phone_area.getText().toString().equals("+86")) {
            tv_get_sms_code.setEnabled(true);
            tv_get_sms_code.setBackground(getResources().getDrawable(R.drawable.shape_get_sms_code_red));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on ACTION_DOWN; the event is still passed to super so the tap itself is
        // handled normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @param v     焦点
     * @param event 点击事件
     * @return 是否隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Hides the keyboard only when an EditText has focus and the tap lands outside it. For a
        // field at left 100, top 200, 300 wide and 60 high, a tap at (150,230) keeps the keyboard
        // and (50,230) hides it. Edges count as outside.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token means there is no window to hide the keyboard from, so nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.iv_cancel, R.id.ll_phone_area, R.id.tv_get_sms_code, R.id.tv_user, R.id.tv_ys})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel://取消
                // Replaces the login screen with MainActivity, fading between them.
                finish();
                startActivity(new Intent(this, MainActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.ll_phone_area://国家选择
                showCountryChooseDialog();
                break;
            case R.id.tv_get_sms_code://获取验证码
                // Nothing is sent unless the agreement box is checked, and the request goes out
                // only when YiYiUtils.isFastClick() returns true.
                if (cb_agree.isChecked()) {
                    PreferenceData.saveNeedsCheck(this, true);
                    if (YiYiUtils.isFastClick()) {
                        Map<String, String> map = new HashMap<>();
                        map.put("phone", et_phone_no.getText().toString());
                        // send is "1" for the +86 prefix and "2" for any other; country is the
                        // prefix without '+', so "+852" becomes "852".
                        map.put("send", tv_phone_area.getText().toString().equals("+86") ? "1" : "2");
                        map.put("country", tv_phone_area.getText().toString().replace("+", ""));
                        mPresenter.getSms(map);
                    }
                } else {
                    // The toast is shown with the system density rather than the activity's
                    // scaling, which is then restored to the same 1920 dp base width that
                    // getSizeInDp returns.
                    AutoSize.cancelAdapt(this);
                    ArmsUtils.makeText(this, "请阅读勾选用户协议和隐私政策");
                    AutoSize.autoConvertDensity(this, 1920, true);
                }
                break;
            case R.id.tv_user://用户协议
                Intent intent_user = new Intent(this, ProtocolActivity.class);
                intent_user.putExtra("title", "用户协议");
                intent_user.putExtra("type", "0");
                ArmsUtils.startActivity(intent_user);
                break;
            case R.id.tv_ys://隐私政策
                Intent intent_ys = new Intent(this, ProtocolActivity.class);
                intent_ys.putExtra("title", "隐私政策");
                intent_ys.putExtra("type", "1");
                ArmsUtils.startActivity(intent_ys);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves like cancel but without the fade transition.
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    private void showCountryChooseDialog() {
        // A new dialog is built on every open, and the field is overwritten with it.
        countryChoose = new AlertDialog.Builder(this, R.style.myCorDialog).create();
        // The window content is replaced after show(), so the custom layout takes the place of the
        // alert's own content.
        countryChoose.show();
        countryChoose.setCanceledOnTouchOutside(true);
        Window win = countryChoose.getWindow();
        final String[] country;
        if (win != null) {
            win.setContentView(R.layout.dialog_country_choose);
            // Sizes the dialog to 980 by 1030 dp, converted to pixels.
            win.setLayout(ArmsUtils.dip2px(this, 980), ArmsUtils.dip2px(this, 1030));
            EditText et_country_search = win.findViewById(R.id.et_country_search);
            RecyclerView rv_country_list = win.findViewById(R.id.rv_country_list);
            rv_country_list.setLayoutManager(new LinearLayoutManager(this));
            rv_country_list.setAdapter(mAdapter); // 设置adapter
            // Closes the dialog, copies the chosen prefix into the area label and re-evaluates the
            // button, since the 11-digit rule only applies to +86.
            mAdapter.setOnItemClickListener((view, viewHolder, item, position) -> {
                countryChoose.dismiss();
                tv_phone_area.setText(dataList.get(position).getPhoneArea());
                getCodeBtn();
            }); // 设置Item的点击事件

            // 添加数据
            country = getResources().getStringArray(R.array.country_code_list_zh);
            // Clearing first keeps entries from being duplicated when the dialog is opened again.
            dataList.clear();
            for (int i = 0; i < country.length; i++) {
                addData(country, i);
            }
            mAdapter.notifyDataSetChanged();

            // 搜索框监听
            et_country_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty search restores the full list. Otherwise it keeps each raw entry
                    // that contains the text as a case-sensitive substring, so both names and code
                    // digits match.
                    String chooseName = et_country_search.getText().toString();
                    if (chooseName.equals("")) {
                        dataList.clear();
                        for (int i = 0; i < country.length; i++) {
                            addData(country, i);
                        }
                    } else {
                        dataList.clear();
                        for (int i = 0; i < country.length; i++) {
                            if (country[i].contains(chooseName)) {
                                addData(country, i);
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });

            // Clearing these flags lets the dialog take focus and receive keyboard input for the
            // search field; the soft keyboard is then requested visible.
            win.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM); // 当前Activity不变，焦点在Dialog
            win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    private void addData(String[] country, int i) {
        CountryChooseItemEntity itemEntity = new CountryChooseItemEntity();
        // Each entry is expected to hold a '+' separating name from code, and spaces are removed
        // from both parts. For example, "Name +44" gives the name "Name" and the area "+44".
        itemEntity.setCountryName(country[i].split("\\+")[0].replaceAll(" ", ""));
        itemEntity.setPhoneArea("+" + country[i].split("\\+")[1].replaceAll(" ", ""));
        dataList.add(itemEntity);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the terms dialog and the country list if still open, so neither outlives this
        // activity's window.
        CommonAlertDialog.newInstance().cancelDialog(true);
        // countryChoose is null if the country dialog was never opened.
        if (countryChoose != null) {
            countryChoose.dismiss();
        }
    }

    @Override
    public void parseGetSms(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // The code is compared as a string. "0" opens LoginAuthActivity with the same three values
        // as the request, "-1" shows the decoded msg, and any other code does nothing.
        if (jsonObject.getString("code").equals("0")) {
            Intent intent = new Intent(this, LoginAuthActivity.class);
            intent.putExtra("phone", et_phone_no.getText().toString());
            intent.putExtra("send", tv_phone_area.getText().toString().equals("+86") ? "1" : "2");
            intent.putExtra("country", tv_phone_area.getText().toString().replace("+", ""));
            // Values are read from the fields when the reply arrives, so edits made while waiting
            // are what get passed on.
            launchActivity(intent);
        } else if (jsonObject.getString("code").equals("-1")) {
            // As on the get-code click, the toast is shown unscaled and the 1920 dp scaling is
            // then restored.
            AutoSize.cancelAdapt(this);
            ArmsUtils.makeText(this, YiYiUtils.UnicodeToCN(jsonObject.getString("msg")));
            AutoSize.autoConvertDensity(this, 1920, true);
        }
    }

    @Override
    public boolean isBaseOnWidth() { //是否按照宽度进行等比例适配 (为了保证在高宽比不同的屏幕上也能正常适配, AutoSize 会以 View 的宽度或高度为基准进行适配)
        // Scales by screen width, against the 1920 dp base returned by getSizeInDp.
        return true;
    }

    @Override
    public float getSizeInDp() { //返回 AutoSize 的适配值, 单位 dp, AndroidAutoSize 会将这个值作为分母,以 deviceSize 作为分子来计算出最终的适配比例
        return 1920;

    }
}
