/*
 * Receives callbacks from the WeChat SDK: onCreate passes the launching intent to the shared
 * Constants.wx_api, which calls back onReq or onResp. A successful login or bind authorisation is
 * forwarded as an app-local broadcast carrying the auth code, with the action chosen by the state
 * string sent with the request. Share results, cancellations and denials end without a broadcast,
 * and the activity finishes after every response.
 */
package com.elbenia.cleanShoes.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.elbenia.cleanShoes.base.Constants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.wx_api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        String openId = req.openId;
        Log.i("WXTest openId", openId);
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                Log.i("WXTest", "onResp OK");
                // Within a success, the response type decides: a share result just closes, and any
                // other type is checked for being an authorisation response.
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        //分享return
                        finish();
                        break;
                    default:
                        if (resp instanceof SendAuth.Resp) {
                            SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
                            //用户同意
                            String code = sendAuthResp.code;
                            String state = sendAuthResp.state;
                            Log.i("WXTest", "onResp code received");
                            // The state must equal the value the request was sent with; any other
                            // state sends nothing. Login and bind broadcasts differ only in
                            // action, so each receiver picks up only its own flow.
                            if (state.equals("wechat_sdk_login")) {
                                Intent intent = new Intent();
                                intent.setAction("login.wx.code");
                                // Restricting the broadcast to this package keeps the code from
                                // reaching receivers in other apps.
                                intent.setPackage(getPackageName());
                                intent.putExtra("wx_code", code);
                                intent.putExtra("login_way", "wx");
                                sendBroadcast(intent);
                            } else if (state.equals("wechat_sdk_bind")) {
                                Intent intent = new Intent();
                                intent.setAction("bind.wx.code");
                                intent.setPackage(getPackageName());
                                intent.putExtra("wx_code", code);
                                intent.putExtra("login_way", "wx");
                                sendBroadcast(intent);
                            }
                        }
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.i("WXTest", "onResp ERR_USER_CANCEL ");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.i("WXTest", "onResp ERR_AUTH_DENIED");
                break;
            default:
                Log.i("WXTest", "onResp default errCode " + resp.errCode);
        }
        // Runs for every errCode, so the activity closes whether the user agreed, cancelled or was
        // denied.
        finish();
    }
}
