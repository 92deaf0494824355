/*
 * Base fragment that mirrors the base activity for pages hosted in a screen. onCreateView inflates
 * attachLayout, binds views, registers with EventBus, creates the presenter once, and then runs
 * initViews and initData. refreshView is a hook fired whenever the page becomes visible, tracked
 * through onHiddenChanged, setUserVisibleHint and the isResume flag kept by onResume and onPause.
 * The class also implements the IBaseView loading, toast, error and logout callbacks, a back
 * handler that closes the loading dialog, and the same refresh and load-more paging helpers.
 */
package com.elbenia.cleanShoes.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbenia.cleanShoes.act.login.LoginAct;
import com.elbenia.cleanShoes.net.IBaseView;
import com.elbenia.cleanShoes.util.FragmentBackHandler;
import com.elbenia.dialog.LoadingDialog;
import com.elbenia.utils.AppPreferences;
import com.elbenia.utils.NetUtil;
import com.elbenia.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFrag<T> extends RxFragment implements IBaseView, FragmentBackHandler {
    protected Context mContext;
    private Unbinder unbinder;
    protected View mRootView;
    private Dialog mLoadingDialog;
    protected int page = 1;
    protected int row = 10;
    /**
     * Holds the last value from setUserVisibleHint. It stays false for a fragment that never
     * receives a hint, so onResume alone then never calls refreshView.
     */
    protected boolean isVisibleToUser = false;
    /**
     * True between onResume and onPause.
     */
    private boolean isResume = false;
    protected T mPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext returns the host once the fragment is attached, so mContext is set before
        // onCreateView runs.
        mContext = getMContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(attachLayout(), container, false);
        // Binds against mRootView, since the fragment's own view is not set until onCreateView
        // returns.
        unbinder = ButterKnife.bind(this, mRootView);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The presenter survives view recreation: after onDestroyView and a new onCreateView, the
        // existing mPresenter is kept.
        if (mPresenter == null)
            mPresenter = attachPresenter();
        initViews();
        initData();
        return mRootView;
    }


    /**
     * 设置状态栏颜色
     */

    public void setStatusBarColor(int color) {
        BarUtils.setStatusBarColor(getActivity(), color, false);
    }

    protected abstract int attachLayout();

    protected abstract T attachPresenter();

    protected abstract void initViews();

    protected void initData() {

    }

    /**
     * 收到eventbus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object data) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions report here; becoming shown triggers a refresh.
        if (!hidden) {
            refreshView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        // For a pager page: resuming while already marked visible triggers a refresh.
        if (isVisibleToUser) {
            refreshView();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // The hint can arrive before the fragment resumes, and isResume then defers the refresh to
        // onResume. Swiping to a page that is already resumed gives true and true, so it refreshes
        // at once.
        if (isVisibleToUser && isResume) {
            refreshView();
        }
    }

    protected void refreshView() {

    }

  @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return bindToLifecycle();
    }

    protected boolean isNetworkConnected() {
        return NetUtil.isNetworkConnected(getActivity());
    }

    @Override
    public Context getMContext() {
        return getContext();
    }

    @Override
    public void showLoading() {
        // Only one dialog exists at a time; repeated calls while it is set are ignored.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.createLoadingDialog(getContext(), "正在加载中...");
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Consumes the back press only to close a showing loading dialog, and returns false in
        // every other case.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
            return true;
        }
        return false;
    }

    /**
     * Uses the same refresh logic as the activity. A null or empty list shows llEmpty; otherwise
     * the list replaces the data, and load more stays on only for a full page, such as 10 rows
     * with pageRowSize 10.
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
     * Appends a page. A null list ends loading, a short page such as 4 of 10 calls loadMoreEnd,
     * and a full page keeps load more enabled.
     */
    protected void onLoadMoreSuccess(SmartRefreshLayout smartRefreshLayout, List list, BaseQuickAdapter baseQuickAdapter, int pageRowSize) {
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
    public void onPause() {
        super.onPause();
        // Clearing the flag here makes a hint that arrives while paused wait for the next
        // onResume, and any loading dialog closes when the page leaves the foreground.
        isResume = false;
        hideLoading();
    }

    @Override
    public void showNetError() {
        if (NetUtil.isNetworkConnected(getMContext())) {
            showToast("网络异常，稍后重试");
        } else {
            showToast("网络不可用，请查看网络连接");
        }
    }

    @Override
    public void loginOut() {
        // Unlike the activity's version, this also clears user_mobile. All fields become empty
        // strings before the push alias is cleared and every tracked activity is finished ahead of
        // the login screen.
        AppPreferences.put(mContext, "utoken", "");
        AppPreferences.put(mContext, "user_mobile", "");
        AppPreferences.put(mContext, "user_id", "");
        AppPreferences.put(mContext, "user_real_name", "");
        AppPreferences.put(mContext, "user_main_body", "");
        AppPreferences.put(mContext, "user_image", "");
        AppPreferences.put(mContext, "user_money", "");
        AppPreferences.put(mContext, "use_msg_num", "");
        AppPreferences.put(mContext, "user_type", "");
        JPushInterface.setAlias(getMContext(), 0, null);
        AppManager.getInstance().finishAllActivity();
        startActivity(new Intent(mContext, LoginAct.class));

    }

    @Override
    public void showToast(String msg) {
        ToastUtils.toast(getMContext(), msg);
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before super, so no dialog stays over a page whose view is gone.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // unbinder is null if onCreateView never ran.
        if (unbinder != null)
            unbinder.unbind();
        isResume = false;
        // Both flags are reset along with the EventBus registration, leaving no state that could
        // trigger refreshView.
        isVisibleToUser = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
