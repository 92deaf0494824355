/*
 * Runs the system settings screen: it shows the app version and a saved withdraw-bind flag, opens
 * the password, agreement and BindAliWithdrawAct screens, checks for updates and logs out. Two
 * presenters work side by side: the SetPresenter returned from attachPresenter handles third-party
 * binding and logout, while a separately held UpdatePresenter fetches update info. Binding WeChat
 * is a round trip: a confirmation dialog sends a WeChat auth request, and the code later arrives
 * as a "login.wx.code" broadcast that the receiver passes to bindThirdPlatform. The receiver is
 * registered in initView and unregistered in onDestroy.
 */
package com.elbenia.cleanShoes.act.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.act.login.AgreementAct;
import com.elbenia.cleanShoes.act.login.LoginAct;
import com.elbenia.cleanShoes.base.AppManager;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.base.Constants;
import com.elbenia.cleanShoes.dia.CommonTxtDia;
import com.elbenia.cleanShoes.info.UpdateBean;
import com.elbenia.cleanShoes.mvp.presenter.SetPresenter;
import com.elbenia.cleanShoes.mvp.presenter.UpdatePresenter;
import com.elbenia.cleanShoes.mvp.view.ISetView;
import com.elbenia.cleanShoes.mvp.view.IUpdateView;
import com.elbenia.cleanShoes.util.UpdateUtil;
import com.elbenia.utils.AppPreferences;
import com.elbenia.utils.DeviceUtil;
import com.elbenia.widget.TitleBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class SystemSetAct extends BaseAct<SetPresenter> implements ISetView, IUpdateView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.change_pwd_rl)
    RelativeLayout changePwdRl;
    @BindView(R.id.bind_state_tv)
    TextView bindStateTv;
    @BindView(R.id.account_agreement_rl)
    RelativeLayout accountAgreementRl;
    @BindView(R.id.privacy_rl)
    RelativeLayout privacyRl;
    @BindView(R.id.version_tv)
    TextView versionTv;
    @BindView(R.id.check_update_rl)
    RelativeLayout checkUpdateRl;
    @BindView(R.id.login_out_rl)
    RelativeLayout loginOutRl;
    /**
     * Mirrors the "withdraw_bind" preference: "0" means unbound, and it becomes "1" after a
     * successful bind so later dialogs offer rebinding.
     */
    private String bindState;
    private UpdatePresenter updatePresenter;

    @Override
    protected int initLayout() {
        return R.layout.act_system_set;
    }

    @Override
    protected SetPresenter attachPresenter() {
        // Only the returned presenter goes to BaseAct; the update presenter is built in the same
        // hook and kept in its own field for the check-update row.
        updatePresenter = new UpdatePresenter(this);
        return new SetPresenter(this);
    }

    @Override
    protected void initView() {
        IntentFilter intentFiler = new IntentFilter();//用于动态注册
        intentFiler.addAction("login.wx.code");
        // On API 33 and above RECEIVER_NOT_EXPORTED keeps other apps from delivering to this
        // receiver; older versions lack that flag argument, so the permission overload below is
        // used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(receiver, intentFiler, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Only senders holding this app's signature permission reach the receiver.
            mContext.registerReceiver(receiver, intentFiler, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setTitle("系统设置");
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(v -> finish());
        versionTv.setText("v" + DeviceUtil.getVersionName(getMContext()));
        // A missing preference falls back to "0" and counts as unbound; any value other than "0"
        // shows 已绑定 (bound).
        bindState = (String) AppPreferences.get(getMContext(), "withdraw_bind", "0");
        if (bindState.equals("0")) {
            bindStateTv.setText("未绑定");

        } else {
            bindStateTv.setText("已绑定");

        }
    }

    /**
     * 接收微信授权返回的code，用于绑定第三方收款账户
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null)
                return;
            // The filter holds only this action, so the check matches each delivered broadcast;
            // login_way then picks out WeChat codes.
            if (intent.getAction().equals("login.wx.code")) {
                String type = intent.getStringExtra("login_way");
                if (type.equals("wx")) {
                    String wx_code = intent.getStringExtra("wx_code");
                    // Sends the WeChat auth code to SetPresenter; success comes back through
                    // bindThirdPlatformSuc, which updates the label and preference.
                    mPresenter.bindThirdPlatform(wx_code, "1", "", "");
                }
            }
        }
    };

    @OnClick({R.id.wx_withdraw_account_rl, R.id.ali_withdraw_account_rl, R.id.change_pwd_rl,
            R.id.account_agreement_rl, R.id.privacy_rl, R.id.check_update_rl, R.id.login_out_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wx_withdraw_account_rl:
                // The prompt text depends on bindState: "1" asks about rebinding the WeChat
                // account, anything else asks about binding it.
                CommonTxtDia commonTxtDia = CommonTxtDia.getInstance(
                        "绑定收款账户", bindState.equals("1") ? "是否重新绑定微信收款账户" : "是否绑定微信收款账户");

                commonTxtDia.setGravity(Gravity.CENTER);
                // Confirming only starts WeChat authorization; the result does not return to this
                // listener but through the broadcast receiver.
                commonTxtDia.setListener(v -> {
                    bindWechat();
                    commonTxtDia.dismiss();
                });
                commonTxtDia.show(getSupportFragmentManager(), "bindAccount");
                break;
            case R.id.ali_withdraw_account_rl:
                startActivity(new Intent(mContext, BindAliWithdrawAct.class));
                break;
            case R.id.change_pwd_rl:
                startActivity(new Intent(mContext, ChangePwdAct.class));
                break;
            case R.id.account_agreement_rl:
                startActivity(new Intent(mContext, AgreementAct.class).putExtra("type", "user"));
                break;
            case R.id.privacy_rl:
                startActivity(new Intent(mContext, AgreementAct.class).putExtra("type", "privacy"));
                break;
            case R.id.check_update_rl:
                updatePresenter.getUpdateInfo();
                break;
            case R.id.login_out_rl:
                CommonTxtDia loginOutDia = CommonTxtDia.getInstance("温馨提示", "确认退出当前账号吗？");
                loginOutDia.setGravity(Gravity.CENTER);
                // Local session data and the push alias are cleared before the server logout call,
                // so both loginOutSuc and loginOutFail can go straight to the login screen.
                loginOutDia.setListener(v -> {
                    loginOutDia.dismiss();/**清楚数据**/
                    AppPreferences.put(getMContext(), "utoken", "");
                    AppPreferences.put(mContext, "utoken", "");
                    AppPreferences.put(mContext, "user_id", "");
                    AppPreferences.put(mContext, "user_real_name", "");
                    AppPreferences.put(mContext, "user_main_body", "");
                    AppPreferences.put(mContext, "user_image", "");
                    AppPreferences.put(mContext, "user_money", "");
                    AppPreferences.put(mContext, "use_msg_num", "");
                    AppPreferences.put(mContext, "user_type", "");
                    // Clears the push alias that was tied to the signed-out account.
                    JPushInterface.setAlias(getApplicationContext(), 0, null);
                    mPresenter.loginOut();
                });
                loginOutDia.show(getSupportFragmentManager(), "loginOut");
                break;
        }
    }

    @Override
    public void loginOutSuc() {
        // Closes the activities held by AppManager, then opens LoginAct.
        AppManager.getInstance().finishAllActivity();
        startActivity(new Intent(mContext, LoginAct.class));
    }

    @Override
    public void bindThirdPlatformSuc(String result) {
        showToast("绑定成功");
        bindStateTv.setText("已绑定");
        // Updating both the field and the preference keeps this screen's dialogs and its next
        // launch in step with the new binding.
        bindState = "1";
        AppPreferences.put(getMContext(), "withdraw_bind", bindState);
    }

    public void bindWechat() {
        // Builds a WeChat SendAuth request with the user-info scope and a fixed state string; the
        // code it yields reaches this screen through the login.wx.code receiver.
        SendAuth.Req req = new SendAuth.Req();
        //授权读取用户信息
        req.scope = "snsapi_userinfo";
        //自定义信息
        req.state = "wechat_sdk_login";
        //向微信发送请求
        Constants.wx_api.sendReq(req);
    }

    @Override
    public void bindThirdPlatformFail() {

    }

    @Override
    public void getUpdateInfoSuc(UpdateBean updateBean) {
        // Passes the fetched update info and this screen's fragment manager to
        // UpdateUtil.checkUpdate.
        new UpdateUtil(getMContext(), getSupportFragmentManager()).checkUpdate(updateBean, false);

    }

    @Override
    public void getUpdateInfoFail() {

    }


    @Override
    public void loginOutFail() {
        // A failed server logout takes the same path as success, because the local session was
        // already cleared in the dialog listener.
        AppManager.getInstance().finishAllActivity();
        startActivity(new Intent(mContext, LoginAct.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initView on the same mContext, so broadcasts
        // stop reaching this screen once it is destroyed.
        mContext.unregisterReceiver(receiver);
        receiver = null;
    }
}
