/*
 * Receives the results of five recharge requests: amount options, message account info, a direct
 * recharge result, WeChat payment data, and a WeChat payment result. Only the first three have
 * failure callbacks; the two WeChat callbacks have no failure counterpart.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.MsgInfo;
import com.elbenia.cleanShoes.info.RechargeMoneyBean;
import com.elbenia.cleanShoes.info.RechargeResult;
import com.elbenia.cleanShoes.info.WeChatPayBean;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IRechargeView extends IBaseView {
    void getRechargeMoneySuc(List<RechargeMoneyBean> rechargeMoneyBeans);

    void getRechargeMoneyFail();

    void getMsgInfoSuc(MsgInfo msgInfo);

    void getMsgInfoFail();

    void rechargeMsgSuc(RechargeResult rechargeResult);

    void rechargeMsgFail();

    void wechatRechargeMsgSuc(WeChatPayBean weChatPayBean);

    void wechatPaySuc(RechargeResult result);
}
