/*
 * Base activity that the app's screens extend. onCreate locks portrait, inflates the layout from
 * initLayout, binds views, registers the activity with AppManager and EventBus, creates the
 * presenter, and then calls initView and initData in that order. As the IBaseView side of a
 * presenter, it shows one loading dialog at a time and turns network errors into toasts. On
 * loginOut it clears the stored user fields and restarts at the login screen. onRefreshSuccess and
 * onLoadMoreSuccess share the paging logic for a refresh layout over a quick adapter, and
 * onDestroy undoes the dialog and the EventBus registration.
 */
package com.elbenia.cleanShoes.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbenia.cleanShoes.act.login.LoginAct;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.IBaseView;
import com.elbenia.cleanShoes.util.BackHandlerHelper;
import com.elbenia.cleanShoes.util.ButtonClickUtils;
import com.elbenia.dialog.LoadingDialog;
import com.elbenia.dialog.SimpleDia;
import com.elbenia.utils.AppPreferences;
import com.elbenia.utils.NetUtil;
import com.elbenia.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseAct<T extends BasePresenter> extends RxAppCompatActivity implements IBaseView {
    /**
     * Holds the runtime subclass's simple name, so each screen logs under its own tag.
     */
    public String TAG = getClass().getSimpleName();
    private Unbinder unbinder;
    protected T mPresenter;
    protected Dialog mLoadingDialog;
    private BasePresenter basePresenter;
    public Context mContext;
    private SimpleDia reLoginDia;


    /**
     * Initial paging state for subclasses; nothing in this class reads or changes page or row.
     */
    protected int page = 1;
    protected int row = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // the inflated content.
        setContentView(initLayout());
        unbinder = ButterKnife.bind(this);
        AppManager.getInstance().addActivity(this);
        // The presenter is created before initView and initData so both can use mPresenter;
        // mContext is still null at this point, so attachPresenter cannot rely on it.
        mPresenter = attachPresenter();
        // The isRegistered check keeps a second register call from throwing; EventBus needs at
        // least one @Subscribe method on a registered object, which onMessageEvent supplies.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mContext = this;
        BarUtils.setStatusBarLightMode(this, true);
        initView();
        initData();
    }

    public void setStatusBarColor(int color) {
        BarUtils.setStatusBarColor(this, color, false);
    }

    /**
     * 将View的顶部设置为状态栏的高度
     */
    public void setStatusBarColor(int color, View view) {
        BarUtils.setStatusBarColor(this, color, false);
        BarUtils.addMarginTopEqualStatusBarHeight(view);
    }


    /***
     * 防快速点击
     */
    public boolean doubleClick() {
        return ButtonClickUtils.isFastClick();
    }

    protected abstract int initLayout();

    protected abstract void initView();

    protected void initData() {
    }

    /**
     * 收到eventbus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object data) {
    }


    /**
     * Rebinds a list after a pull-to-refresh. A null or empty list hides the RecyclerView and
     * shows llEmpty; otherwise the list replaces the adapter data. Load more stays on only when a
     * full page arrived: with pageRowSize 10, a list of 10 enables it and a list of 7 disables it.
     */
    protected void onRefreshSuccess(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, List list, LinearLayout llEmpty, BaseQuickAdapter baseQuickAdapter, int pageRowSize) {
        smartRefreshLayout.finishRefresh();
        if (list == null || list.size() == 0) {
            if (recyclerView.getVisibility() == View.VISIBLE) {
                recyclerView.setVisibility(View.GONE);
            }
            if (llEmpty.getVisibility() == View.GONE) {
                llEmpty.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (recyclerView.getVisibility() == View.GONE) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (llEmpty.getVisibility() == View.VISIBLE) {
            llEmpty.setVisibility(View.GONE);
        }

        baseQuickAdapter.getData().clear();
        baseQuickAdapter.setNewData(list);

        if (list.size() < pageRowSize) {
            baseQuickAdapter.setEnableLoadMore(false);
        } else {
            baseQuickAdapter.setEnableLoadMore(true);
        }
    }

    /**
     * Appends one page after a load-more request. A null list ends loading; otherwise the rows are
     * added and refresh is re-enabled. With pageRowSize 10, a page of 3 calls loadMoreEnd so no
     * further requests follow, while a page of 10 keeps load more enabled.
     */
    protected void onLoadMoreSuccess(SmartRefreshLayout smartRefreshLayout, List list, BaseQuickAdapter baseQuickAdapter, int pageRowSize) {
        // Completes the pending load-more first, so the footer leaves its loading state in every
        // branch.
        baseQuickAdapter.loadMoreComplete();
        if (list == null) {
            baseQuickAdapter.loadMoreEnd();
            return;
        }

        smartRefreshLayout.setEnableRefresh(true);

        baseQuickAdapter.addData(list);

        if (list.size() < pageRowSize) {
            baseQuickAdapter.loadMoreEnd();
        } else {
            baseQuickAdapter.setEnableLoadMore(true);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    protected abstract T attachPresenter();

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return bindToLifecycle();
    }

    @Override
    public void showLoading() {
        showLoading("正在加载中...");
    }

    public void showLoading(String message) {
        // Only one loading dialog exists at a time. While mLoadingDialog is set, further calls are
        // ignored, even with another message, until hideLoading clears it.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.createLoadingDialog(getMContext(), message);
            mLoadingDialog.show();
        }
    }

    @Override
    public Context getMContext() {
        return this;
    }

    public Activity getMActivity() {
        return this;
    }

    @Override
    public void hideLoading() {
        // The fields are nulled after dismissing, so the next showLoading builds a new dialog.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        if (reLoginDia != null) {
            reLoginDia.dismiss();
            reLoginDia = null;
        }
    }

    @Override
    public void showNetError() {
        // The toast depends on whether any network is connected: retry later when it is, check the
        // connection when it is not.
        if (NetUtil.isNetworkConnected(getMContext())) {
            showToast("网络异常，稍后重试");
        } else {
            showToast("网络不可用，请查看网络连接");
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.toast(getMContext(), msg);
    }

    /**
     * 隐藏键盘
     */
    protected void hideKeyboard(IBinder windowToken) {
        // A null token means there is no window to hide the keyboard from, so nothing happens.
        if (windowToken != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves showing a keyboard that the user forced open.
            im.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 弹出键盘
     */
    protected void showKeyboard(View view) {
        if (view != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                // Focus comes first, since the input method attaches to the focused view.
                view.requestFocus();
                im.showSoftInput(view, 0);
            }
        }
    }

    @Override
    public void loginOut() {
        // Overwrites each stored user field with an empty string instead of removing the key.
        AppPreferences.put(mContext, "utoken", "");
        AppPreferences.put(mContext, "user_id", "");
        AppPreferences.put(mContext, "user_real_name", "");
        AppPreferences.put(mContext, "user_main_body", "");
        AppPreferences.put(mContext, "user_image", "");
        AppPreferences.put(mContext, "user_money", "");
        AppPreferences.put(mContext, "use_msg_num", "");
        AppPreferences.put(mContext, "user_type", "");
        // Clears the push alias for this device, then finishes every activity AppManager tracks
        // before opening the login screen, so back from login does not lead to a finished screen.
        JPushInterface.setAlias(getApplicationContext(), 0, null);
        AppManager.getInstance().finishAllActivity();
        startActivity(new Intent(mContext, LoginAct.class));
    }

    @Override
    public void onBackPressed() {
        // When the helper reports the press handled, the default back, which finishes the
        // activity, is skipped.
        if (BackHandlerHelper.handleBackPress(this)) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        // Dismisses dialogs while the window is still attached, before super.onDestroy tears the
        // activity down.
        hideLoading();
        super.onDestroy();
        // Unregistering stops EventBus from holding a reference to the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
