/*
 * Application class that fixes the cache directory path when the class loads and installs app-wide
 * pull-to-refresh header and footer factories. onCreate then stores the application context and
 * instance in static fields, which getContext and getInstance read. init sets up crash reporting,
 * a default uncaught exception handler, and the WeChat, QQ and push SDKs, and keeps their SDK
 * objects in static fields of Constants. createCacheDir makes the cache folder and its img
 * subfolder under CACHE_DIR.
 */
package com.elbenia.cleanShoes.base;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import cn.jpush.android.api.JPushInterface;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.refresh.MaterialHeader;
import com.elbenia.cleanShoes.util.CrashHandler;
import com.elbenia.cleanShoes.util.LogUtil;
import com.elbenia.utils.AppPreferences;
import com.elbenia.utils.NetUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.io.File;

public class BaseApp extends Application {
    /**
     * Absolute cache path ending with a separator, such as <external storage>/appdata/. It is set
     * in the static block and may be replaced in onCreate.
     */
    public static String CACHE_DIR;
    private static Context mContext;
    private static BaseApp mInstance;

    static {
        // Picked at class load: external storage when mounted, otherwise the system root, which
        // onCreate replaces with the app's own cache folder. Each path ends with a separator.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            CACHE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "appdata" + File.separator;

        } else {
            CACHE_DIR = Environment.getRootDirectory().getAbsolutePath() + File.separator + "appdata" + File.separator;

        }
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Content stays put while the header pulls down, and touches on the content are
                // blocked during a refresh.
                layout.setEnableHeaderTranslationContent(false);
                layout.setDisableContentWhenRefresh(true);
                // The header is built on the application context kept in mContext, while its
                // colour is read from the layout's own context.
                return new MaterialHeader(mContext).setColorSchemeColors(context.getResources().getColor(R.color.theme_color));
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        mInstance = this;
        // Repeats the mounted check from the static block: without external storage, the root path
        // set there is swapped for appdata under the app's own cache folder.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            CACHE_DIR = getCacheDir().getAbsolutePath() + File.separator + "appdata" + File.separator;
        }
        // Resets the develop flag to false on every process start.
        AppPreferences.put(getContext(), "develop", false);

    }

    public static BaseApp getInstance() {
        return mInstance;
    }


    public void init() {
        /**
         * bugly
         */
        if (NetUtil.isNetworkAvailable(getApplicationContext())) {
            // Crash reporting starts only if a network is available when init runs; otherwise this
            // launch skips it.
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }
        // Replaces whatever default uncaught exception handler was set before this line.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        initWX();
        initQQ();
        initJGPush();
    }

    /**
     * 初始化QQ
     */
    private void initQQ() {
        Constants.mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
    }


    /**
     * 初始化微信
     */
    private void initWX() {
        Constants.wx_api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // The API object must be registered under the app id before it is used to talk to WeChat.
        Constants.wx_api.registerApp("YOUR_WX_APP_ID");
    }


    //极光推送
    private void initJGPush() {
        // Debug logging for the push SDK is switched on before init.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }

    public static Context getContext() {
        return mContext;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }

    /**
     * Creates CACHE_DIR and then CACHE_DIR/img/. Failures are only logged, not thrown, so a caller
     * cannot tell whether either folder exists.
     */
    private void createCacheDir() {
        File file = new File(CACHE_DIR);

        if (file.exists()) {
            LogUtil.d("SD卡缓存目录:已存在!");
        } else {
            if (file.mkdirs()) {
                LogUtil.d("SD卡缓存目录:" + file.getAbsolutePath() + "已创建!");

            } else {
                LogUtil.d("SD卡缓存目录:创建失败!");

            }
        }
        LogUtil.d("Constants.New_User_Ic" + CACHE_DIR + "/img/");
        // CACHE_DIR already ends with a separator, so this path has a doubled slash, which File
        // collapses when it normalizes the path.
        File imgDir = new File(CACHE_DIR + "/img/");
        if (imgDir.exists()) {
            System.out.println("SD卡图片缓存目录:已存在!");

        } else {
            if (imgDir.mkdirs()) {
                LogUtil.d("SD卡图片缓存目录:" + imgDir.getAbsolutePath() + "已创建!");

            } else {
                LogUtil.d("SD卡图片缓存目录:创建失败!");

            }
        }
    }
}
