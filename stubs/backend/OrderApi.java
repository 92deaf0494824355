// Stand-in for the shop's backend, which is not rebuilt (see Backend.java): it lets the app run here.
package backend;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Backend.obj;

/**
 * Part of the backend stand-in (see Backend): the customers' orders with their statuses
 * (1 reserved, 2 awaiting take-out, 3 cleaning, 4 awaiting the customer, 5 done, 6 cancelled),
 * their boxes, goods, remarks and operation log. Taking out, storing and cancelling move the
 * boxes through DeviceApi's grids; the pickup SMS go through AccountApi.sms.
 */
public class OrderApi {
    /** every OrderBean field, plus "grids": the deviceGridIds the order holds */
    public final List<Map<String, Object>> orders = new ArrayList<>();
    /** pickup SMS sent to customers, as MsgSendRecordBean reads them */
    /** orderNo of every label or barcode sent to a cabinet's printer */
    public final List<String> printed = new ArrayList<>();
    private final Backend backend;

    OrderApi(Backend b) {
        backend = b;
        List<Map<String, Object>> device = b.devices.devicesOf(1);
        int[] statuses = {1, 2, 2, 4, 5, 6, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3};
        for (int i = 0; i < statuses.length; i++) {
            addOrder(1, device.get(i % 2), statuses[i], "1390000" + String.format("%04d", i), i % 3 == 0 ? "运动鞋" : "皮鞋");
        }
        b.on("GET", "/api/order/listWithGoods", call -> {
            String begin = call.any("beginTime"), end = call.any("endTime"), deviceNo = call.any("deviceNo");
            String key = call.any("searchKeyword");
            Integer status = call.integer("orderStatus");
            List<String> goods = call.list("goodsIdList");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : ordersOf(call.deptId())) {
                LocalDate day = LocalDate.parse(((String) o.get("createTime")).substring(0, 10));
                if (status != null && !status.equals(o.get("orderStatus"))
                        || begin != null && day.isBefore(LocalDate.parse(begin, DAY))
                        || end != null && day.isAfter(LocalDate.parse(end, DAY))
                        || deviceNo != null && !deviceNo.equals(o.get("deviceNo"))) continue;
                if (key != null && !(o.get("orderNo") + " " + o.get("userPhone") + " " + o.get("userName") + " " + o.get("pickCode")).contains(key)) continue;
                boolean hasGoods = goods.isEmpty();
                for (Map<String, Object> g : Backend.<Map<String, Object>>listOf(o, "orderGoodsList")) hasGoods |= goods.contains(String.valueOf(g.get("goodsId")));
                if (hasGoods) list.add(0, o);
            }
            return Backend.page(call, list);
        });
        b.on("GET", "/api/order/detail", this::mine);
        b.on("POST", "/api/order/remark", call -> {
            String remark = call.str("shopRemark");
            if (remark == null || remark.trim().isEmpty()) throw Backend.refuse("请输入备注内容");
            mine(call).put("shopRemark", remark);
            return null;
        });
        b.on("POST", "/api/order/print", call -> {
            printed.add((String) mine(call).get("orderNo"));
            return null;
        });
        b.on("GET", "/api/order/market/remindOrder", call -> {
            Map<String, Object> order = mine(call);
            if (!order.get("orderStatus").equals(4)) throw Backend.refuse("订单不是待取件状态");
            if ((Integer) backend.auth.depts.get(order.get("deptId")).get("smsCount") <= 0) throw Backend.refuse("短信条数不足");
            sms(order);
            return null;
        });
        b.on("POST", "/api/order/market/cancel", call -> {
            Map<String, Object> order = mine(call);
            int status = (Integer) order.get("orderStatus");
            if (status == 1) {
                for (Map<String, Object> g : release(order)) g.put("gridStatus", 1);
                order.put("orderStatus", 6);
            } else if (status == 2 || status == 3) {
                if (status == 3) occupy(order, 1);
                order.put("orderStatus", 4);
                order.put("pickCode", pickCode(order));
            } else {
                throw Backend.refuse("订单当前状态不能取消");
            }
            order.put("refundStatus", 1);
            act(call, order, "商家取消订单");
            return null;
        });
        b.on("GET", "/api/order/needGridsCount", call -> Math.min(call.integer("count"), free(call.integer("deviceId")).size()));
        b.on("POST", "/api/order/market/wash/openGrid", call -> {
            Map<String, Object> order = mine(call);
            if (!order.get("orderStatus").equals(2)) throw Backend.refuse("订单不是待清洗状态");
            List<Map<String, Object>> opened = release(order);
            for (Map<String, Object> g : opened) {
                backend.devices.open(g, 9);
                g.put("gridStatus", 1);
            }
            order.put("orderStatus", 3);
            act(call, order, "商家取件");
            return results(opened);
        });
        b.on("POST", "/api/order/market/putBack/openGrid", call -> {
            Map<String, Object> order = mine(call);
            if (!order.get("orderStatus").equals(3)) throw Backend.refuse("订单不是清洗中状态");
            List<Map<String, Object>> opened = occupy(order, Math.max(1, call.integer("needCount")));
            order.put("orderStatus", 4);
            order.put("pickCode", pickCode(order));
            act(call, order, "商家存件");
            sms(order);
            return results(opened);
        });
        b.on("POST", "/api/order/addFilesToOperLog", call -> {
            String files = call.str("files");
            if (files == null || files.isEmpty()) throw Backend.refuse("请上传图片");
            act(call, mine(call), "上传图片").put("files", files);
            return null;
        });
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");

    /** The order named by the call's orderNo, if it belongs to the session's business. */
    private Map<String, Object> mine(Backend.Call call) {
        Map<String, Object> order = byNo(call.str("orderNo"));
        if (!order.get("deptId").equals(call.deptId())) throw Backend.refuse("订单不存在");
        return order;
    }

    /** Logs a shop action under the acting user's name. */
    private Map<String, Object> act(Backend.Call call, Map<String, Object> order, String remark) {
        Map<String, Object> entry = log(order, remark);
        entry.put("createBy", call.user().get("nickName"));
        entry.put("createById", call.user().get("userId"));
        return entry;
    }

    private List<Map<String, Object>> free(Integer deviceId) {
        List<Map<String, Object>> list = new ArrayList<>();
        backend.devices.device(deviceId);
        for (Map<String, Object> g : backend.devices.gridsOf(deviceId)) {
            if (g.get("gridStatus").equals(1)) list.add(g);
        }
        return list;
    }

    /** Takes the order out of its boxes; the caller opens them and sets their new status. */
    private List<Map<String, Object>> release(Map<String, Object> order) {
        List<Map<String, Object>> opened = new ArrayList<>();
        for (Integer id : Backend.<Integer>listOf(order, "grids")) opened.add(backend.devices.grids.get(id));
        Backend.<Integer>listOf(order, "grids").clear();
        order.put("gridNos", "");
        return opened;
    }

    /** Opens n empty boxes of the order's cabinet and puts the order in them. */
    private List<Map<String, Object>> occupy(Map<String, Object> order, int n) {
        List<Map<String, Object>> free = free((Integer) order.get("deviceId"));
        if (free.size() < n) throw Backend.refuse("空闲箱格不足");
        List<Map<String, Object>> opened = free.subList(0, n);
        List<String> nos = new ArrayList<>();
        for (Map<String, Object> g : opened) {
            g.put("gridStatus", 2);
            backend.devices.open(g, 9);
            Backend.<Integer>listOf(order, "grids").add((Integer) g.get("deviceGridId"));
            nos.add(String.valueOf(g.get("gridNo")));
        }
        order.put("gridNos", String.join(",", nos));
        return opened;
    }

    /** The opened boxes as OpenBoxResult reads them. */
    private static List<Object> results(List<Map<String, Object>> grids) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> g : grids) {
            list.add(obj("createBy", "", "createTime", Backend.now(), "deviceGridId", g.get("deviceGridId"), "deviceId", g.get("deviceId"),
                    "gridNo", g.get("gridNo"), "gridStatus", g.get("gridStatus"), "lockNumber", g.get("lockNumber"),
                    "lockPlateNumber", g.get("lockPlateNumber"), "remark", "", "sizeType", 1, "updateBy", "", "updateTime", Backend.now()));
        }
        return list;
    }

    private static String pickCode(Map<String, Object> order) {
        return String.format("%06d", (Integer) order.get("id") * 7919 % 1000000);
    }

    /** Sends the customer the pickup SMS, which uses one of the business's SMS. */
    private void sms(Map<String, Object> order) {
        backend.account.sms((Integer) order.get("deptId"), (String) order.get("userPhone"),
                "您的鞋已洗护完成，请凭取件码" + order.get("pickCode") + "到" + order.get("deviceName") + "取件").put("smsCode", order.get("pickCode"));
    }

    /** A paid order of one pair of the business's goods of that name; a reserved, waiting or returned order holds a box. */
    public Map<String, Object> addOrder(int deptId, Map<String, Object> device, int status, String phone, String goodsName) {
        Object goodsId = null;
        for (Map<String, Object> g : backend.goods.goods.values()) {
            if (g.get("deptId").equals(deptId) && g.get("goodsName").equals(goodsName)) goodsId = g.get("goodsId");
        }
        int id = backend.nextId();
        String orderNo = "SO2026" + String.format("%06d", id);
        Map<String, Object> order = obj("amount", 30.0, "commissionStatus", 0, "count", 1, "createTime", Backend.now(),
                "deptId", deptId, "deviceId", device.get("deviceId"), "deviceName", device.get("deviceName"),
                "deviceNo", device.get("deviceNo"), "gridNos", "", "id", id, "orderBoxList", new ArrayList<>(),
                "orderGoodsList", new ArrayList<>(), "orderNo", orderNo, "orderOperLogList", new ArrayList<>(),
                "orderStatus", status, "orderType", 1, "payStatus", 1, "payTime", Backend.now(), "payType", 2,
                "pickCode", status == 4 ? String.format("%06d", id * 7919 % 1000000) : "", "refundStatus", 0,
                "shopRemark", "", "userId", 1000 + id, "userName", "顾客" + id, "userPhone", phone, "userRemark", "",
                "userAvatar", "", "grids", new ArrayList<Integer>());
        Backend.<Object>listOf(order, "orderGoodsList").add(obj("count", 1, "createTime", Backend.now(), "deptId", deptId,
                "extraServices", "", "goodsId", goodsId, "goodsName", goodsName, "goodsPicture", "", "goodsPrice", 30.0,
                "id", backend.nextId(), "orderNo", orderNo, "remark", ""));
        if (status == 1 || status == 2 || status == 4) {
            for (Map<String, Object> g : backend.devices.gridsOf((Integer) device.get("deviceId"))) {
                if ((Integer) g.get("gridStatus") == 1) {
                    g.put("gridStatus", status == 1 ? 3 : 2);
                    Backend.<Integer>listOf(order, "grids").add((Integer) g.get("deviceGridId"));
                    order.put("gridNos", String.valueOf(g.get("gridNo")));
                    break;
                }
            }
        }
        log(order, "用户下单");
        orders.add(order);
        return order;
    }

    /** Adds a line to the order's operation log. */
    public Map<String, Object> log(Map<String, Object> order, String remark) {
        Map<String, Object> entry = obj("createBy", "系统", "createById", 0, "createTime", Backend.now(),
                "deptId", order.get("deptId"), "files", "", "id", backend.nextId(), "orderNo", order.get("orderNo"),
                "orderStatus", order.get("orderStatus"), "remark", remark);
        Backend.<Object>listOf(order, "orderOperLogList").add(entry);
        return entry;
    }

    public Map<String, Object> byNo(String orderNo) {
        for (Map<String, Object> o : orders) if (o.get("orderNo").equals(orderNo)) return o;
        throw Backend.refuse("订单不存在");
    }

    public List<Map<String, Object>> ordersOf(int deptId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : orders) if (o.get("deptId").equals(deptId)) list.add(o);
        return list;
    }
}
