/*
 * Runs the SMS-code login step. Phone, send and country arrive as Intent extras, and a 60-second
 * resend countdown starts at once. Four EditText boxes act as one code field: typing moves focus
 * to the first empty box and Delete steps backwards. Once all four hold text, focus() calls
 * login(), which joins them into the code sent through the presenter. The presenter answers
 * through parsePostLogin and parseGetSms. The shared timer field is restarted on each resend and
 * cancelled on a successful login and in onDestroy.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerLoginAuthComponent;
import com.mivetia.android.pad.mvp.contract.LoginAuthContract;
import com.mivetia.android.pad.mvp.presenter.LoginAuthPresenter;
import com.mivetia.android.pad.utils.StatusBarUtil;
import com.mivetia.android.pad.utils.YiYiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

public class LoginAuthActivity extends BaseActivity<LoginAuthPresenter> implements LoginAuthContract.View, View.OnFocusChangeListener, CustomAdapt {

    @BindView(R.id.tv_last)
    TextView tv_last;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_phone_code_x)
    EditText code_x;
    @BindView(R.id.et_phone_code_xx)
    EditText code_xx;
    @BindView(R.id.et_phone_code_xxx)
    EditText code_xxx;
    @BindView(R.id.et_phone_code_xxxx)
    EditText code_xxxx;
    /**
     * Reused by login(), so each attempt overwrites the same five keys rather than building a new
     * map.
     */
    Map<String, String> request = new HashMap<>();
    String phone;//手机号
    /**
     * Taken unchanged from the Intent and sent with both the login and the resend requests, like
     * country below.
     */
    String send;
    String country;
    /**
     * Holds the countdown most recently started by startCountDown().
     */
    CountDownTimer timer;


    /**
     * The order of this list is the box order that focus() and OnKeyListener walk; it is filled in
     * initData.
     */
    List<EditText> mEdits = new ArrayList<EditText>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginAuthComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login_auth;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        // 设置透明状态栏
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        phone = getIntent().getStringExtra("phone");
        send = getIntent().getStringExtra("send");
        country = getIntent().getStringExtra("country");
        tv_phone.setText("已发送至" + phone);
        // Starting the countdown here keeps the resend label disabled for the first 60 seconds.
        startCountDown();
        mEdits.add(code_x);
        mEdits.add(code_xx);
        mEdits.add(code_xxx);
        mEdits.add(code_xxxx);
        code_x.setFocusable(true);
        code_x.setFocusableInTouchMode(true);
        // Focusing the first box lets typing start there without a tap.
        code_x.requestFocus();
        code_x.addTextChangedListener(new MyTextWatcher());
        code_xx.addTextChangedListener(new MyTextWatcher());
        code_xxx.addTextChangedListener(new MyTextWatcher());
        code_xxxx.addTextChangedListener(new MyTextWatcher());
        // code_x gets no key listener, so OnKeyListener only sees boxes at index 1 to 3 and its i
        // - 1 lookup stays in range.
        code_xx.setOnKeyListener(new OnKeyListener());
        code_xxx.setOnKeyListener(new OnKeyListener());
        code_xxxx.setOnKeyListener(new OnKeyListener());
        code_x.setOnFocusChangeListener(this);
        code_xx.setOnFocusChangeListener(this);
        code_xxx.setOnFocusChangeListener(this);
        code_xxxx.setOnFocusChangeListener(this);
        // Resend builds a fresh map with only phone, send and country, unlike login(), and acts
        // only when YiYiUtils.isFastClick() returns true.
        tv_last.setOnClickListener(v -> {
            if (YiYiUtils.isFastClick()) {
                Map<String, String> request = new HashMap<>();
                request.put("phone", phone);
                request.put("send", send);
                request.put("country", country);
                mPresenter.getSms(request);
                startCountDown();
            }
        });
    }

    /**
     * Handles Delete on boxes 2 to 4. An empty box clears the one before it; a filled box clears
     * itself. Example: boxes "1","2","" with focus on the third box, so Delete clears box 2 and
     * focus() then moves focus to box 2.
     */
    private class OnKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Acting on ACTION_DOWN alone means one press, a down plus an up, clears only one box.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                for (int i = 0; i < mEdits.size(); i++) {
                    if (v == mEdits.get(i)) {
                        if (mEdits.get(i).getText().toString().equals("")) {
                            mEdits.get(i - 1).setText("");
                        } else {
                            mEdits.get(i).setText("");
                        }

                        // Needed because clearing a box gives afterTextChanged an empty text,
                        // which does not call focus().
                        focus();
                    }
                }
                // Consuming the Delete event stops the EditText's own delete handling from running
                // as well.
                return true;
            }

            // Other keys are not consumed, so normal typing still reaches the box.
            return false;
        }


    }

    private class MyTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text is skipped so clearing a box does not move focus; OnKeyListener moves it
            // instead.
            if (s.length() != 0) {
                // 输入完一个输入框光标自动跳到下一个输入框
                focus();
            }
        }


    }

    // 第一个为空的输入框获取焦点；四个输入框都有内容时执行登录
    private void focus() {
        // Each filled box before the first empty one has its cursor hidden, and the method returns
        // at that empty box. Example: "5","","","" hides the cursor in box 1 and focuses box 2.
        for (int i = 0; i < mEdits.size(); i++) {
            EditText edit = mEdits.get(i);
            if (edit.getText().toString().length() < 1) {
                edit.setCursorVisible(true);
                edit.requestFocus();
                return;
            } else {
                edit.setCursorVisible(false);
            }

        }
        // Reached only when no box was empty. Each time focus() gets here, another postLogin
        // request is sent; toggleSoftInput then toggles the keyboard, hiding it while it is shown.
        EditText edit = mEdits.get(mEdits.size() - 1);
        if (edit.getText().toString().length() > 0) {
            //此处执行登录逻辑
            login();
            edit.setCursorVisible(false);
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //获取登录数据
    private void login() {
        // put replaces the values left by an earlier attempt in the shared map.
        request.put("phone", phone);
        request.put("send", send);
        request.put("country", country);
        request.put("sys_type", "2");
        // The boxes are joined in order, e.g. "1","2","3","4" gives "1234".
        request.put("code", code_x.getText().toString() + code_xx.getText().toString() + code_xxx.getText().toString() + code_xxxx.getText().toString());
        mPresenter.postLogin(request);
    }

    private void startCountDown() {
        // Counts down 60000 ms in 1000 ms ticks.
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The check keeps setEnabled(false) from running again on every tick.
                if (tv_last.isEnabled()) {
                    tv_last.setEnabled(false);
                }
                // Integer division drops the remainder, e.g. 45500 ms left shows 45.
                tv_last.setText(millisUntilFinished / 1000 + "秒后可重新发送");
            }

            @Override
            public void onFinish() {
                // Re-enables the resend label so its click handler can fire again.
                tv_last.setEnabled(true);
                tv_last.setText("重新发送");
                tv_last.setTextColor(getResources().getColor(R.color.colorAccent));
            }

        }.start();
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            default:
                break;
        }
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

    /**
     * Codes are compared as strings. "0" logs in, "-1" shows the server message, and any other
     * code changes nothing.
     */
    @Override
    public void parsePostLogin(String json) {
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject.getString("code").equals("0")) {
            // AutoSize adaptation is cancelled while the toast is built, then re-applied with the
            // same 1920 dp width basis that getSizeInDp returns.
            AutoSize.cancelAdapt(this);
            ArmsUtils.makeText(this, this.getString(R.string.code_success));
            AutoSize.autoConvertDensity(this, 1920f, true);
            JSONObject data = jsonObject.getJSONObject("data");
            PreferenceData.saveUserID(this, data.getString("user_id"));
            PreferenceData.saveUserPhoneNo(this, data.getString("user_phone"));
            // Stops the countdown before this screen finishes and MainActivity opens.
            timer.cancel();
            launchActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (jsonObject.getString("code").equals("-1")) {
            AutoSize.cancelAdapt(this);
            ArmsUtils.makeText(this, YiYiUtils.UnicodeToCN(jsonObject.getString("msg")));
            AutoSize.autoConvertDensity(this, 1920f, true);
        }
    }

    @Override
    public void parseGetSms(String json) {
        JSONObject jsonObject = JSONObject.parseObject(json);
        // On success nothing is shown; the countdown started by the resend click simply keeps
        // running.
        if (jsonObject.getString("code").equals("0")) {
            // 发送成功时不提示
        } else if (jsonObject.getString("code").equals("-1")) {
            AutoSize.cancelAdapt(this);
            ArmsUtils.makeText(this, YiYiUtils.UnicodeToCN(jsonObject.getString("msg")));
            AutoSize.autoConvertDensity(this, 1920f, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further ticks from writing to tv_last after the activity is
        // destroyed.
        timer.cancel();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down is checked, and the event is always passed on to super, so views still
        // receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Hides the keyboard only when the focused view is an EditText and the touch lands outside
        // it. Example: a box at left 100, top 200, size 300 by 80 covers 100–400 by 200–280, so a
        // touch at (50, 250) returns true.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The inequalities are strict, so a touch exactly on an edge counts as outside.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    @Override
    public float getSizeInDp() {
        // The design width is 1920 dp, measured along the width because isBaseOnWidth returns
        // true.
        return 1920;
    }

    // 决定使用哪个维度进行适配
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
