/*
 * Shows the user's profile screen and lets the user edit name, sex and birthday. initData requests
 * the profile by the saved phone number. parseMineInfo takes the profile JSON, stores it in
 * mineInfoEntity, fills the header views and posts the entity on the EventBus. Tapping the avatar
 * opens an edit dialog; its fields, together with the shared boyOrGirl value, go to getMineUpdate.
 * parseMineUpdate shows the reply message and then fetches the profile again. Other taps open the
 * record, help, poster and shop screens, or ask the user to confirm logout.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.EventBusMsg;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerMineComponent;
import com.mivetia.android.pad.mvp.contract.MineContract;
import com.mivetia.android.pad.mvp.presenter.MinePresenter;
import com.mivetia.android.pad.mvp.ui.entity.MineInfoEntity;
import com.mivetia.android.pad.utils.CommonAlertDialog;
import com.mivetia.android.pad.utils.StatusBarUtil;
import com.mivetia.android.pad.utils.YiYiUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

public class MineActivity extends BaseActivity<MinePresenter> implements MineContract.View, CustomAdapt {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_last_class)
    TextView tv_last_class;
    @BindView(R.id.tv_last_integral)
    TextView tv_last_integral;
    @BindView(R.id.tv_name)
    TextView tv_name;

    /**
     * Obtained from the app component in initData. loadMineInfo uses it to draw the avatar, so it
     * must be set before the first profile reply is handled.
     */
    ImageLoader mImageLoader;

    /**
     * Sex code sent as "sex" in the update request. It is set from the loaded profile when the
     * edit dialog opens and changed by the boy and girl icons.
     */
    String boyOrGirl = "0";//0-男，1-女
    /**
     * Kept as fields so that the click lambdas inside each dialog can dismiss their dialog.
     */
    AlertDialog mineInfo,dateInfo;
    /**
     * Null until the first successful profile reply. The edit dialog refuses to open until it is
     * set.
     */
    MineInfoEntity mineInfoEntity;

    /**
     * Keeps an edit only when the whole inserted text is ASCII letters: null keeps it, "" drops
     * it. Pasting "a1" is rejected as a whole, since matches() needs the full text to fit.
     */
    InputFilter typeFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
            String speChat = "[a-zA-Z]*";
            Pattern pattern = Pattern.compile(speChat);
            Matcher matcher = pattern.matcher(charSequence.toString());
            // Deletions also pass, because their inserted text is empty and the star in the
            // pattern lets an empty string match.
            if(matcher.matches()){
                return null;
            }else {
                return "";
            }
        }
    };
    /**
     * Tells the date dialog's confirm button whether the picker was moved. It is reset to false
     * each time the dialog opens, so a dateStr left over from an earlier dialog is not used.
     */
    boolean isSelect = false;
    String dateStr = "";

    @Override
    public void setupActivityComponent(AppComponent component) {
        // Builds the component with this activity as the view and injects it, which supplies the
        // mPresenter that getMineInfo and getMineUpdate call.
        DaggerMineComponent.builder().appComponent(component).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //状态栏透明和间距处理
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        LogUtils.debugInfo("MineActivity:宽度："+ArmsUtils.pix2dip(this,ArmsUtils.getScreenWidth(this))+"-高度："+ArmsUtils.pix2dip(this,ArmsUtils.getScreenHeidth(this)));
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        getMineInfo();
    }

    /**
     * Requests the profile using only the phone number stored in preferences.
     */
    private void getMineInfo(){
        Map<String,String> map = new HashMap<>();
        map.put("phone",PreferenceData.loadUserPhoneNo(this));
        mPresenter.getMineInfo(map);
    }

    /**
     * Sends the edited profile. The sex value comes from the boyOrGirl field rather than from a
     * parameter, so it reflects the last icon tapped in the dialog. The stored phone number
     * identifies the user.
     */
    private void getMineUpdate(String mineName,String birthdayDate){
        Map<String,String> map = new HashMap<>();
        map.put("sex",boyOrGirl);
        map.put("e_name",mineName);
        map.put("birthday",birthdayDate);
        map.put("phone",PreferenceData.loadUserPhoneNo(this));
        mPresenter.getMineUpdate(map);
    }

    /**
     * Handles every id listed here. Two of them are given as plain integers, and any id without
     * its own case falls through to default and does nothing.
     */
    @OnClick({R.id.iv_back, R.id.iv_icon, R.id.ll_leave_record, R.id.ll_coached_record,
            R.id.ll_course_record, R.id.ll_item1, R.id.ll_item2, R.id.ll_item3, R.id.ll_item4,
            R.id.tv_logout,R.id.iv_poster,R.id.iv_magic_mall, 2131362255, 2131362270})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // The fade replaces the default exit animation. It is called right after finish so
                // that it applies to this exit.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.iv_icon:
                showMineInfoDialog();//个人信息修改
                break;
            case R.id.ll_leave_record:
                ArmsUtils.startActivity(new Intent(this,LeaveRecordActivity.class));
                break;
            case R.id.ll_coached_record:
                // Both record entries open the same activity and differ only in the "name" extra
                // they pass.
                Intent recordsIntent = new Intent(this,MainRecordsActivity.class);
                recordsIntent.putExtra("name","选修课记录");
                ArmsUtils.startActivity(recordsIntent);
                break;
            case R.id.ll_course_record:
                Intent recordIntent = new Intent(this,MainRecordsActivity.class);
                recordIntent.putExtra("name","主修课记录");
                ArmsUtils.startActivity(recordIntent);
                break;
            case R.id.ll_item1:
                // The four help items open the same image viewer with type "img". They differ only
                // in the URL read from preferences and the title.
                Intent questionIntent = new Intent(this, HomePicVideoActivity.class).putExtra("type", "img");
                questionIntent.putExtra("url",PreferenceData.loadMineQuestion(this));
                questionIntent.putExtra("title","常见问题");
                ArmsUtils.startActivity(questionIntent);
                break;
            case R.id.ll_item2:
                Intent classIntent = new Intent(this, HomePicVideoActivity.class).putExtra("type", "img");
                classIntent.putExtra("url",PreferenceData.loadMineCourse(this));
                classIntent.putExtra("title","如何上课");
                ArmsUtils.startActivity(classIntent);
                break;
            case R.id.ll_item3:
                Intent guideIntent = new Intent(this, HomePicVideoActivity.class).putExtra("type", "img");
                guideIntent.putExtra("url",PreferenceData.loadMineGuide(this));
                guideIntent.putExtra("title","课程指南");
                ArmsUtils.startActivity(guideIntent);
                break;
            case R.id.ll_item4:
                Intent aboutIntent = new Intent(this, HomePicVideoActivity.class).putExtra("type", "img");
                aboutIntent.putExtra("url",PreferenceData.loadMineAbout(this));
                aboutIntent.putExtra("title","关于YiYi");
                ArmsUtils.startActivity(aboutIntent);
                break;
            case R.id.tv_logout:
                // Confirming logout overwrites the saved phone number with an empty string, closes
                // this screen, opens the login screen and dismisses the alert. Cancelling only
                // dismisses the alert.
                View.OnClickListener logoutListener = v -> {
                    PreferenceData.saveUserPhoneNo(this,"");
                    finish();
                    ArmsUtils.startActivity(new Intent(this,LoginActivity.class));
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    CommonAlertDialog.newInstance().cancelDialog(true);
                };
                View.OnClickListener cancelListener = v -> CommonAlertDialog.newInstance().cancelDialog(true);
                CommonAlertDialog.newInstance().showAlertDialog(this,"退出登录", "确定要退出登录吗？",logoutListener,cancelListener);
                break;
            case R.id.iv_poster:
                ArmsUtils.startActivity(new Intent(this,RecommendPrizeActivity.class));
                break;
            case R.id.iv_magic_mall:
                ArmsUtils.startActivity(new Intent(this,MagicBeanMallActivity.class));
                break;
            default:
                break;
        }
    }

    private void showMineInfoDialog(){
        // Does nothing until a profile has been loaded, because every field below is filled from
        // mineInfoEntity.
        if (this.mineInfoEntity != null){
            mineInfo = new AlertDialog.Builder(this, R.style.myCorDialog).create();
            // show() runs before setContentView because an AlertDialog installs its own layout
            // when first shown, and that would otherwise replace dialog_user.
            mineInfo.show();
            mineInfo.setCanceledOnTouchOutside(true);
            final Window window = mineInfo.getWindow();
            if (window != null) {
                window.setContentView(R.layout.dialog_user);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                final ImageView dialog_icon = window.findViewById(R.id.iv_icon);
                final ImageView boy_icon = window.findViewById(R.id.iv_boy);
                final ImageView girl_icon = window.findViewById(R.id.iv_girl);
                final EditText edit_name = window.findViewById(R.id.et_name);
                edit_name.setFilters(new InputFilter[]{typeFilter});
                LinearLayout ll_birthday = window.findViewById(R.id.ll_birthday);
                TextView tv_save = window.findViewById(R.id.tv_save);
                TextView tv_birthday = window.findViewById(R.id.tv_birthday);
                final ImageView iv_cacel = window.findViewById(R.id.iv_cancel);
                ImageView iv_name = window.findViewById(R.id.iv_name);
                // Fills the name with a random entry from getStringRandom. Those entries are all
                // letters, so they pass typeFilter.
                iv_name.setOnClickListener(v->{
                    edit_name.setText(getStringRandom());
                });
                iv_cacel.setOnClickListener(v->{
                    mineInfo.dismiss();
                });
                // boyOrGirl starts from the profile, so saving without tapping an icon keeps the
                // current sex. Any value other than "0" is treated as girl.
                if (mineInfoEntity.getSex().equals("0")){//男
                    boyOrGirl = "0";
                    dialog_icon.setImageResource(R.mipmap.boy_dialog);
                    boy_icon.setImageResource(R.mipmap.boy_icon);
                    girl_icon.setImageResource(R.mipmap.girl_icon);
                }else {
                    boyOrGirl = "1";
                    dialog_icon.setImageResource(R.mipmap.girl_dialog);
                    boy_icon.setImageResource(R.mipmap.boy_unselect);
                    girl_icon.setImageResource(R.mipmap.girl_select);
                }
                // When YiYiUtils.isNumeric accepts the stored name, Leo is shown in its place, the
                // same rule loadMineInfo uses for the header.
                edit_name.setText(YiYiUtils.isNumeric(mineInfoEntity.getName())?"Leo":mineInfoEntity.getName());
                tv_birthday.setText(mineInfoEntity.getBirthday());
                boy_icon.setOnClickListener(v -> {
                    boyOrGirl = "0";
                    dialog_icon.setImageResource(R.mipmap.boy_dialog);
                    boy_icon.setImageResource(R.mipmap.boy_icon);
                    girl_icon.setImageResource(R.mipmap.girl_icon);
                });
                girl_icon.setOnClickListener(v -> {
                    boyOrGirl = "1";
                    dialog_icon.setImageResource(R.mipmap.girl_dialog);
                    boy_icon.setImageResource(R.mipmap.boy_unselect);
                    girl_icon.setImageResource(R.mipmap.girl_select);
                });
                // Opens the date picker, which writes the confirmed date back into tv_birthday.
                ll_birthday.setOnClickListener(v->{
                    showDataDiaglog(tv_birthday);
                });
                tv_save.setOnClickListener(v -> {//　修改姓名、性别、生日信息
                    // Each failed check shows a toast and keeps the dialog open. Only a non-empty
                    // name and a non-empty birthday reach getMineUpdate, after which the dialog
                    // closes.
                    if (edit_name.getText().toString().equals("")){
                        // The toast is shown while the activity's AutoSize adaptation is
                        // cancelled. Width-based adaptation at 1920 dp is then restored, matching
                        // getSizeInDp.
                        AutoSize.cancelAdapt(this);
                        ArmsUtils.makeText(this,"请填写姓名");
                        AutoSize.autoConvertDensity(this, 1920, true);
                    }else if (tv_birthday.getText().toString().equals("")){
                        AutoSize.cancelAdapt(this);
                        ArmsUtils.makeText(this,"请选择出生日期");
                        AutoSize.autoConvertDensity(this, 1920, true);
                    }else {
                        getMineUpdate(edit_name.getText().toString(),tv_birthday.getText().toString());
                        mineInfo.dismiss();
                    }
                });
                // These flags would keep the soft keyboard from serving the name field. Clearing
                // them and requesting a visible keyboard lets the user type the name right away.
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        }
    }

    /**
     * Shows a date picker limited to today or earlier and, on confirm, writes the date into text
     * in the form year年month月day日.
     */
    private void showDataDiaglog(final TextView text){
        dateInfo = new AlertDialog.Builder(this, R.style.myCorDialog).create();
        dateInfo.show();
        // Taps outside are ignored, so only the two buttons close this dialog.
        dateInfo.setCanceledOnTouchOutside(false);
        final android.view.Window window = dateInfo.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_datepick);
            // Fixed size of 700 by 800 dp, converted to pixels for this device.
            window.setLayout(ArmsUtils.dip2px(this,700), ArmsUtils.dip2px(this,800));
            Calendar c = Calendar.getInstance();
            final int year = c.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, hence the +1 when formatting: January comes back as 0
            // and is written as 1月.
            final int month = c.get(Calendar.MONTH);
            final int day = c.get(Calendar.DAY_OF_MONTH);
            DatePicker dp_date = window.findViewById(R.id.dp_date);
            TextView dialog_disagree  = window.findViewById(R.id.dialog_disagree);
            TextView dialog_agree  = window.findViewById(R.id.dialog_agree);
            isSelect = false;
            dialog_disagree.setOnClickListener(v -> {
                dateInfo.dismiss();
            });
            dialog_agree.setOnClickListener(v -> {
                // If the picker was never moved, the date captured when the dialog opened is used.
                // Otherwise the last value stored by onDateChanged is used.
                if (!isSelect){
                    text.setText(year+"年"+(month+1)+"月"+day+"日");
                }else {
                    text.setText(dateStr);
                }
                dateInfo.dismiss();
            });
            // Dates after the current moment cannot be picked.
            dp_date.setMaxDate(System.currentTimeMillis());
            // The listener fires only when the user changes the date, not for the initial date set
            // here, which is why isSelect is needed.
            dp_date.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                    new DatePicker.OnDateChangedListener() {

                        @Override
                        public void onDateChanged(DatePicker datePicker, int Year, int monthOfYear, int dayOfMonth) {
                            isSelect = true;
                            dateStr =  Year+"年"+(monthOfYear+1)+"月"+dayOfMonth+"日";
                        }
                    });
        }
    }

    /**随机返回一个英文名*/
    public String getStringRandom() {
        // nextInt(values.length) returns an index from 0 to 18 for these 19 names, each equally
        // likely. A new Random is created on every call.
        String[] values = {"Sherry","Amy","Emma","Julie","Judy","Helen",
                "Karen","Alice","Elsa","Daisy","Bob","Mike","Jack","Kris","Eric",
                "Tom","Danny","Leo","Mark"};
        Random random = new Random();
        int index=random.nextInt(values.length);
        return values[index];
    }

    /**
     * Left empty, so this screen shows no loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar. launchActivity below checks
        // its intent the same way.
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
    public void parseMineInfo(String data) {
        // Only a reply whose code is 0 and that carries a data object updates the screen. Any
        // other reply is dropped without a message.
        JSONObject object = JSONObject.parseObject(data);
        int code = object.getInteger("code");
        if (code == 0){
            JSONObject content = object.getJSONObject("data");
            if (content != null){
                this.mineInfoEntity = JSON.toJavaObject(content,MineInfoEntity.class);
                loadMineInfo();//个人信息
                EventBusMsg event = new EventBusMsg();
                // Posts the loaded entity on the default EventBus with message type 1, so
                // subscribers elsewhere can read it.
                event.setMsgType(1);
                event.setMineInfoEntity(mineInfoEntity);
                EventBus.getDefault().post(event);//Event事件分发
            }
        }
    }

    /**
     * Fills the header from mineInfoEntity, which callers must set first. The avatar is drawn as a
     * circle, with the boy or girl picture chosen by sex as its error image.
     */
    private void loadMineInfo(){
        tv_last_class.setText(mineInfoEntity.getCourse_num());
        tv_last_integral.setText(mineInfoEntity.getIntegral());
        mImageLoader.loadImage(this, ImageConfigImpl
                .builder()
                .isCircle(true)
                .errorPic(mineInfoEntity.getSex().equals("0")?R.mipmap.boy_dialog:R.mipmap.girl_dialog)
                .url("")
                .imageView(iv_icon)
                .build());
        tv_name.setText(YiYiUtils.isNumeric(mineInfoEntity.getName())?"Leo":mineInfoEntity.getName());
    }

    @Override
    public void parseMineUpdate(String data) {
        JSONObject object = JSONObject.parseObject(data);
        // Shows the reply's msg after YiYiUtils.UnicodeToCN converts it, using the same AutoSize
        // cancel-and-restore as the save checks. It then reloads the profile whatever the reply
        // code was.
        AutoSize.cancelAdapt(this);
        ArmsUtils.makeText(this, YiYiUtils.UnicodeToCN(object.getString("msg")));
        AutoSize.autoConvertDensity(this, 1920, true);
        getMineInfo();
    }

    /**
     * 是否使用 {@link AutoSize} 适配此 {@link Activity}
     * {@link false} 为放弃对此 {@link Activity} 的适配
     *
     * @return {@code true} 为使用 {@link AutoSize} 适配此 {@link Activity}, {@code false} 则反之
     */
    @Override
    public boolean isBaseOnWidth() {
        // Adaptation is based on width, so the 1920 from getSizeInDp is read as a design width in
        // dp.
        return true;
    }

    /**
     * 返回期望的设计图尺寸, 单位 dp, 返回 {@code 0} 则使用 {@link AutoSize#DESIGN_WIDTH_IN_DP} or {@link AutoSize#DESIGN_HEIGHT_IN_DP}
     *
     * @return 返回 {@code 0} 则使用 {@link AutoSize#DESIGN_WIDTH_IN_DP} or {@link AutoSize#DESIGN_HEIGHT_IN_DP}
     */
    @Override
    public float getSizeInDp() {
        // Design width in dp. The toast code restores adaptation with this same value of 1920.
        return 1920;
    }
}
