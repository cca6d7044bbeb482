/*
 * Hosts the main screen, where a navigation list switches between four fragments kept in one
 * container and a header shows the user's avatar and name. On start it builds the fragments, then
 * asks the presenter for the user profile and the latest version. Every resume also asks for the
 * app configuration. The presenter answers through the parse callbacks: they fill the header, save
 * configuration texts in preferences, pass a background address to the home fragment, or offer an
 * update dialog. Profile changes made elsewhere arrive as event-bus messages of type 1.
 */
package com.mivetia.android.pad.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.mivetia.android.pad.R;
import com.mivetia.android.pad.base.EventBusMsg;
import com.mivetia.android.pad.base.PreferenceData;
import com.mivetia.android.pad.di.component.DaggerMainComponent;
import com.mivetia.android.pad.mvp.contract.MainContract;
import com.mivetia.android.pad.mvp.presenter.MainPresenter;
import com.mivetia.android.pad.mvp.ui.adapter.MainNavigationAdapter;
import com.mivetia.android.pad.mvp.ui.entity.MineInfoEntity;
import com.mivetia.android.pad.mvp.ui.fragment.CourseFragment;
import com.mivetia.android.pad.mvp.ui.fragment.HomeFragment;
import com.mivetia.android.pad.mvp.ui.fragment.ResourcesFragment;
import com.mivetia.android.pad.mvp.ui.fragment.TalkAboutClassFragment;
import com.mivetia.android.pad.utils.CommonAlertDialog;
import com.mivetia.android.pad.utils.RtmClientImpl;
import com.mivetia.android.pad.utils.StatusBarUtil;
import com.mivetia.android.pad.utils.YiYiUtils;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View, CustomAdapt {

    /**
     * Taken from the app component in initData, so it is null until then; parseMineInfo and
     * onMessageEvent both draw the avatar with it.
     */
    ImageLoader mImageLoader;
    @BindView(R.id.rv_navigation)
    RecyclerView rv_navigation;
    @BindView(R.id.fl_main)
    FrameLayout fl_main;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    MainNavigationAdapter adapter;
    /**
     * The four fragments are created once in initFragment and afterwards only hidden or shown, so
     * each keeps its state while off screen.
     */
    HomeFragment homeFragment;
    CourseFragment courseFragment;
    TalkAboutClassFragment classFragment;
    ResourcesFragment resourcesFragment;
    MineInfoEntity mineInfoEntity;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    long exitTime = 0;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter, which every request method below calls.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Draws under a translucent status bar; if dark status-bar icons cannot be set, a
        // semi-transparent black bar is used instead.
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        LogUtils.debugInfo("MainActivity:宽度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenWidth(this)) + "-高度：" + ArmsUtils.pix2dip(this, ArmsUtils.getScreenHeidth(this)));

        // Finishes the login screen if it is still open, so back does not return to it.
        Activity activity = AppManager.getAppManager().findActivity(LoginActivity.class);
        if (activity != null) {
            activity.finish();
        }
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        // The adapter must exist before initFragment, which registers the item listener on it.
        rv_navigation.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MainNavigationAdapter(this);
        rv_navigation.setAdapter(adapter);
        // initFragment runs before any request is sent, so homeFragment exists when parseConfigure
        // hands it data.
        initFragment();
        getMineInfo();
        requetVersion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A stored phone number marks a logged-in user, and then only the text colour changes,
        // because name and avatar come from parseMineInfo. Otherwise a placeholder avatar and
        // label are shown.
        if (!PreferenceData.loadUserPhoneNo(MainActivity.this).equals("")) {
            tv_name.setTextColor(getResources().getColor(R.color.login));
        } else {
            iv_avatar.setImageResource(R.mipmap.not_login);
            tv_name.setText("未登录");
            tv_name.setTextColor(getResources().getColor(R.color.not_login));
        }
        // Runs on every resume, so each return to this screen refreshes the saved configuration
        // and the home background.
        requetConfigure();
    }

    /**
     * Looks up the profile by the stored phone number; the answer arrives in parseMineInfo.
     */
    private void getMineInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", PreferenceData.loadUserPhoneNo(this));
        mPresenter.getMineInfo(params);
    }

    private void getRtmInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", PreferenceData.loadUserPhoneNo(this));
        mPresenter.getRtmInfo(params);
    }

    /**
     * Asks for the latest version for the android channel; the answer arrives in
     * parseVersionUpdate.
     */
    private void requetVersion() {
        Map<String, String> params = new HashMap<>();
        params.put("channel", "android");
        mPresenter.getVersion(params);
    }

    /**
     * Runs on the main thread because it touches views. Only type 1 is handled: it carries a
     * profile updated elsewhere and refreshes avatar and name as parseMineInfo does, except that
     * the avatar is not drawn as a circle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMsg msg) {
        if (msg.getMsgType() == 1) {
            mineInfoEntity = msg.getMineInfoEntity();
            mImageLoader.loadImage(this,
                    ImageConfigImpl
                            .builder()
                            .url("")
                            .errorPic(mineInfoEntity.getSex().equals("0") ? R.mipmap.boy_dialog : R.mipmap.girl_dialog)
                            .imageView(iv_avatar)
                            .build());
            // A name made only of digits is replaced by the fixed name.
            tv_name.setText(YiYiUtils.isNumeric(mineInfoEntity.getName()) ? "Leo" : mineInfoEntity.getName());
        }
    }

    /**
     * Adds all four fragments to the one container in a single transaction and leaves only the
     * home fragment visible.
     */
    private void initFragment() {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        homeFragment = new HomeFragment();
        courseFragment = new CourseFragment();
        classFragment = new TalkAboutClassFragment();
        resourcesFragment = new ResourcesFragment();
        beginTransaction.add(R.id.fl_main, homeFragment);
        beginTransaction.add(R.id.fl_main, courseFragment);
        beginTransaction.add(R.id.fl_main, classFragment);
        beginTransaction.add(R.id.fl_main, resourcesFragment);
        hideAllFragment(beginTransaction);//隐藏所有
        beginTransaction.show(homeFragment);//只显示第一个页面
        beginTransaction.commit();
        // Item positions 0 to 3 map to home, course, TalkAboutClassFragment and resources; any
        // other position hides all four and shows none.
        adapter.setOnItemJumpListener(position -> {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            hideAllFragment(transaction);//隐藏所有
            if (position == 0) {
                transaction.show(homeFragment);
            }
            if (position == 1) {
                transaction.show(courseFragment);
            }
            if (position == 2) {
                transaction.show(classFragment);
            }
            if (position == 3) {
                transaction.show(resourcesFragment);
            }
            transaction.commit();
        });
    }

    /**
     * Only queues a hide for each fragment that exists; the caller commits. Every switch calls it
     * before its show, so at most one fragment is visible.
     */
    public void hideAllFragment(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (courseFragment != null) {
            transaction.hide(courseFragment);
        }
        if (classFragment != null) {
            transaction.hide(classFragment);
        }
        if (resourcesFragment != null) {
            transaction.hide(resourcesFragment);
        }
    }

    /**
     * Lets other code switch tabs. The position goes to the adapter so the list can reflect it,
     * then the same hide-all-then-show logic as the item listener runs. For example, jumpTo(2)
     * shows classFragment.
     */
    public void jumpTo(int position) {
        adapter.setDatas(position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragment(transaction);//隐藏所有
        if (position == 0) {
            transaction.show(homeFragment);
        }
        if (position == 1) {
            transaction.show(courseFragment);
        }
        if (position == 2) {
            transaction.show(classFragment);
        }
        if (position == 3) {
            transaction.show(resourcesFragment);
        }
        transaction.commit();
    }

    /**
     * Sends an empty parameter map; the answer arrives in parseConfigure.
     */
    private void requetConfigure() {
        HashMap<String, String> params = new HashMap<>();
        mPresenter.getConfigure(params);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Fails fast on a null message before handing it to the framework helper; launchActivity
        // does the same for a null intent.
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

    @OnClick({R.id.ll_mine})
    void onClick(View view) {
        if (view.getId() == R.id.ll_mine) {
            //没有登录展示登录页面,登录进入我的页面
            if (PreferenceData.loadUserPhoneNo(MainActivity.this).equals("")) {
                ArmsUtils.startActivity(new Intent(this, LoginActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } else {
                ArmsUtils.startActivity(new Intent(this, MineActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }
    }

    /**
     * Success is code 0, read as an integer, while the -1 branch reads the same field as a string.
     * On success four texts are saved for other screens to read, and index_bg goes to homeFragment
     * as a message with what 0.
     */
    @Override
    public void parseConfigure(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        if (jsonObject.getInteger("code") == 0) {
            JSONObject data = jsonObject.getJSONObject("data");
            PreferenceData.saveMineAbout(MainActivity.this, data.getString("about"));
            PreferenceData.saveMineCourse(MainActivity.this, data.getString("course"));
            PreferenceData.saveMineGuide(MainActivity.this, data.getString("guide"));
            PreferenceData.saveMineQuestion(MainActivity.this, data.getString("question"));

            Message message = new Message();
            message.what = 0;
            message.obj = data.getString("index_bg");
            homeFragment.setData(message);
        } else if (jsonObject.getString("code").equals("-1")) {
            // Screen scaling is cancelled while the toast is made, so the toast is not drawn at
            // the 1920 dp width. Scaling is then re-applied for the activity.
            AutoSize.cancelAdapt(this);
            ArmsUtils.makeText(this, YiYiUtils.UnicodeToCN(jsonObject.getString("msg")));
            AutoSize.autoConvertDensity(this, 1920, true);
        }
    }

    /**
     * On code 0 with data, compares the server version, stripped of every 'v', with the fixed
     * local one. If the server version is newer, it shows a dialog whose form depends on
     * force_update. For example, 'v1.2.0' becomes '1.2.0' and triggers the dialog.
     */
    @Override
    public void parseVersionUpdate(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        if (jsonObject.getString("code").equals("0")) {
            JSONObject data = jsonObject.getJSONObject("data");
            if (data != null) {
                //服务器返回的版本号
                String version = data.getString("version").replaceAll("v", "");
                //当前的版本号
                String currentVersion = "1.1.1";
                String[] versions = version.split("\\.");
                String[] currentVersions = currentVersion.split("\\.");
                // Despite the name, true only means the server version is newer. Whether the user
                // may decline is decided by force_update below.
                boolean force = false;
                // Segments are compared left to right, and the first server segment larger than
                // the local one marks an update. For example, 1.2.0 against 1.1.1: 2 > 1 in the
                // second segment. An empty segment or a smaller server segment stops the comparison.
                for (int i = 0; i < versions.length; i++) {
                    if (versions[i].isEmpty() || currentVersions[i].isEmpty()) {
                        break;
                    }
                    Integer now = Integer.valueOf(versions[i]);
                    Integer local = Integer.valueOf(currentVersions[i]);
                    if (now > local) {
                        force = true;
                        break;
                    }
                    if (now < local) {
                        break;
                    }
                }
                if (force) {//需要更新
                    //是否强制更新
                    if (data.getString("force_update").equals("0")) {
                        // When force_update is 0, the dialog offers agree and decline; agree
                        // closes it and starts the update, and decline only closes it.
                        View.OnClickListener onClickListener = view -> {
                            CommonAlertDialog.newInstance().cancelDialog(true);
                            update(data.getString("download_address"));
                        };
                        View.OnClickListener cancelListener = view -> {
                            CommonAlertDialog.newInstance().cancelDialog(true);
                        };
                        CommonAlertDialog.newInstance().showVersionUpdateDialog(this, getString(R.string.update_text), data.getString("description"), getString(R.string.update_agree), getString(R.string.update_disagree), onClickListener, cancelListener);
                    } else {
                        // Any other force_update value shows a dialog with only an agree button,
                        // which closes it and starts the update.
                        View.OnClickListener onClickListener = view -> {
                            CommonAlertDialog.newInstance().cancelDialog(true);
                            update(data.getString("download_address"));
                        };
                        CommonAlertDialog.newInstance().showForceVersionUpdateDialog(this, getString(R.string.update_text_), data.getString("description"), getString(R.string.update_agree_), onClickListener);
                    }
                }
            }
        } else if (jsonObject.getString("code").equals("-1")) {
            AutoSize.cancelAdapt(this);
            ArmsUtils.makeText(this, YiYiUtils.UnicodeToCN(jsonObject.getString("msg")));
            AutoSize.autoConvertDensity(this, 1920, true);
        }
    }

    @Override
    public void parseMineInfo(String result) {
        // Maps data onto MineInfoEntity, keeps it in mineInfoEntity and fills the header with a
        // circular avatar and the name. Sex '0' picks one fallback picture and any other value
        // picks the other. A non-zero code or missing data changes nothing.
        JSONObject jsonObject = JSONObject.parseObject(result);
        if (jsonObject.getInteger("code") == 0) {
            JSONObject object = jsonObject.getJSONObject("data");
            if (object != null) {
                mineInfoEntity = JSON.toJavaObject(object, MineInfoEntity.class);
                mImageLoader.loadImage(this,
                        ImageConfigImpl
                                .builder()
                                .isCircle(true)
                                .errorPic(mineInfoEntity.getSex().equals("0") ? R.mipmap.boy_dialog : R.mipmap.girl_dialog)
                                .url("")
                                .imageView(iv_avatar)
                                .build());
                tv_name.setText(YiYiUtils.isNumeric(mineInfoEntity.getName()) ? "Leo" : mineInfoEntity.getName());
            }
        }
    }

    /**
     * Reads data.rtm_token and initialises the messaging client with it. Any failure while
     * parsing, including missing data, only shows a snackbar, so the screen keeps working.
     */
    @Override
    public void parseRtmInfo(String result) {
        try {
            JSONObject jsonObject = JSONObject.parseObject(result);
            String rtmToken = jsonObject.getJSONObject("data").getString("rtm_token");
            RtmClientImpl.getInstance(getApplication(), rtmToken);
        } catch (Exception e) {
            ArmsUtils.snackbarText("IM消息初始化失败，验证token为空，可能会影响在线课堂");
        }
    }

    /**
     * Two presses within 2000 ms exit the app. For example, presses at 10000 and 11500 ms are 1500
     * ms apart, so the second one exits; a press at 12500 would show the hint again.
     */
    @Override
    public void onBackPressed() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            AutoSize.cancelAdapt(this);
            ArmsUtils.makeText(this, "再按一次退出程序");
            AutoSize.autoConvertDensity(this, 1920, true);
            exitTime = System.currentTimeMillis();
        } else {
            ArmsUtils.exitApp();
        }
    }

    /**
     * Opens this app's page in the first installed app store of two, checked in a fixed order. If
     * neither store is installed, it opens the server's download address in whatever activity
     * handles that URI.
     */
    private void update(String downloadAddress) {
        if (YiYiUtils.isAvilible(this, "com.huawei.appmarket")) {
            YiYiUtils.launchAppDetail(this, "com.mivetia.android.pad", "com.huawei.appmarket");
        } else if (YiYiUtils.isAvilible(this, "com.baidu.appsearch")) {
            YiYiUtils.launchAppDetail(this, "com.mivetia.android.pad", "com.baidu.appsearch");
        } else {
            Uri uri = Uri.parse(downloadAddress);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Together with getSizeInDp, this tells the screen-adaptation library to scale layouts so the
     * screen width equals 1920 dp.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 1920;
    }
}
