// Stand-in for the shop's backend, which is not rebuilt (see Backend.java): it lets the app run here.
package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static backend.Backend.obj;
import static backend.Backend.refuse;

/**
 * Part of the backend stand-in (see Backend): a dept's balance with its income/expense records,
 * withdrawals to the user's payout account (Alipay account or WeChat binding), the withdrawal
 * rate, the SMS count with its send records, the SMS packages and their recharges from the
 * balance or by WeChat Pay. The balance and the SMS count live in AuthApi's dept map, as getInfo
 * reads them. A WeChat Pay order stays unpaid here: only WeChat's notify would mark it paid.
 */
public class AccountApi {
    /** the withdrawal fee rate, as the app parses it from a string */
    public static final String RATE = "0.006";

    /** income/expense records (DealRecordBean fields), newest first */
    public final List<Map<String, Object>> balanceRecords = new ArrayList<>();
    /** withdrawals (WithdrawRecordBean fields plus deptId), newest first */
    public final List<Map<String, Object>> withdrawals = new ArrayList<>();
    /** sent SMS (MsgSendRecordBean fields), newest first */
    public final List<Map<String, Object>> smsRecords = new ArrayList<>();
    /** the SMS packages on sale (RechargeMoneyBean fields) */
    public final List<Map<String, Object>> packages = new ArrayList<>();
    /** SMS recharges (MsgRechargeRecordBean fields; status 1 paid, 0 awaiting WeChat Pay), newest first */
    public final List<Map<String, Object>> rechargeRecords = new ArrayList<>();
    private final Backend backend;

    AccountApi(Backend b) {
        backend = b;
        int[][] seed = {{100, 10}, {500, 45}, {1000, 80}};
        for (int[] p : seed) {
            packages.add(obj("count", p[0], "createBy", "admin", "createTime", "2026-01-01 00:00:00", "id", packages.size() + 1,
                    "price", (double) p[1], "remark", "", "sort", packages.size() + 1, "status", 1, "updateBy", "admin",
                    "updateTime", "2026-01-01 00:00:00"));
        }
        deal(1, 30.0, 1, "订单收入", "SO2026000001", "订单佣金", time(0));
        deal(1, 25.5, 1, "订单收入", "SO2025000001", "订单佣金", time(1));
        for (int years = 0; years < 2; years++) {
            withdrawals.add(obj("accountId", "old@alipay.example", "accountName", "张店长", "amount", years == 0 ? 50.0 : 100.0,
                    "auditStatus", years == 0 ? 3 : 2, "auditTime", time(years), "createBy", "张店长", "createTime", time(years),
                    "id", b.nextId(), "outTradeNo", "TX" + b.nextId(), "payRecordId", 0, "payType", 2,
                    "remark", years == 0 ? "账户信息有误" : "", "updateBy", "admin", "updateTime", time(years), "userId", 0, "deptId", 1));
        }
        smsRecord(1, "13900000011", "【洁鞋】您的鞋已清洗完成，取件码 102938，请到柜机取件。", 1, time(1));
        smsRecord(1, "13900000012", "【洁鞋】您的鞋已清洗完成，取件码 564738，请到柜机取件。", 1, time(0));
        smsRecord(1, "13900000013", "【洁鞋】您的鞋已清洗完成，取件码 918273，请到柜机取件。", 0, time(0));
        // paid from the balance last year; paid by WeChat and an unpaid WeChat order this month
        int[][] recharges = {{1, 1, 1, 1}, {0, 2, 2, 1}, {0, 2, 3, 0}};
        for (int[] r : recharges) {
            Map<String, Object> p = packages.get(r[2] - 1);
            rechargeRecords.add(obj("amount", p.get("price"), "count", p.get("count"), "createBy", "张店长", "createTime", time(r[0]),
                    "deptId", 1, "id", b.nextId(), "originCount", 0, "payType", r[1], "rechargeConfigId", r[2], "status", r[3],
                    "tradeNo", "CZ" + b.nextId()));
        }

        b.on("GET", "/api/user/balance", call -> dept(call).get("balance"));
        b.on("GET", "/api/user/balanceRecord/list", call -> {
            String income = call.any("income");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : inMonth(call, balanceRecords, "createTime")) {
                if (income == null || income.equals((Double) r.get("amount") >= 0 ? "1" : "0")) list.add(r);
            }
            return Backend.page(call, list);
        });
        b.on("GET", "/api/withdraw/rate", call -> RATE);
        b.on("POST", "/api/withDraw/apply", call -> {
            Map<String, Object> user = call.user(), dept = dept(call);
            Integer payType = call.integer("payType", "payMethod");
            double amount = Double.parseDouble(String.valueOf(call.any("amount")));
            if (payType != null && payType == 1 ? !Integer.valueOf(1).equals(user.get("bindWxFlag"))
                    : "".equals(user.get("aliPayAccount"))) {
                throw new Backend.Refusal(601, "未设置收款账户");
            }
            if (amount < 10) throw refuse("提现金额不少于10元");
            if (amount > (Double) dept.get("balance")) throw refuse("余额不足");
            dept.put("balance", add((Double) dept.get("balance"), -amount));
            String no = "TX" + b.nextId();
            boolean wx = payType != null && payType == 1;
            Map<String, Object> w = obj("accountId", wx ? user.get("wxOpenId") : user.get("aliPayAccount"),
                    "accountName", wx ? user.get("nickName") : user.get("aliPayRealName"), "amount", amount, "auditStatus", 1,
                    "auditTime", "", "createBy", user.get("nickName"), "createTime", Backend.now(), "id", b.nextId(),
                    "outTradeNo", no, "payRecordId", 0, "payType", wx ? 1 : 2, "remark", "", "updateBy", "",
                    "updateTime", Backend.now(), "userId", user.get("userId"), "deptId", call.deptId());
            withdrawals.add(0, w);
            deal(call.deptId(), -amount, 7, "提现", no, wx ? "微信提现" : "支付宝提现", Backend.now());
            return w;
        });
        b.on("GET", "/api/withDraw/list", call -> Backend.page(call, inMonth(call, withdrawals, "createTime")));
        b.on("GET", "/api/withDraw/info/{id}", call -> {
            for (Map<String, Object> w : withdrawals) if (String.valueOf(w.get("id")).equals(call.str("id"))) return w;
            throw refuse("提现记录不存在");
        });
        b.on("POST", "/api/system/user/bindOpenId", call -> {
            Map<String, Object> user = call.user();
            if ("1".equals(call.str("payType"))) {
                if (call.any("openId") == null) throw refuse("微信授权失败");
                user.put("wxOpenId", "wx-" + call.any("openId"));
                user.put("bindWxFlag", 1);
            } else {
                String account = call.any("aliPayAccount", "openId"), name = call.any("aliPayRealName");
                if (account == null || name == null) throw refuse("请填写支付宝名称和账号");
                user.put("aliPayAccount", account);
                user.put("aliPayRealName", name);
            }
            return "绑定成功";
        });

        b.on("GET", "/api/smsAccount/info", call -> obj("count", dept(call).get("smsCount"), "createTime", "2026-01-01 00:00:00",
                "deptId", call.deptId(), "id", call.deptId(), "updateTime", Backend.now()));
        b.on("GET", "/api/smsRecord/list", call -> {
            String status = call.any("sendStatus");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : inMonth(call, smsRecords, "sendTime")) {
                if (status == null || status.equals(String.valueOf(r.get("sendStatus")))) list.add(r);
            }
            return Backend.page(call, list);
        });
        b.on("GET", "/api/smsRecord/sendAgain", call -> {
            Map<String, Object> r = null, dept = dept(call);
            for (Map<String, Object> s : smsRecords) if (String.valueOf(s.get("smsId")).equals(call.str("smsId"))) r = s;
            if (r == null || !r.get("deptId").equals(call.deptId())) throw refuse("短信记录不存在");
            if ((Integer) r.get("sendStatus") == 1) throw refuse("短信已发送成功");
            if ((Integer) dept.get("smsCount") <= 0) throw refuse("短信条数不足，请充值");
            dept.put("smsCount", (Integer) dept.get("smsCount") - 1);
            r.put("sendStatus", 1);
            r.put("sendTime", Backend.now());
            return null;
        });
        b.on("GET", "/api/smsRechargeConfig/list", call -> packages);
        b.on("POST", "/api/smsAccount/recharge", call -> {
            Map<String, Object> p = pack(call), dept = dept(call);
            if ((Double) p.get("price") > (Double) dept.get("balance")) throw refuse("余额不足");
            dept.put("balance", add((Double) dept.get("balance"), -(Double) p.get("price")));
            Map<String, Object> r = recharge(call, p, 1);
            credit(r);
            deal(call.deptId(), -(Double) p.get("price"), 8, "短信充值", (String) r.get("tradeNo"),
                    "购买短信" + p.get("count") + "条", Backend.now());
            return r;
        });
        b.on("POST", "/api/app/WxPay/sms", call -> {
            Map<String, Object> r = recharge(call, pack(call), 2);
            // a prepay order for WeChat's app to pay; nothing here pays it
            return obj("appid", "YOUR_WECHAT_APP_ID", "noncestr", String.valueOf(r.get("id")), "package", "Sign=WXPay",
                    "partnerid", "stand-in", "prepayid", "wx" + r.get("tradeNo"), "sign", "stand-in",
                    "outTradeNo", r.get("tradeNo"), "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        });
        b.on("GET", "/api/smsRechargeRecord/getRecord", call -> {
            for (Map<String, Object> r : rechargeRecords) {
                if (r.get("tradeNo").equals(call.str("outTradeNo")) && r.get("deptId").equals(call.deptId())) {
                    if ((Integer) r.get("status") != 1) throw refuse("订单未支付");
                    return r;
                }
            }
            throw refuse("充值记录不存在");
        });
        b.on("GET", "/api/smsRechargeRecord/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : inMonth(call, rechargeRecords, "createTime")) if ((Integer) r.get("status") == 1) list.add(r);
            return Backend.page(call, list);
        });
    }

    /**
     * Sends an SMS from the dept's count and records it: sent when a message is left, failed
     * otherwise. Returns the record.
     */
    public Map<String, Object> sms(int deptId, String phone, String content) {
        Map<String, Object> dept = backend.auth.depts.get(deptId);
        int count = (Integer) dept.get("smsCount");
        if (count > 0) dept.put("smsCount", count - 1);
        return smsRecord(deptId, phone, content, count > 0 ? 1 : 0, Backend.now());
    }

    private Map<String, Object> smsRecord(int deptId, String phone, String content, int status, String time) {
        Map<String, Object> r = obj("content", content, "deptId", deptId, "phone", phone, "sendStatus", status,
                "sendTime", time, "smsCode", "", "smsId", backend.nextId(), "smsType", 1, "smsTypeName", "取件短信");
        smsRecords.add(0, r);
        return r;
    }

    /** Adds a paid recharge's messages to the dept's count and marks it paid. */
    private void credit(Map<String, Object> recharge) {
        Map<String, Object> dept = backend.auth.depts.get((Integer) recharge.get("deptId"));
        recharge.put("originCount", dept.get("smsCount"));
        dept.put("smsCount", (Integer) dept.get("smsCount") + (Integer) recharge.get("count"));
        recharge.put("status", 1);
    }

    private Map<String, Object> recharge(Backend.Call call, Map<String, Object> p, int payType) {
        Map<String, Object> r = obj("amount", p.get("price"), "count", p.get("count"), "createBy", call.user().get("nickName"),
                "createTime", Backend.now(), "deptId", call.deptId(), "id", backend.nextId(), "originCount", 0,
                "payType", payType, "rechargeConfigId", p.get("id"), "status", 0, "tradeNo", "CZ" + backend.nextId());
        rechargeRecords.add(0, r);
        return r;
    }

    private Map<String, Object> pack(Backend.Call call) {
        Integer id = call.integer("rechargeConfigId", "configId", "id");
        for (Map<String, Object> p : packages) if (p.get("id").equals(id)) return p;
        throw refuse("请选择短信套餐");
    }

    private void deal(int deptId, double amount, int type, String typeName, String tradeNo, String remark, String time) {
        balanceRecords.add(0, obj("amount", amount, "changeType", type, "changeTypeName", typeName, "createBy", "",
                "createById", 0, "createTime", time, "deptId", deptId, "id", backend.nextId(), "originAmount", 0.0,
                "remark", remark, "tradeNo", tradeNo, "tradeType", amount >= 0 ? "income" : "expense", "userId", 0));
    }

    private Map<String, Object> dept(Backend.Call call) {
        return backend.auth.depts.get(call.deptId());
    }

    /** The call's dept's records in the asked month ("yyyy-MM"; none asked: all). */
    private static List<Map<String, Object>> inMonth(Backend.Call call, List<Map<String, Object>> all, String timeKey) {
        String month = call.any("month");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : all) {
            if (r.get("deptId").equals(call.deptId()) && (month == null || ((String) r.get(timeKey)).startsWith(month))) list.add(r);
        }
        return list;
    }

    private static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    /** Now, or the same moment the given number of years ago. */
    private static String time(int yearsAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -yearsAgo);
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }
}
