/*
 * Runs the withdrawal screen: initData asks WithdrawPresenter for the balance, getBalanceInfoSuc
 * shows it and hands it to the amount input's watcher, and the withdraw button validates the
 * entered amount before calling withdraw. payType stays 2 in this class, so a saved ali account
 * name triggers a confirmation dialog first. When the presenter reports no bound account through
 * unBindThirdPlatform, the user goes either into WeChat authorization, whose code returns by the
 * "login.wx.code" broadcast, or to BindAliWithdrawAct, after which the balance is reloaded. The
 * receiver lives from initView to onDestroy.
 */
package com.elbenia.cleanShoes.act.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.base.Constants;
import com.elbenia.cleanShoes.dia.AliWithdrawDia;
import com.elbenia.cleanShoes.dia.CommonTxtDia;
import com.elbenia.cleanShoes.info.WithdrawResultBean;
import com.elbenia.cleanShoes.mvp.presenter.WithdrawPresenter;
import com.elbenia.cleanShoes.mvp.view.IWithdrawView;
import com.elbenia.cleanShoes.util.EditTextDoubleNumWatchUtil;
import com.elbenia.utils.AppPreferences;
import com.elbenia.utils.StringUtil;
import com.elbenia.widget.TitleBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WithdrawAct extends BaseAct<WithdrawPresenter> implements IWithdrawView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.account_money_tv)
    TextView accountMoneyTv;
    @BindView(R.id.all_withdraw_tv)
    TextView allWithdrawTv;
    @BindView(R.id.withdraw_tv)
    TextView withdrawTv;
    @BindView(R.id.withdraw_money_tv)
    EditText withdrawMoneyTv;
    /**
     * Latest balance from getBalanceInfoSuc; null until the first balance response arrives.
     */
    private Double totalMoney;
    /**
     * Sent with every withdraw call; 2 selects the ali account path and enables the confirmation
     * dialog when a name is saved.
     */
    private int payType = 2;

    @Override
    protected WithdrawPresenter attachPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    protected void initView() {
        IntentFilter intentFiler = new IntentFilter();//用于动态注册
        intentFiler.addAction("login.wx.code");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(receiver, intentFiler, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Only senders holding this app's signature permission reach the receiver.
            mContext.registerReceiver(receiver, intentFiler, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setTitle("提现");
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(v -> finish());
    }

    @OnClick({R.id.all_withdraw_tv, R.id.withdraw_tv})
    public void onClick(View view) {
        // Read before the switch because the all-withdraw case copies the displayed balance text
        // into the input.
        String leftMoney = accountMoneyTv.getText().toString();
        switch (view.getId()) {
            case R.id.all_withdraw_tv:
                // Copies the balance text exactly as shown, e.g. "25.5" after getBalanceInfoSuc
                // received 25.5.
                withdrawMoneyTv.setText(leftMoney);
                break;
            case R.id.withdraw_tv:
                String withDrawMoney = withdrawMoneyTv.getText().toString();
                // Blank or whitespace-only input stops here with a toast, before parseDouble sees
                // it.
                if (withDrawMoney.trim().isEmpty()) {
                    showToast("请输入提现金额");
                    return;
                }
                // The minimum is inclusive: 10 passes, while 9.99 shows the at-least-10 toast and
                // returns.
                if (Double.parseDouble(withDrawMoney) < 10) {
                    showToast("提现金额不少于10元");
                    return;
                }
                String aliName = (String) AppPreferences.get(getMContext(), "withdraw_ali_name", "");
                String aliAccount = (String) AppPreferences.get(getMContext(), "withdraw_ali_account", "");
                // With payType 2 and a saved name, the user first confirms name, account and
                // amount in a dialog; otherwise the request goes straight to the presenter.
                if (payType == 2 && StringUtil.isNotEmpty(aliName)) {
                    AliWithdrawDia aliWithdrawDia = AliWithdrawDia.getInstance(aliName, aliAccount, withDrawMoney);
                    aliWithdrawDia.setGravity(Gravity.CENTER);
                    aliWithdrawDia.setListener(v -> {
                        // Reparses the captured string, which is the same value that passed the
                        // checks above.
                        mPresenter.withdraw(Double.parseDouble(withDrawMoney), payType);
                        aliWithdrawDia.dismiss();
                    });
                    aliWithdrawDia.show(getSupportFragmentManager(), "aliWithdraw");
                } else {
                    mPresenter.withdraw(Double.parseDouble(withDrawMoney), payType);

                }
                break;
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.act_withdraw;
    }

    @Override
    protected void initData() {
        mPresenter.getBalanceInfo();
    }


    @Override
    public void withdrawSuc(WithdrawResultBean withdrawResultBean) {
        // Request code 0 is shared with bindAli, so coming back from the detail screen also
        // reloads the balance in onActivityResult.
        startActivityForResult(new Intent(mContext, WithdrawDetailAct.class).putExtra("withdrawResult", withdrawResultBean),
                0);

    }

    @Override
    public void withdrawFail() {

    }


    @Override
    public void getBalanceInfoSuc(Double money) {
        totalMoney = money;
        // The watcher gets the balance as a string, e.g. "25.5" for 25.5.
        EditTextDoubleNumWatchUtil.watchEditView(withdrawMoneyTv, "" + totalMoney, null);
        accountMoneyTv.setText("" + money);
    }

    @Override
    public void getWithDrawResultFail() {

    }

    @Override
    public void bindThirdPlatformSuc(String result) {
        showToast("提现绑定成功，请重新提交提现申请");
    }

    @Override
    public void getWithdrawResultSuc() {
    }

    @Override
    public void bindThirdPlatformFail() {

    }

    @Override
    public void unBindThirdPlatform(int payType) {

        CommonTxtDia dia;
        // payType 1 offers WeChat binding; any other value shows the generic not-set prompt with
        // cancel and set buttons.
        if (payType == 1) {
            dia = CommonTxtDia.getInstance("绑定收款账户", "是否绑定微信收款账户");

        } else {
            dia = CommonTxtDia.getInstance("温馨提示", "未设置收款账户", "取消", "去设置");
        }
        dia.setGravity(Gravity.CENTER);
        dia.setListener(v -> {
            // Only 1 and 2 start a binding flow; any other payType just closes the dialog.
            if (payType == 1) {
                bindWechat();
            } else if (payType == 2) {
                bindAli();
            }
            dia.dismiss();
        });
        dia.show(getSupportFragmentManager(), "bindAccount");
    }

    @Override
    public void getBalanceInfoFail() {

    }

    /**
     * Starts WeChat authorization with the user-info scope; the code comes back through the
     * receiver below, which binds it, and bindThirdPlatformSuc then asks the user to submit again.
     */
    public void bindWechat() {
        SendAuth.Req req = new SendAuth.Req();
        //授权读取用户信息
        req.scope = "snsapi_userinfo";
        //自定义信息
        req.state = "wechat_sdk_login";
        //向微信发送请求
        Constants.wx_api.sendReq(req);
    }

    /**
     * Uses request code 0 so onActivityResult reloads the balance when the binding screen closes.
     */
    private void bindAli() {
        startActivityForResult(new Intent(mContext, BindAliWithdrawAct.class), 0);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 covers both BindAliWithdrawAct and WithdrawDetailAct; result code and
        // data are ignored, so the balance is refreshed however those screens close.
        if (requestCode == 0) {
            mPresenter.getBalanceInfo();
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
            // Same action as the filter in initView; login_way "wx" marks a WeChat auth code,
            // which is bound with "1", the value unBindThirdPlatform uses for WeChat.
            if (intent.getAction().equals("login.wx.code")) {
                String type = intent.getStringExtra("login_way");
                if (type.equals("wx")) {
                    String wx_code = intent.getStringExtra("wx_code");
                    mPresenter.bindThirdPlatform(wx_code, "1", "", "");
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView on the same mContext, so broadcasts stop once
        // the screen is destroyed.
        mContext.unregisterReceiver(receiver);
        receiver = null;
    }


}
