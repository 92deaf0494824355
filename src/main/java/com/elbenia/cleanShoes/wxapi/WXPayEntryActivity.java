/*
 * Receives WeChat Pay results. The SDK is handed each launching or new intent and calls onResp,
 * which turns the order's extData tag into a broadcast action and sends the result code within
 * this app before finishing.
 */
package com.elbenia.cleanShoes.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elbenia.cleanShoes.util.LogUtil;
import com.elbenia.utils.JSONUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    /**
     * A reused instance gets later results here; storing the intent keeps getIntent current.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.e("onPayFinish,errCode=" + resp.errCode);
        LogUtil.e("resp" + JSONUtil.toJson(resp));
        // extData is the tag the order was placed with; it selects which broadcast action carries
        // the result.
        String extData = ((PayResp) resp).extData;
        Intent intent = new Intent();
        int type = -1;
        // The two switches leave the action equal to extData for the four known tags; for example,
        // "pay.wx.code.vip" gives type 1 and action "pay.wx.code.vip". Any other tag leaves the
        // intent with no action.
        switch (extData) {
            case "pay.wx.code.shop":
                type = 0;
                break;
            case "pay.wx.code.vip":
                type = 1;
                break;
            case "pay.wx.code.assure":
                type = 2;
                break;
            case "pay.wx.code.product":
                type = 3;
                break;
            default:
                break;
        }
        switch (type) {
            case 0:
                intent.setAction("pay.wx.code.shop");
                break;
            case 1:
                intent.setAction("pay.wx.code.vip");
                break;
            case 2:
                intent.setAction("pay.wx.code.assure");
                break;
            case 3:
                intent.setAction("pay.wx.code.product");
                break;
            default:
                break;
        }
        intent.setPackage(getPackageName());
        // errCode follows BaseResp.ErrCode, where 0 (ERR_OK) means the payment succeeded.
        intent.putExtra("code", resp.errCode);
        sendBroadcast(intent);
        finish();
    }
}
