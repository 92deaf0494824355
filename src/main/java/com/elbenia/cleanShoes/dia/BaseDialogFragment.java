/*
 * Base class for the app's bottom dialog fragments. onCreateView inflates the subclass layout,
 * binds its views with ButterKnife, attaches a presenter once, and then runs initView followed by
 * initData. onStart stretches the window to full width, places it by the gravity field and clears
 * its background. Subclasses call the listener fields, set through the public setters, from their
 * own click handlers, while onDismiss forwards to the dismiss listener. It also answers the shared
 * view interface with toasts, a network-error message chosen by connectivity, and a logout that
 * wipes stored user data.
 */
package com.elbenia.cleanShoes.dia;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.act.login.LoginAct;
import com.elbenia.cleanShoes.base.AppManager;
import com.elbenia.cleanShoes.net.IBaseView;
import com.elbenia.utils.AppPreferences;
import com.elbenia.utils.NetUtil;
import com.elbenia.utils.ToastUtils;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

public abstract class BaseDialogFragment<T> extends RxDialogFragment implements IBaseView{
    protected T mPresenter;
    private Unbinder unbinder;
    protected View mRootView;
    protected boolean isRefresh = false;
    protected View rootView = null;
    /**
     * Defaults to BOTTOM. onStart is the only place this is read, so setGravity must be called
     * before the dialog starts.
     */
    protected int gravity = Gravity.BOTTOM;
    private Dialog mLoadingDialog;
    protected CommonClickListener listener;
    protected CommonDialogCancelListener cancelListener;
    protected CommonDialogConfirmListener confirmListener;
    protected CommonDialogDismissListener dismissListener;
    @Override
    public Context getMContext(){
        return getContext();
    }
    @Override
    public void showLoading() {
    }
    @Override
    public void hideLoading() {
    }
    @Override
    public void showNetError() {
        // When the device reports a connection, the failure is shown as a retry-later error;
        // otherwise the user is told the network is unavailable.
        if (NetUtil.isNetworkConnected(getMContext())){
            showToast("网络异常，稍后重试");
        }else {
            showToast("网络不可用，请查看网络连接");
        }
    }
    @Override
    public void showToast(String msg) {
        ToastUtils.toast(getMContext(),msg);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, because a dialog that already
        // exists keeps its style.
        setStyle(STYLE_NO_TITLE, R.style.alert_dialog);
    }
    public void setListener(CommonClickListener listener) {
        this.listener = listener;
    }
    public void setDismissListener(CommonDialogDismissListener dismissListener){
        this.dismissListener = dismissListener;
    }
    public void setCancelListener(CommonDialogCancelListener cancelListener){
        this.cancelListener = cancelListener;
    }
    public void setConfirmListener(CommonDialogConfirmListener confirmListener){
        this.confirmListener = confirmListener;
    }
    public void setGravity(int gravity){
        this.gravity = gravity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout id of 0 skips inflation and binding. rootView and unbinder then stay null,
        // onCreateView returns null, and findViewById cannot be used.
        if (getLayoutId() != 0) {
            rootView = inflater.inflate(getLayoutId(), null);
            unbinder = ButterKnife.bind(this, rootView);
        }
        // The presenter is attached once per instance, so a recreated view keeps the same
        // presenter. Subclasses that return null are asked again on each view creation.
        if (mPresenter == null){
            mPresenter = attachPresenter();
        }

        // initView runs before initData so that data setup can use views found in initView, as the
        // wheel dialog does.
        initView(savedInstanceState);
        initData(savedInstanceState);
        return rootView;
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return this.bindToLifecycle();
    }

    /**
     * Looks up views in the inflated rootView, so it only works after onCreateView has inflated a
     * layout.
     */
    protected <T extends View> T findViewById(int id){
        return rootView.findViewById(id);
    }
    protected abstract T attachPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start. Width is forced to MATCH_PARENT, gravity comes from the field, and
        // the window's default background is replaced with a transparent one.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.gravity = gravity;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(p);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void loginOut() {
        // Each user key is overwritten with an empty string rather than removed, so readers see ""
        // afterwards. Only then are the push alias reset, the activities tracked by AppManager
        // finished, and the login screen opened.
        AppPreferences.put(getMContext(),"utoken","");
        AppPreferences.put(getMContext(),"user_id","");
        AppPreferences.put(getMContext(),"user_real_name","");
        AppPreferences.put(getMContext(),"user_main_body","");
        AppPreferences.put(getMContext(),"user_image","");
        AppPreferences.put(getMContext(),"user_money","");
        AppPreferences.put(getMContext(),"use_msg_num","");
        AppPreferences.put(getMContext(),"user_type","");
        JPushInterface.setAlias(getMContext(), 0, null);
        AppManager.getInstance().finishAllActivity();
        startActivity(new Intent(getMContext(),LoginAct.class));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base dismissal handling for any way the dialog closes, so the callback
        // sees every close, not only button clicks.
        if (dismissListener != null){
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onDestroy() {
        // unbinder is null when no layout was inflated. Unbinding clears the bound view fields and
        // button listeners before the fragment is destroyed.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
