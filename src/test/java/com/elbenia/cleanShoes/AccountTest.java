/*
 * Drives the Mine tab's account screens under Robolectric against the test backend, checking both
 * the texts each screen shows and what the backend's maps hold afterwards. Most tests sign in,
 * reach a screen by click() and next(), then use waitFor, which runs the main looper until the
 * backend's answers have arrived and a condition holds. Data is arranged by changing backend
 * collections before a screen loads (tenMore, dept().put) or while a screen waits (the WeChat pay
 * test), so a change made after a request was answered shows only in a later request. screen(),
 * dialogWith() and pick() read laid-out texts, find the dialog in front and turn the wheel
 * pickers.
 */
package com.elbenia.cleanShoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbenia.cleanShoes.act.MainActivity;
import com.elbenia.cleanShoes.act.login.LoginAct;
import com.elbenia.cleanShoes.act.mine.BindAliWithdrawAct;
import com.elbenia.cleanShoes.act.mine.BusinessManageAct;
import com.elbenia.cleanShoes.act.mine.ChangePwdAct;
import com.elbenia.cleanShoes.act.mine.MsgNumAct;
import com.elbenia.cleanShoes.act.mine.MyAccountAct;
import com.elbenia.cleanShoes.act.mine.RechargeMsgAct;
import com.elbenia.cleanShoes.act.mine.RechargeRecordAct;
import com.elbenia.cleanShoes.act.mine.RechargeResultAct;
import com.elbenia.cleanShoes.act.mine.SystemSetAct;
import com.elbenia.cleanShoes.act.mine.WithdrawAct;
import com.elbenia.cleanShoes.act.mine.WithdrawDetailAct;
import com.elbenia.cleanShoes.act.mine.WithdrawRecordAct;
import com.elbenia.cleanShoes.base.Constants;
import com.elbenia.cleanShoes.wxapi.WXEntryActivity;
import com.elbenia.cleanShoes.wxapi.WXPayEntryActivity;
import com.elbenia.utils.AppPreferences;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The Mine tab's account jobs: business switch, balance, withdrawals, payout accounts, SMS, password. */
public class AccountTest extends AppTest {
    /**
     * Computed once, from the clock, when the class loads; after the year wheel is moved one row
     * up, the tests expect date_tv to start with this year followed by 年.
     */
    private static final int LAST_YEAR = Calendar.getInstance().get(Calendar.YEAR) - 1;

    /**
     * The business record at index 1 of the backend's list; tests compare its balance and smsCount
     * with what the screens show and what the payments leave.
     */
    private Map<String, Object> dept() {
        return backend.auth.depts.get(1);
    }

    /**
     * The account that signIn logs in with, since it has the same phone number; its password,
     * Alipay fields and WeChat flags are checked after the settings screens save.
     */
    private Map<String, Object> user() {
        return backend.auth.byPhone("13800000001");
    }

    /**
     * A key that is absent or was cleared reads "", which is what the password test expects of
     * utoken after the logout.
     */
    private String pref(String key) {
        return (String) AppPreferences.get(app, key, "");
    }

    /** The texts shown in a window, once laid out. */
    private static String screen(View v) {
        // Hidden views and their whole subtrees add nothing, so an empty-state layout that is
        // gone, or a dialog that is closed, never matches.
        if (!v.isShown()) return "";
        // Each TextView adds its text and a "|", so neighbouring texts read as "支付宝|+50.0", and a
        // test can check that two texts follow each other in the tree.
        StringBuilder s = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        // Children are visited depth-first in index order, so the string follows the view tree,
        // not the positions on screen.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(screen(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    private static String screen(Activity a) {
        // The decor view covers the whole window, title bar and list included.
        return screen(a.getWindow().getDecorView());
    }

    /** Adds ten copies of the record, so that its month fills more than a page. */
    private static void tenMore(List<Map<String, Object>> records, int index) {
        // Each copy is a new map, so a later change to one record's fields does not show in its
        // copies; copies go to the end of the list. With record 1 of balanceRecords as this
        // month's only record, this month then holds 11 rows, one more than the first page of 10.
        for (int i = 0; i < 10; i++) records.add(new HashMap<>(records.get(index)));
    }

    /** The screen's list pages to total rows, also after a failed try. */
    private void pagesTo(Activity a, int total) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> ada = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The first page is taken to hold 10 rows.
        waitFor(() -> ada.getData().size() == 10);
        // The request for page two is made to fail first, so the list must recover and ask again.
        failLoadMore(rv);
        // Scrolling to the top and back to the end repeats the load-more request until the adapter
        // holds total rows; with 11 rows, page two brings the last one.
        scrollUntil(rv, () -> ada.getData().size() == total);
    }

    /** Signs in, opens the Mine tab and taps one of its rows. */
    private <T extends Activity> T openMine(int row, Class<T> cls) {
        MainActivity main = signIn();
        // The Mine tab is shown before its row is clicked.
        click(main, R.id.foot3);
        click(main, row);
        // next() asserts that the started activity is of class cls and builds it with the app's
        // own intent.
        return next(cls);
    }

    /** The showing dialog that holds the given view. */
    private View dialogWith(int id) {
        // A one-element array, because the lambda cannot assign a local variable.
        View[] found = new View[1];
        waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Closed dialogs stay in the shown list, so isShowing filters them out. The scan runs
            // from newest to oldest and stops at the first match, because several confirm dialogs
            // share content_tv.
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                // The decor view is returned so callers can find the dialog's other ids, such as
                // sure_tv.
                if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) found[0] = shown.get(i).getWindow().getDecorView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps a wheel of the showing picker the given rows below (negative: above) its selection, and confirms. */
    private void pick(int wheel, int rows) {
        View root = dialogWith(wheel), loop = root.findViewById(wheel);
        // Until the wheel is laid out its height is 0, and the tap position computed from it would
        // be wrong.
        waitFor(() -> loop.getHeight() > 0);
        // The test takes one row as 2.4 × 16sp. At this config's xhdpi (density 2, font scale 1),
        // 16sp is 32px, so one row is 76.8px and rows = -1 taps 76.8px above the centre.
        float y = loop.getHeight() / 2f + rows * 2.4f * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, loop.getResources().getDisplayMetrics());
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same point 50ms apart make a tap rather than a drag.
        loop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, loop.getWidth() / 2f, y, 0));
        loop.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, loop.getWidth() / 2f, y, 0));
        // Only confirm hands the new selection to the screen; the tests read the result from
        // date_tv or type_tv afterwards.
        click(root, R.id.confirm);
    }

    private static void tapRow(Activity a, int i) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // getChildAt counts the rows laid out on screen, not adapter positions, so this holds
        // while the list is scrolled to its top.
        list.getChildAt(i).performClick();
    }

    @Test
    public void switchingTheBusinessStoresTheNewTokenAndReloadsHomeAndMine() {
        MainActivity main = signIn();
        RecyclerView shortcuts = main.findViewById(R.id.recyclerView);
        // Before the switch the owner's home tab has 6 shortcuts; after it the staff role has 2.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) shortcuts.getAdapter()).getData().size() == 6);
        // The second membership is added after sign-in, so it can reach the app only through the
        // request that BusinessManageAct makes when it opens.
        backend.auth.membership(user(), 2, false); // the owner is also staff of a second shop
        click(main, R.id.foot3);
        waitFor(() -> screen(main).contains("洁鞋旗舰店"));
        // Kept to prove later that the switch issued a new token.
        String oldToken = pref("utoken");
        click(main, R.id.business_manage_ll);
        BusinessManageAct act = next(BusinessManageAct.class);
        waitFor(() -> screen(act).contains("洁鞋二店"));
        // The second row, the shop 洁鞋二店 that was just awaited.
        tapRow(act, 1);
        View ask = dialogWith(R.id.content_tv);
        assertEquals("确认切换商家？", text(ask, R.id.content_tv));
        click(ask, R.id.sure_tv);
        waitFor(() -> ShadowToast.showedToast("切换成功"));
        assertEquals("2", pref("user_main_body_id"));
        assertEquals("洁鞋二店", pref("user_main_body"));
        // The switch replaces the session: the new token maps to dept 2 on the backend, and the
        // old one is gone.
        assertNotEquals(oldToken, pref("utoken"));
        assertEquals(2, backend.sessions.get(pref("utoken")).get("deptId"));
        assertFalse(backend.sessions.containsKey(oldToken));
        // the Mine tab shows the new shop, the home tab its staff shortcuts
        waitFor(() -> screen(main).contains("洁鞋二店") && screen(main).contains("店员"));
        // The home shortcuts drop from 6 to 2 once home reloads for the new role.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) shortcuts.getAdapter()).getData().size() == 2);
    }

    @Test
    public void theAccountShowsTheBalanceAndItsRecordsByMonthAndType() {
        // This month then holds 11 rows, one more than a page.
        tenMore(backend.account.balanceRecords, 1);
        MyAccountAct act = openMine(R.id.my_account_ll, MyAccountAct.class);
        // 500.0 is the balance, and +30.0 is a record of this month.
        waitFor(() -> screen(act).contains("500.0") && screen(act).contains("+30.0"));
        pagesTo(act, 11);
        assertTrue(screen(act).contains("订单收入"));
        // +25.5 belongs to last year and shows only after the year is changed.
        assertFalse(screen(act).contains("+25.5"));
        click(act, R.id.date_ll);
        pick(R.id.year, -1);
        waitFor(() -> screen(act).contains("+25.5"));
        assertFalse(screen(act).contains("+30.0"));
        assertTrue(text(act, R.id.date_tv).startsWith(LAST_YEAR + "年"));
        click(act, R.id.type_ll);
        // Two rows down on the type wheel gives 支出, for which the chosen month has no records, so
        // the empty layout shows.
        pick(R.id.loop_view, 2);
        assertEquals("支出", text(act, R.id.type_tv));
        waitFor(() -> act.findViewById(R.id.layout_empty).isShown());
        assertEquals("暂无记录", text(act, R.id.empty_text));
    }

    @Test
    public void withdrawingChecksTheAmountAsksForAPayoutAccountShowsTheFeeAndLowersTheBalance() {
        MyAccountAct account = openMine(R.id.my_account_ll, MyAccountAct.class);
        click(account, R.id.withdraw_tv);
        WithdrawAct act = next(WithdrawAct.class);
        waitFor(() -> text(act, R.id.account_money_tv).equals("500.0"));
        click(act, R.id.withdraw_tv);
        // An empty amount is refused with a toast before any dialog opens.
        assertEquals("请输入提现金额", toast());
        type(act, R.id.withdraw_money_tv, "9.99");
        click(act, R.id.withdraw_tv);
        // 9.99 is below the 10 minimum.
        assertEquals("提现金额不少于10元", toast());
        type(act, R.id.withdraw_money_tv, "600");
        // An amount above the 500.0 balance is cut to the balance as soon as it is typed, with no
        // click.
        assertEquals("500.0", text(act, R.id.withdraw_money_tv));

        // no payout account yet: the backend answers 601 and the app offers to set one
        type(act, R.id.withdraw_money_tv, "10");
        click(act, R.id.withdraw_tv);
        View ask = dialogWith(R.id.content_tv);
        assertEquals("未设置收款账户", text(ask, R.id.content_tv));
        click(ask, R.id.sure_tv);
        BindAliWithdrawAct bind = next(BindAliWithdrawAct.class);
        type(bind, R.id.ali_name_et, "张三");
        type(bind, R.id.ali_account_et, "zhangsan@alipay.example");
        click(bind, R.id.save_tv);
        waitFor(bind::isFinishing);
        // Binding the account alone moves no money.
        assertEquals(500.0, dept().get("balance"));

        // 10 yuan at 0.6 %: the fee is raised to the 0.10 minimum
        click(act, R.id.withdraw_tv);
        // 10 × 0.6% = 0.06, which is below the 0.10 minimum, so the fee is 0.1 and 9.9 is paid
        // out.
        View confirm = dialogWith(R.id.server_coast_tv);
        // Waited for rather than read at once, since the fee text may be filled after the dialog
        // opens.
        waitFor(() -> text(confirm, R.id.server_coast_tv).equals("\u00a50.1"));
        assertEquals("\u00a59.9", text(confirm, R.id.withdraw_money_tv));
        assertEquals("0.6% （最低\uffe50.10）", text(confirm, R.id.coast_rate_tv));
        assertEquals("支付宝名称：张三", text(confirm, R.id.ali_name_tv));
        // Cancelling changes nothing, so the next try starts from the same balance.
        click(confirm, R.id.cancel_tv);
        type(act, R.id.withdraw_money_tv, "100");
        click(act, R.id.withdraw_tv);
        View confirm100 = dialogWith(R.id.server_coast_tv);
        // 100 × 0.6% = 0.6, above the minimum, so 99.4 is paid out.
        waitFor(() -> text(confirm100, R.id.server_coast_tv).equals("\u00a50.6"));
        assertEquals("\u00a599.4", text(confirm100, R.id.withdraw_money_tv));
        click(confirm100, R.id.sure_tv);

        WithdrawDetailAct detail = next(WithdrawDetailAct.class);
        // The detail shows the gross amount of 100.0, not the 99.4 paid out.
        assertEquals("\uffe5100.0", text(detail, R.id.withdraw_money_tv));
        assertEquals("支付宝", text(detail, R.id.withdraw_type_tv));
        // The balance falls by the gross amount: 500 - 100 = 400.
        assertEquals(400.0, dept().get("balance"));
        Map<String, Object> w = backend.account.withdrawals.get(0);
        // A new withdrawal is stored with auditStatus 1, paid to the Alipay account bound above.
        assertEquals(1, w.get("auditStatus"));
        assertEquals("zhangsan@alipay.example", w.get("accountId"));
        // back from the detail the withdraw screen reads the balance again
        shadowOf(act).receiveResult(new Intent(act, WithdrawDetailAct.class), Activity.RESULT_CANCELED, null);
        // The test expects the withdraw screen to read the balance again even though the result
        // was RESULT_CANCELED.
        waitFor(() -> text(act, R.id.account_money_tv).equals("400.0"));
    }

    @Test
    public void withdrawalRecordsAreShownByMonth() {
        // Record 0 and its ten copies make this month's 11 rows.
        tenMore(backend.account.withdrawals, 0);
        MyAccountAct account = openMine(R.id.my_account_ll, MyAccountAct.class);
        click(account, R.id.withdraw_record_tv);
        WithdrawRecordAct act = next(WithdrawRecordAct.class);
        waitFor(() -> screen(act).contains("提现失败"));
        pagesTo(act, 11);
        assertTrue(screen(act).contains("支付宝|+50.0"));
        // The 提现成功 records belong to last year.
        assertFalse(screen(act).contains("提现成功"));
        click(act, R.id.date_ll);
        pick(R.id.year, -1);
        waitFor(() -> screen(act).contains("提现成功") && screen(act).contains("+100.0"));
        assertFalse(screen(act).contains("提现失败"));
    }

    @Test
    public void theAlipayAccountIsSetFromTheSettingsOnceNameAndAccountAreFilled() {
        SystemSetAct set = openMine(R.id.system_set_ll, SystemSetAct.class);
        click(set, R.id.ali_withdraw_account_rl);
        BindAliWithdrawAct act = next(BindAliWithdrawAct.class);
        click(act, R.id.save_tv);
        // The name is checked before the account, so with both fields empty only the name toast
        // shows.
        assertEquals("请输入支付宝名称", toast());
        type(act, R.id.ali_name_et, "李四");
        click(act, R.id.save_tv);
        assertEquals("请输入支付宝账号", toast());
        type(act, R.id.ali_account_et, "lisi@alipay.example");
        click(act, R.id.save_tv);
        waitFor(act::isFinishing);
        assertEquals("设置收款账户成功", toast());
        assertEquals("lisi@alipay.example", user().get("aliPayAccount"));
        assertEquals("李四", user().get("aliPayRealName"));
        // A fresh bind screen shows the stored name, so it loads the saved account on opening.
        assertEquals("李四", text(launch(BindAliWithdrawAct.class), R.id.ali_name_et));
    }

    @Test
    public void theWechatPayoutAccountIsBoundWithTheCodeWechatAnswers() {
        // as the launch does (BaseApp.initWX): the WeChat API object the screens send through
        Constants.wx_api = WXAPIFactory.createWXAPI(app, "YOUR_WX_APP_ID", true);
        SystemSetAct set = openMine(R.id.system_set_ll, SystemSetAct.class);
        // The state starts as unbound, so the bind dialog is offered.
        assertEquals("未绑定", text(set, R.id.bind_state_tv));
        click(set, R.id.wx_withdraw_account_rl);
        View ask = dialogWith(R.id.content_tv);
        assertEquals("是否绑定微信收款账户", text(ask, R.id.content_tv));
        click(ask, R.id.sure_tv);

        // WeChat's app is not here: the test plays its answers, first a cancel, then a consent
        SendAuth.Resp cancel = new SendAuth.Resp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // Each answer goes to a new WXEntryActivity, as WeChat starts one for each answer.
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(cancel);
        // A cancel makes no change to wait for, so the looper runs for a fixed 300ms before the
        // state is read.
        settle(300);
        assertEquals("未绑定", text(set, R.id.bind_state_tv));
        SendAuth.Resp ok = new SendAuth.Resp();
        // The test backend turns this code into the openId "wx-auth-code-1", which is checked
        // below.
        ok.code = "auth-code-1";
        ok.state = "wechat_sdk_login";
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(ok);
        waitFor(() -> text(set, R.id.bind_state_tv).equals("已绑定"));
        assertEquals("绑定成功", toast());
        assertEquals(1, user().get("bindWxFlag"));
        assertEquals("wx-auth-code-1", user().get("wxOpenId"));
    }

    @Test
    public void smsRecordsAreFilteredByMonthAndStatusAndAFailedOneIsResent() {
        // With the one other record of this month, record 1 and its copies make the 12 rows that
        // pagesTo expects.
        tenMore(backend.account.smsRecords, 1);
        MsgNumAct act = openMine(R.id.message_num_ll, MsgNumAct.class);
        // msg_num_tv shows the business's smsCount, 100.
        waitFor(() -> text(act, R.id.msg_num_tv).equals("100") && screen(act).contains("13900000013"));
        pagesTo(act, 12);
        assertTrue(screen(act).contains("13900000012"));
        click(act, R.id.type_ll);
        // Two rows down on the status wheel gives the failed sends, shown as number|发送失败.
        pick(R.id.loop_view, 2);
        waitFor(() -> !screen(act).contains("13900000012") && screen(act).contains("13900000013|发送失败"));
        tapRow(act, 0);
        View ask = dialogWith(R.id.content_tv);
        assertEquals("取件短信", text(ask, R.id.title_tv));
        // The resend dialog shows the pickup text with its code.
        assertTrue(text(ask, R.id.content_tv).contains("918273"));
        click(ask, R.id.sure_tv);
        // The resent SMS succeeds, so the failed filter empties, and one SMS is used: 100 → 99.
        waitFor(() -> act.findViewById(R.id.layout_empty).isShown() && text(act, R.id.msg_num_tv).equals("99"));
        assertTrue(ShadowToast.showedToast("发送成功"));
        assertEquals(1, backend.account.smsRecords.get(0).get("sendStatus"));
        assertEquals(99, dept().get("smsCount"));

        click(act, R.id.type_ll);
        // Two rows up returns to the status that lists 13900000013 as 发送成功.
        pick(R.id.loop_view, -2);
        waitFor(() -> screen(act).contains("13900000013|发送成功"));
        click(act, R.id.date_ll);
        pick(R.id.year, -1);
        // Last year shows 13900000011, and none of this month's numbers.
        waitFor(() -> screen(act).contains("13900000011") && !screen(act).contains("13900000013"));
    }

    @Test
    public void anSmsPackageIsBoughtFromTheBalance() {
        MsgNumAct msg = openMine(R.id.message_num_ll, MsgNumAct.class);
        click(msg, R.id.recharge_msg_tv);
        RechargeMsgAct act = next(RechargeMsgAct.class);
        // The second package, 500 SMS at ¥45.0; withdraw_tv is the pay button on this screen.
        waitFor(() -> screen(act).contains("500条|\u00a545.0") && text(act, R.id.msg_num_tv).equals("100"));
        tapRow(act, 1);
        click(act, R.id.withdraw_tv);
        RechargeResultAct result = next(RechargeResultAct.class);
        assertEquals("\uffe545.0", text(result, R.id.recharge_money_tv));
        assertEquals("500条", text(result, R.id.msg_num_tv));
        assertEquals("余额", text(result, R.id.recharge_type_tv));
        assertEquals(600, dept().get("smsCount"));
        // Paid from the balance: 500 - 45 = 455 yuan, and 100 + 500 = 600 SMS.
        assertEquals(455.0, dept().get("balance"));
        // The purchase is stored first in the balance records, as -45.0.
        assertEquals(-45.0, backend.account.balanceRecords.get(0).get("amount"));
        // The SMS screen that is still open behind shows the new count as well.
        waitFor(() -> text(msg, R.id.msg_num_tv).equals("600"));
    }

    @Test
    public void aRechargeIsRefusedWithoutAPackageOrEnoughBalance() {
        signIn();
        // Set after sign-in and before the screen loads, to 5, below the cheapest package of ¥10.
        dept().put("balance", 5.0);
        RechargeMsgAct act = launch(RechargeMsgAct.class);
        waitFor(() -> screen(act).contains("\u00a510.0"));
        // No row is tapped: the refusal is on the balance, not a missing choice, so the test
        // expects a package to be selected once the list loads.
        click(act, R.id.withdraw_tv);
        waitFor(() -> "余额不足".equals(toast()));
        assertEquals(100, dept().get("smsCount"));
        assertEquals(5.0, dept().get("balance"));

        // Cleared before the second screen is launched, so its package list is empty.
        backend.account.packages.clear();
        RechargeMsgAct none = launch(RechargeMsgAct.class);
        waitFor(() -> text(none, R.id.msg_num_tv).equals("100"));
        // An empty list gives no change to wait for, so the looper runs 200ms more for the package
        // answer.
        settle(200);
        click(none, R.id.withdraw_tv);
        assertEquals("请选择短信套餐", toast());
    }

    /** WeChat's answer to a payment, played to the app's WXPayEntryActivity as WeChat would. */
    private void wechatPays(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.extData = "pay.wx.code.assure";
        // A new WXPayEntryActivity is built for each call, and the response goes to its onResp.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
    }

    @Test
    public void aWechatPaymentStaysUnpaidUntilWechatReportsItPaid() {
        MsgNumAct msg = openMine(R.id.message_num_ll, MsgNumAct.class);
        click(msg, R.id.recharge_msg_tv);
        RechargeMsgAct act = next(RechargeMsgAct.class);
        waitFor(() -> screen(act).contains("\u00a510.0"));
        click(act, R.id.wechat_rl);
        click(act, R.id.withdraw_tv);
        // The three stored orders become four; the new unpaid order is first in the list, with
        // payType 2.
        waitFor(() -> backend.account.rechargeRecords.size() == 4);
        Map<String, Object> order = backend.account.rechargeRecords.get(0);
        assertEquals(0, order.get("status"));
        assertEquals(2, order.get("payType"));
        settle(300);
        assertEquals(100, dept().get("smsCount"));
        // While the order is unpaid nothing is credited and no result screen starts.
        assertNull(shadowOf(app).getNextStartedActivity());

        wechatPays(BaseResp.ErrCode.ERR_USER_CANCEL);
        waitFor(() -> "支付取消".equals(toast()));
        wechatPays(BaseResp.ErrCode.ERR_COMM);
        // A cancel and an error each give only a toast.
        waitFor(() -> "支付失败".equals(toast()));
        // WeChat's app says paid, but WeChat's notify never reached the backend
        wechatPays(BaseResp.ErrCode.ERR_OK);
        // The outcome follows the backend's order status, not WeChat's errCode alone.
        waitFor(() -> "订单未支付".equals(toast()));
        assertNull(shadowOf(app).getNextStartedActivity());

        // WeChat's notify to the backend, which the test plays: the order is paid and credited
        order.put("status", 1);
        // The order's count is 100, so the result shows 100条 and the count becomes 200.
        dept().put("smsCount", 100 + (Integer) order.get("count"));
        wechatPays(BaseResp.ErrCode.ERR_OK);
        RechargeResultAct result = next(RechargeResultAct.class);
        assertEquals("微信", text(result, R.id.recharge_type_tv));
        assertEquals("100条", text(result, R.id.msg_num_tv));
        assertEquals("\uffe510.0", text(result, R.id.recharge_money_tv));
        waitFor(() -> text(msg, R.id.msg_num_tv).equals("200"));
    }

    @Test
    public void paidRechargesAreShownByMonth() {
        MsgNumAct msg = openMine(R.id.message_num_ll, MsgNumAct.class);
        click(msg, R.id.recharge_record_tv);
        RechargeRecordAct act = next(RechargeRecordAct.class);
        waitFor(() -> screen(act).contains("500条"));
        assertTrue(screen(act).contains("微信"));
        assertFalse(screen(act).contains("1000条")); // the unpaid order
        click(act, R.id.date_ll);
        pick(R.id.year, -1);
        // Last year's paid order is 100 SMS paid from the balance.
        waitFor(() -> screen(act).contains("100条") && screen(act).contains("余额"));
        assertFalse(screen(act).contains("500条"));
    }

    @Test
    public void changingThePasswordChecksTheInputLogsOutAndOnlyTheNewOneLogsIn() {
        SystemSetAct set = openMine(R.id.system_set_ll, SystemSetAct.class);
        click(set, R.id.change_pwd_rl);
        ChangePwdAct act = next(ChangePwdAct.class);
        // Each row holds old, new and confirm passwords and the toast expected for them; the
        // checks run in row order, and the last row's 5 characters are below the 6 minimum.
        String[][] refused = {{"", "", "", "请输入旧密码"}, {"123456", "", "", "请输入新密码"},
                {"123456", "654321", "", "请输入确认密码"}, {"123456", "654321", "654320", "新密码不一致"},
                {"123456", "12345", "12345", "密码位数需要是6-18位！"}};
        for (String[] r : refused) {
            // All three fields are typed again each round, so values from the round before do not
            // carry over.
            type(act, R.id.old_pwd_et, r[0]);
            type(act, R.id.new_pwd_et, r[1]);
            type(act, R.id.sure_pwd_et, r[2]);
            click(act, R.id.save);
            assertEquals(r[3], toast());
        }
        type(act, R.id.old_pwd_et, "000000");
        type(act, R.id.new_pwd_et, "123456"); // a wrong old one is refused even when the new one is the current
        type(act, R.id.sure_pwd_et, "123456");
        click(act, R.id.save);
        waitFor(() -> "修改密码失败，旧密码错误".equals(toast()));
        // The refused change leaves the stored password as it was.
        assertEquals("123456", user().get("password"));
        type(act, R.id.old_pwd_et, "123456");
        type(act, R.id.new_pwd_et, "654321");
        type(act, R.id.sure_pwd_et, "654321");
        click(act, R.id.save);
        LoginAct login = next(LoginAct.class);
        assertTrue(ShadowToast.showedToast("修改成功"));
        // The success logs out: LoginAct starts and utoken is cleared to "".
        assertEquals("", pref("utoken"));
        assertEquals("654321", user().get("password"));

        type(login, R.id.phone_et, "13800000001");
        type(login, R.id.password_et, "123456");
        ((CheckBox) login.findViewById(R.id.agree_cb)).setChecked(true);
        click(login, R.id.login_tv);
        // The old password no longer logs in.
        waitFor(() -> "请检查密码和用户名是否正确！".equals(toast()));
        type(login, R.id.password_et, "654321");
        click(login, R.id.login_tv);
        // The new password reaches MainActivity.
        next(MainActivity.class);
    }
}
