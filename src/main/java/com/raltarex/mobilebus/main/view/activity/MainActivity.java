/*
 * Runs the app's main screen, which has a home tab and a mine tab plus a QR-code button that opens
 * a separate screen. initView builds both fragments and the tab listeners. initData registers the
 * push receiver, handles the launch intent's push extra, starts the version check, and later
 * resumes push under the saved phone alias. initListener turns view-model and event-bus results
 * into update dialogs, logoff dialogs, tab switches and movie-ticket guides. A newer version can
 * lead through a dialog and a storage-permission check to an UpdateManager download, whose
 * progress ProgressTask polls on progressHandler, and then to the APK install. Push payloads
 * arriving by intent or by local broadcast can open a page, or can log out when the pushed token
 * matches the stored one.
 */
package com.raltarex.mobilebus.main.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMFragmentActivity;
import com.raltarex.commonsdk.entity.app.VersionInfoBean;
import com.raltarex.commonsdk.view.BaseGuideView;
import com.raltarex.commonsdk.view.GuideFrameLayout;
import com.raltarex.db.entities.Location;
import com.raltarex.db.entities.UserStatistics;
import com.raltarex.mobilebus.main.R;
import com.raltarex.mobilebus.main.databinding.MainActivityMainBinding;
import com.raltarex.mobilebus.main.weight.GuideMovieTicket1;
import com.raltarex.mobilebus.main.weight.GuideMovieTicket2;
import com.raltarex.mobilebus.main.weight.GuideMovieTicket3;
import com.github.dfqin.grantor.PermissionsUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;

import app.util.AppContext;
import app.dao.UserTokenDao;
import app.dialog.MessageDialog;
import app.dialog.StyledMessageDialog;
import guide.GuideConfig;
import permission.PermissionCallback;
import app.route.RouteNavigator;
import app.main.ui.HomeFragment;
import app.main.ui.MineFragment;
import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.Logger;
import app.util.SafeClickListener;
import app.util.SpUtils;
import app.util.ToastUtils;
import util.UpdateManager;
import app.viewmodel.MainViewModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ARouter opens this activity under this path, and its generated injector fills jpushInfo from the
 * "mJPushInfo" extra.
 */
@Route(path = "/HOME/HomeActivity")
public class MainActivity
        extends MBBaseVMFragmentActivity<MainActivityMainBinding, MainViewModel>
        implements UpdateManager.DownloadListener
{
    public final String tag = MainActivity.class.getSimpleName();

    /**
     * onActivityResult matches these codes. requestUnknownSourceCode returns from the
     * unknown-sources settings screen and requestLogoffCode returns from the wallet logoff screen.
     * requestLogoffResultCode is handed on to the account logoff screen.
     */
    public final int requestUnknownSourceCode = 2006;//安装apk
    public final int requestLogoffCode = 10000;
    public final int requestLogoffResultCode = 10001;
    public final int requestSettingsCode = 10003;

    public MineFragment mineFragment;
    public HomeFragment homeFragment;

    /**
     * Holds the time of the last back press that showed the exit toast. A second press less than
     * 2000 ms later exits.
     */
    public long lastBackPressTime = 0L;
    public UpdateManager updateManager;
    public Handler progressHandler;
    /**
     * startDownload posts this task first. After that it reposts itself every 500 ms until the
     * close button or onDownloadFinish removes it.
     */
    public ProgressTask progressTask = new ProgressTask();//更新下载进度条刷新
    @Autowired
    public String jpushInfo = "";

    /**
     * selectTab and the "SELECT_HOME_TAB" event both use these indices: 0 selects home and 1
     * selects mine.
     */
    private final static int SELECT_FRAGMENT_HOME = 0;
    private final static int SELECT_FRAGMENT_MINE = 1;
    public int tabIndex = 0;

    /**
     * switchFragment compares the target against this field, so choosing the tab that is already
     * shown starts no fragment change.
     */
    public Fragment currentFragment;
    public FragmentManager fragmentManager;
    public FragmentTransaction transaction;

    /**
     * Stays true until the first saved location, which posts a single home refresh.
     */
    public boolean firstLocation = true;
    /**
     * Because this starts at construction time, a non-forced location check during the first 20
     * minutes of the activity's life does nothing.
     */
    public long lastUpdateCheckTime = System.currentTimeMillis();//上次检查权限时间，用来做时间轮询判断

    public MessageReceiver messageReceiver;//jpush推送广播接收器，此处用作登出

    /**
     * Starting at 0 makes the first onResume always fetch config.
     */
    public long lastRefreshTime = 0L;//上次刷新时间，轮询判断需要

    /**
     * These stay null until the first "SEND_MOVIE_TICKET_IMG_URL" event builds all three layouts.
     */
    public GuideFrameLayout guideLayout1;//影票动画
    public GuideFrameLayout guideLayout2;
    public GuideFrameLayout guideLayout3;

    /** activity 是否处于可以交互状态 */
    public static boolean isResumed = false;

    /**
     * homeFragment is the only fragment placed in fl_layout at start. mineFragment joins only on
     * the first switch to the mine tab, through switchFragment.
     */
    @Override
    public void initView()
    {
        hideActionBar();

        binding.mainProgressLayout.setVisibility(View.GONE);
        binding.mainNoNetworkTips.setVisibility(View.GONE);
        setStatusBarColor(R.color.TRANSPARENT);

        homeFragment = new HomeFragment();
        mineFragment = new MineFragment();

        currentFragment = homeFragment;
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // replace empties the container before adding home. Every later tab change uses hide, add
        // and show inside switchFragment.
        transaction.replace(R.id.fl_layout, homeFragment).commit();

        binding.mainTabHome.setOnClickListener(new SafeClickListener()
        {
            @Override
            public void onSafeClick(View v)
            {
                selectTab(SELECT_FRAGMENT_HOME);
            }
        });
        binding.mainTabQrcode.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The QR button has no fragment of its own. It clears both tab highlights and
                // leaves currentFragment and tabIndex as they were, so the fragment on screen does
                // not change.
                binding.mainTabHome.deselect();
                binding.mainTabMine.deselect();
                RouteNavigator.openQrcode();
            }
        });
        binding.mainTabMine.setOnClickListener(new SafeClickListener()
        {
            @Override
            public void onSafeClick(View v)
            {
                selectTab(SELECT_FRAGMENT_MINE);
            }
        });

        registerWxApi();//向微信注册
    }

    /**
     * Registers the app with the WeChat SDK now. It registers again each time WeChat sends the
     * ACTION_REFRESH_WXAPP broadcast, using the same api instance captured by the receiver.
     */
    public final void registerWxApi()
    {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        //将该app注册到微信
        registerReceiver(new BroadcastReceiver()
        {

            @Override
            public void onReceive(Context context, Intent intent)
            {
                // 将该app注册到微信
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * The receiver is registered with LocalBroadcastManager, so it only hears these two actions
     * when they are sent through the local manager inside this process.
     */
    public void registerMessageReceiver()
    {
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);//设置优先级
        filter.addAction("com.raltarex.mobilebus.MESSAGE_RECEIVED_ACTION");
        filter.addAction("com.raltarex.mobilebus.MESSAGE_NET_ACTION");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);
    }

    /**
     * For MESSAGE_RECEIVED_ACTION it logs the message and passes the raw extras to
     * handleLogoutPush. Any exception during handling is caught, so onReceive always returns
     * normally.
     */
    public class MessageReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            try
            {
                if ("com.raltarex.mobilebus.MESSAGE_RECEIVED_ACTION".equals(intent.getAction()))
                {
                    String messge = intent.getStringExtra("message");
                    String extras = intent.getStringExtra("extras");
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + messge + "\n");
                    if (!TextUtils.isEmpty(extras))
                    {
                        // Only a marker is logged, so the contents of the extras never reach the
                        // log.
                        showMsg.append("extras : <hidden>\n");
                    }
                    Logger.logVerbose(tag, showMsg.toString());
                    //极光推送是否需要登出
                    handleLogoutPush(extras);
                } else if ("com.raltarex.mobilebus.MESSAGE_NET_ACTION".equals(intent.getAction()))
                {
                    intent.getBooleanExtra("net", false);
                }
            } catch (Exception e)
            {
            }
        }
    }

    /**
     * The order matters. The receiver is registered before anything else, and the launch intent
     * goes through onNewIntent, which treats its push extra like one from a later intent.
     * updateManager exists before checkVersion, whose result may start a download. User info is
     * fetched only when logged in, while the version check always runs.
     */
    @Override
    public void initData()
    {
        registerMessageReceiver();
        onNewIntent(getIntent());
        // This activity is the download listener, so progress and completion come back to
        // onDownloadProgress and onDownloadFinish.
        updateManager = new UpdateManager(this).setDownloadListener(this);

        if (checkLogin(false, null))
        {
            viewModel.fetchUserInfo();
        }

        viewModel.checkVersion();

        // Ten seconds later it resumes JPush and binds the stored phone as the alias with sequence
        // 0. An empty phone leaves the alias unchanged.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                JPushInterface.resumePush(getApplicationContext());
                String phone = (String) SpUtils.get("PHONE", "");
                if (!TextUtils.isEmpty(phone))
                {
                    JPushInterface.setAlias(getApplicationContext(), 0, phone);
                }
            }
        }, 10000);
    }

    /**
     * Below Android 6.0 storage permissions are granted at install time, so the download starts at
     * once. On newer versions it downloads directly if both read and write storage are held.
     * Otherwise it requests them with a rationale, downloads in onGranted, and starts nothing if
     * the user denies.
     */
    public final void downloadApk(String apkUrl, String fileName, boolean isForce)
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            // 6.0以下
            startDownload(apkUrl, fileName, isForce);
        } else
        {
            // 6.0及以上
            boolean hasPermissions = PermissionsUtil.hasPermission(
                    this,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
            if (hasPermissions)
            {
                startDownload(apkUrl, fileName, isForce);
            } else
            {
                PermissionsUtil.TipInfo rationale = new PermissionsUtil.TipInfo(
                        "权限申请",
                        "升级程序需要下载APK安装包到本地，所以需要申请本地文件读写权限！请前往“设置-权限”开启文件相关权限。",
                        "拒绝",
                        "去开启");
                PermissionsUtil.requestPermission(this, new PermissionCallback()
                {
                    @Override
                    public void onGranted(String[] permissions)
                    {
                        startDownload(apkUrl, fileName, isForce);
                    }

                    @Override
                    public void onDenied(String[] permissions)
                    {
                    }
                }, new String[]{
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, true, rationale);
            }
        }
    }

    /**
     * Both branches start the same download, poll progress 200 ms later and show the progress
     * panel. Only the optional upgrade shows a close button. Its click stops the polling and hides
     * the panel, but makes no call on updateManager.
     */
    public final void startDownload(String apkUrl, String fileName, boolean isForce)
    {
        if (isForce)
        {
            // 强制升级
            updateManager.download(apkUrl, fileName);
            progressHandler.postDelayed(progressTask, 200);
            binding.mainProgressLayout.setVisibility(View.VISIBLE);
            binding.mainProgressClose.setVisibility(View.GONE);
        } else
        {
            // 非强制升级
            updateManager.download(apkUrl, fileName);
            progressHandler.postDelayed(progressTask, 200);
            binding.mainProgressLayout.setVisibility(View.VISIBLE);
            binding.mainProgressClose.setVisibility(View.VISIBLE);
            binding.mainProgressClose.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    progressHandler.removeCallbacks(progressTask);
                    binding.mainProgressLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * The percentage is current times 100 divided by total. For example, 5,242,880 of 20,971,520
     * bytes gives 25.0 and the text "5.00M/20.00M". A negative result is clamped to 0 before it
     * reaches the progress view.
     */
    @Override
    public void onDownloadProgress(long current, long total)
    {
        double mCurrent = current;
        double mTotal = total;
        double percent = mCurrent * 100 / mTotal;
        binding.mainProgressM.setText(
                String.format("%.2f", mCurrent * 1.00 / (1024 * 1024))
                        + "M/"
                        + String.format("%.2f", mTotal * 1.00 / (1024 * 1024))
                        + "M");
        if (percent < 0)
        {//防止出现负数
            percent = 0;
        }
        binding.mainProgressView.setProgress(percent);
        Logger.logInfo(tag, "onDownloadProcess：" + percent);
    }

    /**
     * Success or failure, it stops the polling and hides the panel. Only a successful download
     * goes on to the install, and info is only ever passed in, never read.
     */
    @Override
    public void onDownloadFinish(boolean ok, String info)
    {
        Logger.logInfo(tag, "onDownloadFinish：ok=" + ok);
        progressHandler.removeCallbacks(progressTask);
        binding.mainProgressLayout.setVisibility(View.GONE);
        if (ok)
        {
            installApk();
        }
    }

    /**
     * From Android 8.0 each app needs its own permission to install unknown apps. Without it, the
     * settings screen for this package opens, and onActivityResult calls installApk again once the
     * permission is granted. Earlier versions install directly.
     */
    public void installApk()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            if (!getPackageManager().canRequestPackageInstalls())
            {
                // 请求安装未知来源应用的权限
                Uri packageURI = Uri.parse("package:" + getPackageName());
                startActivityForResult(
                        new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageURI),
                        requestUnknownSourceCode);
            } else
            {
                updateManager.install();
            }
        } else
        {
            updateManager.install();
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle. selectedPosition value 1 shows the
     * "logoff wallet first" failure and value 2 shows the "pay arrears first" failure; other
     * values are ignored. hasOrders decides whether logoffIfRequested's order check ends in the
     * arrears dialog or the confirm dialog.
     */
    @Override
    public void initListener()
    {
        viewModel.versionInfo.observe(this, versionInfo -> {
            handleVersionInfo(versionInfo);
        });
        viewModel.selectedPosition.observe(this, position -> {
            if (1 == position)
            {
                showLogoffFailedDialog();
            } else if (2 == position)
            {
                showLogoffArrearsFailedDialog();
            }
        });
        viewModel.hasOrders.observe(this, hasOrder -> {
            if (hasOrder)
            {
                showLogoffArrearsDialog();
            } else
            {
                showLogoffConfirmDialog();
            }
        });
        // Other screens post this event to switch tabs. Value 1 also starts the third movie-ticket
        // guide, and any value other than 0 or 1 is ignored.
        LiveEventBus.get("SELECT_HOME_TAB", Integer.class).observe(this, select -> {
            switch (select)
            {
                case 0:
                    selectTab(SELECT_FRAGMENT_HOME);
                    break;
                case 1:
                    selectTab(SELECT_FRAGMENT_MINE);
                    guideLayout3.show(0);
                    break;
            }
        });
        // The guides are built only once: while guideLayout1 is non-null, later events are
        // ignored. Only the first guide receives the config. Guides one and two share the
        // viewGuide2 anchor, and guide three uses viewGuide3. Here only guide one is shown. Guide
        // two waits for "SHOW_MOVIE_TICKET_GUIDE_2", and guide three waits for the mine tab being
        // selected by event.
        LiveEventBus.get("SEND_MOVIE_TICKET_IMG_URL", GuideConfig.class).observe(this, config -> {
            if (null == guideLayout1)
            {
                BaseGuideView[] baseCallViews1 = new BaseGuideView[1];
                baseCallViews1[0] = new GuideMovieTicket1(MainActivity.this, binding.viewGuide2, DensityUtils.getScreenWidth(this), config);
                BaseGuideView[] baseCallViews2 = new BaseGuideView[1];
                baseCallViews2[0] = new GuideMovieTicket2(MainActivity.this, binding.viewGuide2, DensityUtils.getScreenWidth(this));
                BaseGuideView[] baseCallViews3 = new BaseGuideView[1];
                baseCallViews3[0] = new GuideMovieTicket3(MainActivity.this, binding.viewGuide3, DensityUtils.getScreenWidth(this));
                guideLayout1 = new GuideFrameLayout(MainActivity.this, baseCallViews1, true, new Runnable()
                {
                    @Override
                    public void run()
                    {

                    }
                });
                guideLayout2 = new GuideFrameLayout(MainActivity.this, baseCallViews2, true, new Runnable()
                {
                    @Override
                    public void run()
                    {

                    }
                });
                guideLayout3 = new GuideFrameLayout(MainActivity.this, baseCallViews3, true, new Runnable()
                {
                    @Override
                    public void run()
                    {

                    }
                });
                guideLayout1.show(0);
            }
        });
        // Only a true value shows the second guide; false is ignored.
        LiveEventBus.get("SHOW_MOVIE_TICKET_GUIDE_2", Boolean.class).observe(this, refresh -> {
            if (refresh)
            {
                guideLayout2.show(0);
            }
        });
    }

    /**
     * Sets tabIndex and the tab highlights before switching fragments. Any position other than 0
     * or 1 leaves everything unchanged.
     */
    public final void selectTab(int position)
    {
        switch (position)
        {
            case SELECT_FRAGMENT_HOME:
                tabIndex = SELECT_FRAGMENT_HOME;
                binding.mainTabHome.select();
                binding.mainTabMine.deselect();
                switchFragment(currentFragment, homeFragment);
                break;
            case SELECT_FRAGMENT_MINE:
                tabIndex = SELECT_FRAGMENT_MINE;
                binding.mainTabHome.deselect();
                binding.mainTabMine.select();
                switchFragment(currentFragment, mineFragment);
                break;
        }
    }

    /**
     * A new transaction is begun on each call, but it is committed only when the target differs
     * from currentFragment. currentFragment is updated before the commit. The old fragment is
     * hidden rather than removed, so each tab keeps its state. A fragment is added to fl_layout on
     * its first visit and only shown on later visits.
     */
    public void switchFragment(Fragment from, Fragment to)
    {
        transaction = fragmentManager.beginTransaction();
        if (currentFragment != to)
        {
            currentFragment = to;
            if (!to.isAdded())
            { // 先判断是否被add过
                //隐藏当前的fragment，add下一个到Activity中
                transaction.hide(from).add(R.id.fl_layout, to).commit();
            } else
            {
                transaction.hide(from).show(to).commit(); // 显示到当前选择的fragment
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The install is retried whenever the permission is now granted, whatever resultCode the
        // settings screen returned.
        if (requestCode == requestUnknownSourceCode && getPackageManager().canRequestPackageInstalls())
        {//是否可以安装app
            installApk();
        } else if (requestCode == requestLogoffCode && resultCode == Activity.RESULT_OK)
        {
            // A successful wallet logoff leads on to the account logoff screen, which reports back
            // with requestLogoffResultCode.
            RouteNavigator.openLogoffAccount(this, requestLogoffResultCode);
        } else if (requestCode == 10002)
        {
            if (resultCode == Activity.RESULT_OK && data != null)
            { // the picked city is handed back for the home tab's requests, not stored
                // The result intent must carry a Location under "location". The home refresh below
                // is posted even when the picker was cancelled.
                homeFragment.cityCode = ((Location) data.getSerializableExtra("location")).cityCode;
            }
            LiveEventBus.get("REFRESH_HOME").post(true);
        }
    }

    /** Opens the city list; its result (request 10002) refreshes the home tab. */
    public void showCitySelect(boolean isNetwork)
    {
        ARouter.getInstance().build("/HOME/CitySelectActivity").withBoolean("isNetwork", isNetwork).navigation(this, 10002);
    }

    /**
     * Tells the analytics SDK the process is ending. onKeyDown does the same before it calls
     * System.exit.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        MobclickAgent.onKillProcess(this);
    }

    /**
     * The back key is always consumed, so the default back handling never finishes this activity.
     * For example, presses at 10,000 and 11,500 ms are 1,500 apart, which is under 2000, so the
     * second press exits. A second press at 12,500 is 2,500 apart, so it shows the toast again and
     * restarts the window.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        long currentTimeMillis = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (currentTimeMillis - lastBackPressTime < 2000)
            {
                MobclickAgent.onKillProcess(this);
                System.exit(0);
            } else
            {
                ToastUtils.showToast(this, "再按一次退出程序！");
                lastBackPressTime = System.currentTimeMillis();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called by the system for new intents and by initData for the launch intent. Only the
     * "cn.jpush.android.EXTRA" value is read, and a null intent or missing extras are ignored.
     */
    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        if (null != intent)
        {
            Bundle bundle = intent.getExtras();
            if (null != bundle)
            {
                handleJpushInfo(bundle.getString("cn.jpush.android.EXTRA"));
            }
        }
    }

    /**
     * The extra is parsed as JSON and branches on "type": "mall_order_detail" is ignored, and
     * "other" opens aUrl. A payload of any other type reaches the logout check. JSONObject.get
     * throws for a missing key, so a payload without "type" ends in the catch before "biz_type" is
     * read. A logout push handled here therefore needs a "type" too.
     */
    public final void handleJpushInfo(String extra)
    {
        Logger.logVerbose(tag, "jpushInfo received");
        if (!TextUtils.isEmpty(extra))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(extra);
                if ("mall_order_detail".equals(jsonObject.get("type")))
                {
                    // 订单推送暂不处理
                } else if ("other".equals(jsonObject.get("type")))
                {
                    String aUrl = jsonObject.get("aUrl").toString();
                    if (!TextUtils.isEmpty(aUrl))
                    {
                        if (aUrl.startsWith("http://") || aUrl.startsWith("https://"))
                        {
                            RouteNavigator.openWebBridge("", aUrl);
                        } else
                        {//非httpUrl地址
                            // Any non-http value is treated as an ARouter route path.
                            ARouter.getInstance().build(aUrl).navigation();
                        }
                    }
                } else if ("logout".equals(jsonObject.get("biz_type")))
                {//登出相关
                    UserTokenDao userTokenDao = AppContext.getInstance().getUserTokenDao();
                    if (userTokenDao != null && userTokenDao.getUserToken() != null && userTokenDao.getUserToken().token != null)
                    {
                        String token = userTokenDao.getUserToken().token;
                        // get returns an Object, so equals is true only for a JSON string with the
                        // same characters. A numeric token never matches.
                        if (token.equals(jsonObject.get("token")))
                        {
                            // After logout the saved phone is cleared, so a later delayed alias
                            // step skips setAlias, and the alias bound in initData is deleted.
                            AppContext.logout();
                            SpUtils.put("PHONE", "");
                            JPushInterface.deleteAlias(getApplicationContext(), 0);
                        }
                    }
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs the same logout branch as handleJpushInfo, but it only reads "biz_type", so a payload
     * without "type" still works. A missing "biz_type" throws and is caught. MessageReceiver uses
     * this method for local broadcasts.
     */
    public final void handleLogoutPush(String extra)
    {
        Logger.logVerbose(tag, "jpushInfo received");
        if (!TextUtils.isEmpty(extra))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(extra);
                if ("logout".equals(jsonObject.get("biz_type")))
                {//登出相关
                    UserTokenDao userTokenDao = AppContext.getInstance().getUserTokenDao();
                    if (userTokenDao != null && userTokenDao.getUserToken() != null && userTokenDao.getUserToken().token != null)
                    {
                        String token = userTokenDao.getUserToken().token;
                        if (token.equals(jsonObject.get("token")))
                        {
                            AppContext.logout();
                            SpUtils.put("PHONE", "");
                            JPushInterface.deleteAlias(getApplicationContext(), 0);
                        }
                    }
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * isResumed is static, so it reflects whichever instance was paused or resumed last.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Config is refetched at most once every 600,000 ms, which is 10 minutes. For example,
        // with resumes at T, T+5 min and T+11 min, the fetch runs at T and T+11 min.
        if (System.currentTimeMillis() - lastRefreshTime >= 600000L)
        {//防止频繁刷新
            lastRefreshTime = System.currentTimeMillis();
            viewModel.fetchConfig();
        }
        // The location check is posted two seconds later and is not forced, so the 20-minute
        // throttle in checkLocationPermission applies.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                checkLocationPermission(false);
            }
        }, 2000);
        isResumed = true;
    }

    /**
     * Unless force is set, this runs at most once per 1,200,000 ms, which is 20 minutes. The
     * timestamp is saved before the permission check, so a run that only shows the dialog still
     * counts. Below Android 6.0 it locates directly. Without the location permissions, the
     * rationale dialog is built and shown only while permissionDialog is null, and since it is
     * never reset, that happens at most once per activity instance.
     */
    public void checkLocationPermission(boolean force)
    {
        long current = System.currentTimeMillis();
        if (force || current - lastUpdateCheckTime >= 1000 * 60 * 20)
        {//大于20分钟允许检测一次权限
            lastUpdateCheckTime = current;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            {//6.0以下直接定位
                startLocation(true);
            } else
            {
                boolean hasPermissions =
                        PermissionsUtil.hasPermission(this,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION);
                // 有定位权限，允许进行定位
                if (hasPermissions)
                {
                    startLocation(true);
                } else
                {
                    if (permissionDialog == null)
                    {
                        permissionDialog = new StyledMessageDialog();
                        permissionDialog
                                .setTitle("权限申请")
                                .setInfo(getString(R.string.public_gps_permission_ask_info))
                                .setSureText("去授权")
                                .setListener(new StyledMessageDialog.ConfirmListener()
                                {
                                    @Override
                                    public void onConfirm()
                                    {
                                        requestLocationPermission(true, false);
                                    }

                                    @Override
                                    public void onCancel()
                                    {

                                    }
                                })
                                .show(getSupportFragmentManager(), "showDialogNeedGPS");
                    }
                }
            }
        }
    }

    /**
     * The base class handles the save first. Only the first location of each activity instance
     * posts "REFRESH_HOME", so home reloads once it has a position.
     */
    @Override
    public void onLocationSaved(Location location, String address)
    {
        super.onLocationSaved(location, address);

        if (firstLocation)
        {
            firstLocation = false;
            LiveEventBus.get("REFRESH_HOME").post(true);
        }
    }

    /**
     * An update is forced when update is "YES", or when forceVersionId is greater than the
     * installed code. For example, with installed code 120, versionId "125" and forceVersionId
     * "122" the update is forced, while forceVersionId "118" makes it optional. Non-numeric ids
     * make Integer.valueOf throw NumberFormatException. logoutIfRequested runs only on paths that
     * show no update dialog. An empty versionId returns without running it.
     */
    public final void handleVersionInfo(VersionInfoBean versionInfo)
    {
        int versionCode = AppUtils.getVersionCode();
        boolean update = "YES".equals(versionInfo.getUpdate());
        //判断是否需要强制更新
        boolean needForceUpdate = (
                update ?
                        true
                        :
                        (
                                (!TextUtils.isEmpty(versionInfo.getForceVersionId()) && Integer.valueOf(versionInfo.getForceVersionId()) > versionCode) ? true : false
                        )
        );

        if (TextUtils.isEmpty(versionInfo.getTargeUrl()))
        {
            logoutIfRequested();
            return;
        }
        Logger.logVerbose(tag, "UpdateUrl=" + versionInfo.getTargeUrl());
        //从http返回的版本号提示是否需要升级
        int versionId = 0;
        if (!TextUtils.isEmpty(versionInfo.getVersionId()))
        {
            versionId = Integer.valueOf(versionInfo.getVersionId());
        } else
        {
            return;
        }

        if (versionId <= versionCode)
        {
            logoutIfRequested();
            return;
        }
        final boolean isForce = needForceUpdate;
        if (!isForce)
        {
            // A declined optional version is suppressed while all three hold: the stored name
            // matches, the flag is true and daysBetween is below 5. For example, after a decline
            // on the 1st, the prompt stays hidden on the 5th (4 days) and returns on the 6th (5
            // days).
            String tempVersionName = (String) SpUtils.get("NEED_UPDATE_VERSION_NAME", "");//判定升级的版本名
            String tempVersonDate = (String) SpUtils.get("NEED_UPDATE_CHECK_DATE", "");//判定升级的版本起始时间
            boolean tempHasChecked = (boolean) SpUtils.get("NEED_UPDATE_Y_OR_N", false);//是否存在要提示升级信息
            if (tempVersionName.equals(versionInfo.getVersionName()) && tempHasChecked
                    && AppUtils.daysBetween(tempVersonDate, AppUtils.formatDate(new Date()), "yyyy-MM-dd") < 5)
            {//5天内已提示过该版本，不再提示升级信息
                logoutIfRequested();
                return;
            }
        } else
        {
            // A forced update clears any stored decline, so the earlier choice can't hide a later
            // optional prompt.
            SpUtils.put("NEED_UPDATE_VERSION_NAME", "");
            SpUtils.put("NEED_UPDATE_CHECK_DATE", "");
            SpUtils.put("NEED_UPDATE_Y_OR_N", false);
        }
        // Adding the current milliseconds gives each download a distinct file name, even for the
        // same version.
        final String apkFileName =
                "JYT_v" + versionInfo.getVersionName() + "_" + System.currentTimeMillis() + ".apk";
        MessageDialog tempDialog = new MessageDialog();
        if (isForce)
        {
            // The forced dialog cannot be cancelled, and its cancel button closes the activity.
            // Confirm passes isForce, so the progress panel shows no close button.
            tempDialog.setTitle(getString(R.string.main_force_update_tips))
                    .setInfo(versionInfo.getContent())
                    .setSureText(getString(R.string.main_update_now))
                    .setCancelText("退出APP")
                    .withCancelable(false)
                    .setListener(new MessageDialog.ConfirmListener()
                    {
                        @Override
                        public void onConfirm()
                        {
                            downloadApk(versionInfo.getTargeUrl(), apkFileName, isForce);
                        }

                        @Override
                        public void onCancel()
                        {
                            finish();
                        }
                    })
                    .show(getSupportFragmentManager(), "UpdateInfoDialog");
        } else
        {
            tempDialog.setTitle(getString(R.string.main_update_tips))
                    .setInfo(versionInfo.getContent())
                    .setSureText(getString(R.string.main_update_now))
                    .setListener(new MessageDialog.ConfirmListener()
                    {
                        @Override
                        public void onConfirm()
                        {
                            downloadApk(versionInfo.getTargeUrl(), apkFileName, isForce);
                        }

                        @Override
                        public void onCancel()
                        {
                            // Records the version name, today's date and the flag.
                            // handleVersionInfo then skips this version for 5 days.
                            tempDialog.dismiss();
                            SpUtils.put(
                                    "NEED_UPDATE_VERSION_NAME",
                                    versionInfo.getVersionName());//要升级成的版本名
                            SpUtils.put(
                                    "NEED_UPDATE_CHECK_DATE",
                                    AppUtils.formatDate(new Date()));//提示升级的当前日期
                            SpUtils.put(
                                    "NEED_UPDATE_Y_OR_N", true);//提示升级，但非强制
                        }
                    })
                    .show(getSupportFragmentManager(), "UpdateInfoDialog");
        }
    }

    /**
     * checkLocationPermission creates this once and never clears it.
     */
    public StyledMessageDialog permissionDialog = null;

    public final void logoutIfRequested()
    {
        // The logoff flow starts only when the stored statistics say "can". checkOrders reports
        // through the hasOrders observer, which picks the arrears dialog or the confirm dialog.
        UserStatistics userStatistics = AppContext.getInstance().getUserStatisticsDao().getUserStatistics();
        if (userStatistics != null)
        {
            if ("can".equals(userStatistics.logoff))
            {
                viewModel.checkOrders();
            }
        }
    }

    @Override
    public MainViewModel createViewModel()
    {
        return new MainViewModel(this);
    }

    /** 申请注销二次弹窗(存在欠费，引导用户去补缴) */
    public final void showLogoffArrearsDialog()
    {
        // Confirm opens QR-code payment to settle the arrears. Cancel calls deleteRecord with 2,
        // while the confirm dialog's cancel passes 1.
        new StyledMessageDialog()
                .setTitle("您的账号注销申请未通过\n账户内有欠费记录，请先\n补缴欠费")
                .setSureText("补缴")
                .setCancelText("不注销")
                .setCancelColor(R.color.colorBlack36)
                .withCancelable(false)
                .setListener(new StyledMessageDialog.ConfirmListener()
                {
                    @Override
                    public void onConfirm()
                    {
                        RouteNavigator.openQrcodePay();
                    }

                    @Override
                    public void onCancel()
                    {
                        viewModel.deleteRecord(2);
                    }
                })
                .show(getSupportFragmentManager(), "showDialogLogoffCancel");
    }

    /** 注销失败提示(需先注销三类户) */
    public final void showLogoffFailedDialog()
    {
        // Both callbacks are empty, so this dialog has no follow-up action. The arrears-failed
        // dialog below works the same way and shares its tag.
        new StyledMessageDialog()
                .setTitle("账号注销失败，必须先注销三类户，才能注销该账号")
                .setInfo("可在个人中心再次注销")
                .setSureText("好的")
                .hideCancel()
                .withCancelable(false)
                .setListener(new StyledMessageDialog.ConfirmListener()
                {
                    @Override
                    public void onConfirm()
                    {
                    }

                    @Override
                    public void onCancel()
                    {

                    }
                })
                .show(getSupportFragmentManager(), "showDialogLogoffCancel");
    }

    /** 注销失败提示(需先补缴欠费) */
    public final void showLogoffArrearsFailedDialog()
    {
        new StyledMessageDialog()
                .setTitle("账号注销失败，必须先补缴欠费，才能注销该账号")
                .setInfo("可在个人中心再次注销")
                .setSureText("好的")
                .hideCancel()
                .withCancelable(false)
                .setListener(new StyledMessageDialog.ConfirmListener()
                {
                    @Override
                    public void onConfirm()
                    {
                    }

                    @Override
                    public void onCancel()
                    {

                    }
                })
                .show(getSupportFragmentManager(), "showDialogLogoffCancel");
    }

    /** 申请注销二次弹窗(引导用户去注销三类户) */
    public final void showLogoffConfirmDialog()
    {
        // Confirm opens the wallet logoff for result with requestLogoffCode. On RESULT_OK,
        // onActivityResult continues to the account logoff screen.
        new StyledMessageDialog()
                .setTitle("您的账号注销申请已通过\n注销账号前需先注销三类户\n是否立即注销三类户？")
                .setSureText("注销三类户")
                .setCancelText("不注销")
                .withCancelable(false)
                .setCancelColor(R.color.colorBlack36)
                .setListener(new StyledMessageDialog.ConfirmListener()
                {
                    @Override
                    public void onConfirm()
                    {
                        RouteNavigator.openLogoffWallet(activity, requestLogoffCode);
                    }

                    @Override
                    public void onCancel()
                    {
                        viewModel.deleteRecord(1);
                    }
                })
                .show(getSupportFragmentManager(), "showDialogContinueLogoff");
    }

    /**
     * The translucent flag is cleared and system-bar backgrounds are enabled so that the window
     * draws the requested color. From Android 6.0 the light-status-bar flag gives dark icons, and
     * layout-fullscreen lets content extend under the bar.
     */
    public void setStatusBarColor(int colorResId)
    {
        int version = Build.VERSION.SDK_INT;
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, colorResId));
        if (version >= Build.VERSION_CODES.M)
        {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Each run asks updateManager to refresh progress and then reposts itself after 500 ms. The
     * loop ends only through removeCallbacks, from the close button or from onDownloadFinish.
     */
    public class ProgressTask implements Runnable
    {

        @Override
        public void run()
        {
            updateManager.refreshProgress();
            progressHandler.postDelayed(this, 500);
        }
    }

    {
        // The instance initializer runs during construction, so progressHandler exists before
        // startDownload posts to it. The handler binds to the constructing thread's looper. The
        // callback returns false, so every message falls through to default handling.
        progressHandler = new Handler(new Handler.Callback()
        {
            @Override
            public boolean handleMessage(Message msg)
            {
                switch (msg.what)
                {
                }
                return false;
            }
        });
    }
}
