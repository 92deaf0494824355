/*
 * Screen for buying SMS message packages, paid either from the account balance or through WeChat
 * Pay, with a presenter that answers through the IRechargeView callbacks. initView registers a
 * broadcast receiver and sets up the package list. initData asks the presenter for the current
 * message count and for the package list. The pay button sends the chosen package id to one of two
 * presenter calls, depending on rechargeType. A balance payment returns its result directly; a
 * WeChat payment returns signed order data that is handed to the WeChat SDK, whose outcome arrives
 * later as a broadcast and leads to a server check using the stored outTradeNo. Both success paths
 * open RechargeResultAct with request code 200 and post a "rechargeMsg" event.
 */
package com.elbenia.cleanShoes.act.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.MsgPackageAda;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.info.MessageEventBus;
import com.elbenia.cleanShoes.info.MsgInfo;
import com.elbenia.cleanShoes.info.RechargeMoneyBean;
import com.elbenia.cleanShoes.info.RechargeResult;
import com.elbenia.cleanShoes.info.WeChatPayBean;
import com.elbenia.cleanShoes.mvp.presenter.RechargePresenter;
import com.elbenia.cleanShoes.mvp.view.IRechargeView;
import com.elbenia.widget.TitleBar;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 充值信息包
 */
public class RechargeMsgAct extends BaseAct<RechargePresenter> implements IRechargeView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.msg_num_tv)
    TextView msgNumTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.balance_select_iv)
    ImageView balanceSelectIv;
    @BindView(R.id.wechat_select_iv)
    ImageView wechatSelectIv;
    @BindView(R.id.withdraw_tv)
    TextView withdrawTv;

    /**
     * The adapter's data list is the source of the package chosen at pay time, and rechargePackage
     * indexes into it. rechargeType must be either "balance" or "wechat", because onClick compares
     * against those exact strings.
     */
    private MsgPackageAda msgPackageAda;
    //选择充值方式
    private String rechargeType = "balance"; //余额--->balance,微信--->wechat
    //选择充值类目
    private int rechargePackage = 0;
    //选择的套餐
    private RechargeMoneyBean rechargeMoneyBean;
    //订单号
    private String outTradeNo;

    @Override
    protected int initLayout() {
        return R.layout.act_recharge_msg;
    }

    @Override
    protected RechargePresenter attachPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    protected void initView() {

        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pay.wx.code.assure");//只有持有相同的action的接受者才能接收此广播
        // Android 13 and later accept the RECEIVER_NOT_EXPORTED flag, so only broadcasts from
        // inside this app reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Only senders holding this app's signature permission reach the receiver.
            registerReceiver(receiver, intentFilter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }

        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setTitle("短信充值");
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(view -> finish());

        // Starts empty and is filled by getRechargeMoneySuc. Tapping a package only records its
        // position and moves the highlight; nothing is paid until the pay button is tapped.
        msgPackageAda = new MsgPackageAda(new ArrayList<>());
        msgPackageAda.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                rechargePackage = position;
                msgPackageAda.setSelectPosition(rechargePackage);
            }
        });
        recyclerView.setAdapter(msgPackageAda);

        // Matches the default rechargeType of "balance", so the icons and the field agree from the
        // start.
        balanceSelectIv.setSelected(true);
    }

    @Override
    protected void initData() {
        mPresenter.getMsgInfo();
        mPresenter.getRechargeMoney();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code that both success paths use to open RechargeResultAct. Coming
        // back from it reloads the message count, which the purchase has changed.
        if (requestCode == 200) {
            mPresenter.getMsgInfo();
        }

    }

    @OnClick({R.id.balance_rl, R.id.wechat_rl, R.id.withdraw_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.balance_rl:
                // The two icons and rechargeType are switched together. Tapping the method that is
                // already chosen does nothing.
                if (!rechargeType.equals("balance")) {
                    balanceSelectIv.setSelected(true);
                    wechatSelectIv.setSelected(false);
                    rechargeType = "balance";
                }
                break;
            case R.id.wechat_rl:
                if (!rechargeType.equals("wechat")) {
                    balanceSelectIv.setSelected(false);
                    wechatSelectIv.setSelected(true);
                    rechargeType = "wechat";
                }
                break;
            case R.id.withdraw_tv:
                // Rejects any position outside the loaded list. For example, with 3 packages
                // loaded position 3 fails, and with none loaded every position fails, so a tap
                // before the list arrives only shows a toast.
                if(rechargePackage==-1 || rechargePackage >= msgPackageAda.getData().size()){
                    showToast("请选择短信套餐");
                    return;
                }
                // Only the package id goes to the presenter; the chosen payment method decides
                // which call receives it.
                rechargeMoneyBean = msgPackageAda.getData().get(rechargePackage);
                if (rechargeType.equals("balance")) {
                    mPresenter.rechargeMsg(rechargeMoneyBean.getId());
                } else if (rechargeType.equals("wechat")) {
                    mPresenter.wechatRechargeMsg(rechargeMoneyBean.getId());
                }
                break;
        }
    }

    @Override
    public void getRechargeMoneySuc(List<RechargeMoneyBean> list) {
        msgPackageAda.setNewData(list);
        // Highlights the first package. rechargePackage is not changed here, so it keeps its
        // current value, which is 0 at start.
        msgPackageAda.setSelectPosition(0);
    }

    @Override
    public void getRechargeMoneyFail() {

    }

    /**
     * 余额支付成功
     *
     * @param rechargeResult
     */
    @Override
    public void rechargeMsgSuc(RechargeResult rechargeResult) {
        startActivityForResult(new Intent(getMContext(), RechargeResultAct.class).
                putExtra("rechargeResult", rechargeResult), 200);

        // Subscribers on the default EventBus learn of the purchase through this "rechargeMsg"
        // event.
        EventBus.getDefault().post(new MessageEventBus("rechargeMsg"));
    }

    /**
     * 余额支付失败
     */
    @Override
    public void rechargeMsgFail() {

    }

    /**
     * 调用微信支付信息返回
     *
     * @param weChatPayBean
     */
    @Override
    public void wechatRechargeMsgSuc(WeChatPayBean weChatPayBean) {

        IWXAPI msgApi = WXAPIFactory.createWXAPI(getMContext(), "YOUR_WECHAT_APP_ID");

        PayReq request = new PayReq();

        // Copies the server's signed order fields one to one into the SDK pay request.
        request.appId = weChatPayBean.getAppid();
        request.partnerId = weChatPayBean.getPartnerid();
        request.prepayId = weChatPayBean.getPrepayid();
        request.packageValue = weChatPayBean.getPackage();
        request.nonceStr = weChatPayBean.getNoncestr();
        request.timeStamp = weChatPayBean.getTimestamp();
        request.sign = weChatPayBean.getSign();
        request.extData = "pay.wx.code.assure";//可以填一段自己业务逻辑的内容，app收到返回后会携带该字段的
        // Saved so the receiver can ask the server for this order's result once WeChat reports
        // back. It is set before sendReq, which is what triggers the reply broadcast that reads
        // it.
        outTradeNo = weChatPayBean.getOutTradeNo();

        // sendReq only hands the request to WeChat. The outcome comes back later through the
        // receiver below, not as a return value.
        msgApi.sendReq(request);

    }

    /**
     * 微信支付成功
     *
     * @param rechargeResult
     */
    @Override
    public void wechatPaySuc(RechargeResult rechargeResult) {

        startActivityForResult(new Intent(getMContext(), RechargeResultAct.class).
                putExtra("rechargeResult", rechargeResult), 200);

        EventBus.getDefault().post(new MessageEventBus("rechargeMsg"));
    }

    /**
     * Built as a field initializer, so the receiver already exists when initView registers it.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("pay.wx.code.assure")) {
                // A broadcast without a "code" extra reads as 0, which is the value of ERR_OK.
                int errCode = intent.getIntExtra("code", 0);

                switch (errCode) {
                    // Only success goes back to the server, which checks the order by outTradeNo
                    // and answers through wechatPaySuc. An error or a cancel only shows a toast.
                    case BaseResp.ErrCode.ERR_OK:
                        //成功
                        mPresenter.getWechatResult(outTradeNo);
                        break;
                    case BaseResp.ErrCode.ERR_COMM:
                        //错误
                        showToast("支付失败");
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        //用户取消
                        showToast("支付取消");
                        break;
                    default:
                        //其他错误
                        showToast("支付失败");
                        break;

                }
            }
        }
    };

    /**
     * 获取短信信息
     *
     * @param msgInfo
     */
    @Override
    public void getMsgInfoSuc(MsgInfo msgInfo) {
        // Appending "" turns the count into a String before it is passed to setText.
        msgNumTv.setText(msgInfo.getCount() + "");
    }

    @Override
    public void getMsgInfoFail() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView. unregisterReceiver throws if the receiver is
        // not registered, so it must run once per registration.
        unregisterReceiver(receiver);
    }
}
