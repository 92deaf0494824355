// Stand-in for the shop's backend, which is not rebuilt (see Backend.java): it lets the app run here.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.obj;

/**
 * Part of the backend stand-in (see Backend): the home screen's order counts, the dept's
 * notifications (read state kept), the banner ads (images and linked pages served here), the
 * latest app version and the help pages.
 */
public class HomeApi {
    /** The latest version the backend offers; the app itself is versionCode 1 ("1.0.0"). */
    public int versionCode = 1;
    public String versionName = "1.0.0";
    /** deptId → notifications, newest first; seeded on the dept's first read */
    public final Map<Integer, List<Map<String, Object>>> notifications = new HashMap<>();
    private final Backend backend;

    HomeApi(Backend b) {
        backend = b;
        // a one-pixel image for each banner
        b.files.put("ad.png", Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        b.files.put("cleanShoes.apk", "apk".getBytes(StandardCharsets.UTF_8));
        b.on("GET", "/api/app/order/statisticsIndex", call -> {
            int waitTake = 0, waitSave = 0;
            for (Map<String, Object> o : b.orders.ordersOf(call.deptId())) {
                if (o.get("orderStatus").equals(2)) waitTake++;
                if (o.get("orderStatus").equals(3)) waitSave++;
            }
            return obj("waitSave", waitSave, "waitTake", waitTake);
        });
        b.on("GET", "/api/notification/pageList", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            Integer readFlag = call.integer("readFlag");
            for (Map<String, Object> n : notificationsOf(call.deptId())) {
                if (readFlag == null || n.get("readFlag").equals(readFlag)) list.add(n);
            }
            return Backend.page(call, list);
        });
        b.on("POST", "/api/notification/read/{id}", call -> {
            for (Map<String, Object> n : notificationsOf(call.deptId())) {
                if (String.valueOf(n.get("id")).equals(call.str("id"))) return read(n);
            }
            throw Backend.refuse("消息不存在");
        });
        b.on("POST", "/api/notification/readAll", call -> {
            for (Map<String, Object> n : notificationsOf(call.deptId())) if (n.get("readFlag").equals(0)) read(n);
            return null;
        });
        b.open("GET", "/api/ad/listForApp", call -> {
            List<Object> ads = new ArrayList<>();
            ads.add(ad(1, "新店开业洗鞋八折", b.url() + "/ad/1"));
            ads.add(ad(2, "柜机使用须知", ""));
            return ads;
        });
        b.open("GET", "/ad/{id}", call -> obj("file", ("<html><body><h1>广告 " + call.str("id")
                + "</h1><p>新店开业，洗鞋八折。</p></body></html>").getBytes(StandardCharsets.UTF_8), "type", "text/html;charset=UTF-8"));
        b.on("GET", "/api/version/lastVersion", call -> obj("versionCode", versionCode, "versionName", versionName,
                "downloadUrl", b.url() + "/files/cleanShoes.apk", "updateContent", "1. 修复已知问题\n2. 优化订单列表"));
        b.on("GET", "/api/app/help", call -> {
            List<Object> groups = new ArrayList<>();
            groups.add(help(1, "订单相关", "如何取件？", "在订单列表点击“取件”，对应箱格会自动打开。",
                    "如何提醒顾客取鞋？", "待取件订单点击“提醒取件”，系统会给顾客发送短信。"));
            groups.add(help(2, "柜机相关", "如何绑定新柜机？", "在首页点击“扫一扫”，扫描柜机上的二维码即可绑定。",
                    "箱格打不开怎么办？", "在“我的-故障上报”中选择柜机和箱格提交故障。"));
            return groups;
        });
    }

    /** The dept's notifications; a dept's first read seeds twelve, three of them already read. */
    public List<Map<String, Object>> notificationsOf(int deptId) {
        return notifications.computeIfAbsent(deptId, d -> {
            List<Map<String, Object>> list = new ArrayList<>();
            List<Map<String, Object>> orders = backend.orders.ordersOf(d);
            for (int i = 0; i < 12; i++) {
                boolean order = i % 2 == 0 && i / 2 < orders.size();
                String orderNo = order ? (String) orders.get(i / 2).get("orderNo") : "";
                String sent = String.format("2026-12-%02d 09:%02d:00", 16 - i / 4, 59 - i);
                list.add(obj("content", order ? "订单" + orderNo + "有新的进展，请及时处理" : "系统通知：柜机将于夜间例行维护（" + i + "）",
                        "deptId", d, "id", backend.nextId(), "notificationRecordId", backend.nextId(), "pushFlag", 1,
                        "readTime", i >= 9 ? sent : "", "readFlag", i >= 9 ? 1 : 0, "relatedId", orderNo,
                        "relatedType", order ? "order" : "", "sendTime", sent, "title", order ? "订单通知" : "系统通知"));
            }
            return list;
        });
    }

    private static Object read(Map<String, Object> n) {
        n.put("readFlag", 1);
        n.put("readTime", Backend.now());
        return null;
    }

    private Map<String, Object> ad(int id, String name, String link) {
        return obj("adId", id, "adImage", backend.url() + "/files/ad.png", "adName", name, "adPosition", 1, "count", 0,
                "createTime", "2026-12-01 10:00:00", "sort", id, "status", 1, "linkAddress", link);
    }

    private static Map<String, Object> help(int typeId, String typeName, String... qa) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < qa.length; i += 2) {
            list.add(obj("createTime", "2026-12-01 10:00:00", "helpContent", qa[i + 1], "helpId", typeId * 10 + i / 2,
                    "helpSort", i / 2, "helpTitle", qa[i], "helpTypeId", typeId, "helpTypeName", typeName, "status", 1));
        }
        return obj("helpList", list, "helpTypeName", typeName);
    }
}
