package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Backend.obj;

/**
 * Part of the backend stand-in (see Backend): the customers' orders with their statuses
 * (1 reserved, 2 awaiting take-out, 3 cleaning, 4 awaiting the customer, 5 done, 6 cancelled),
 * their boxes, goods, remarks and operation log.
 */
public class OrderApi {
    /** every OrderBean field, plus "grids": the deviceGridIds the order holds */
    public final List<Map<String, Object>> orders = new ArrayList<>();
    private final Backend backend;

    OrderApi(Backend b) {
        backend = b;
        List<Map<String, Object>> device = b.devices.devicesOf(1);
        int[] statuses = {1, 2, 2, 4, 5, 6, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3};
        for (int i = 0; i < statuses.length; i++) {
            addOrder(1, device.get(i % 2), statuses[i], "1390000" + String.format("%04d", i), i % 3 == 0 ? "运动鞋" : "皮鞋");
        }
        b.on("GET", "/api/order/detail", call -> byNo(call.str("orderNo")));
    }

    /** A paid order of one pair of shoes; a reserved, waiting or returned order holds a box. */
    public Map<String, Object> addOrder(int deptId, Map<String, Object> device, int status, String phone, String goodsName) {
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
                "extraServices", "", "goodsId", 1, "goodsName", goodsName, "goodsPicture", "", "goodsPrice", 30.0,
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
