/*
 * Holds the action strings that senders and receivers of app broadcasts must share: push events,
 * WeChat login, bind and payment results, and tab-direction targets. Only the string value is
 * matched, so both sides must use the same constant.
 */
package com.elbenia.cleanShoes.base;

public class BroadCastAction {
    public static final String Push_Message_Refresh = "push.message.refresh";
    public static final String Push_Logout_Action = "push.logout.action";
    public static final String Push_Logout_Tip = "push.logout.tip";
    public static final String Push_ReLogin_Action = "push.reLogin.action";


    /**
     * Each WeChat value is distinct, so one result can be routed to login, binding or one of four
     * payment kinds.
     */
    public static final String Push_WX_Login = "login.wx.code";
    public static final String Push_WX_Bind = "bind.wx.code";
    public static final String Push_WX_Pay_Shop = "pay.wx.code.shop";//货物采购
    public static final String Push_WX_Pay_VIP = "pay.wx.code.vip";//VIP
    public static final String Push_WX_Pay_Assure = "pay.wx.code.assure";//保证金
    public static final String Push_WX_Pay_Product = "pay.wx.code.product";//商品购买

    public static final String DIRECT_HOME = "push.direct..home";
    public static final String DIRECT_CART = "push.direct.cart";
    public static final String DIRECT_MESSAGE = "push.direct.message";
    public static final String DIRECT_MINE = "push.direct.mine";
    public static final String DIRECT_COMMODITY = "push.direct.commodity";
}
