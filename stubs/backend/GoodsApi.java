// Stand-in for the shop's backend, which is not rebuilt (see Backend.java): it lets the app run here.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.obj;
import static backend.Backend.refuse;

/**
 * Part of the backend stand-in (see Backend): each business's goods, their categories (goodsType)
 * and their extra services, with the links between them; a category's and a service's goods
 * count and a goods item's sales (from the orders) are worked out when read. Business 1 starts
 * with the category 鞋类 and its goods 运动鞋 and 皮鞋, which its seeded orders hold.
 */
public class GoodsApi {
    /** goodsTypeId → goodsTypeId, goodsTypeName, goodsTypeSort, deptId */
    public final Map<Integer, Map<String, Object>> types = new LinkedHashMap<>();
    /** goodsExtraServiceId → goodsExtraServiceId, goodsExtraServiceName, deptId */
    public final Map<Integer, Map<String, Object>> services = new LinkedHashMap<>();
    /** goodsId → goodsId, deptId, goodsName, goodsDesc, goodsPicture, goodsPrice, goodsStatus, goodsTypeId, services (ids) */
    public final Map<Integer, Map<String, Object>> goods = new LinkedHashMap<>();
    private final Backend backend;

    GoodsApi(Backend b) {
        backend = b;
        // the goods that the seeded orders hold
        Map<String, Object> shoes = addType(1, "鞋类", 1);
        addGoods(shoes, "运动鞋", 30.0);
        addGoods(shoes, "皮鞋", 30.0);
        b.on("GET", "/api/goodsType/page", call -> Backend.page(call, typeBeans(call.deptId())));
        b.on("GET", "/api/goodsType/list", call -> typeBeans(call.deptId()));
        b.on("POST", "/api/goodsType/add", call -> {
            addType(call.deptId(), name(call, "goodsTypeName", "请输入分类名称"), sort(call));
            return null;
        });
        b.on("POST", "/api/goodsType/update", call -> {
            Map<String, Object> type = type(call, call.integer("goodsTypeId"));
            String name = name(call, "goodsTypeName", "请输入分类名称");
            type.put("goodsTypeSort", sort(call));
            type.put("goodsTypeName", name);
            return null;
        });
        b.on("POST", "/api/goodsType/delete", call -> {
            Map<String, Object> type = type(call, call.integer("goodsTypeId"));
            for (Map<String, Object> g : goods.values()) {
                if (g.get("goodsTypeId").equals(type.get("goodsTypeId"))) throw refuse("该分类下有商品，不能删除");
            }
            types.remove(type.get("goodsTypeId"));
            return null;
        });

        b.on("GET", "/api/goods/list", call -> goodsBeans(call.deptId()));
        b.on("GET", "/api/goods/page", call -> {
            String name = call.str("goodsName");
            String status = call.str("goodsStatus");
            List<String> typeIds = new ArrayList<>();
            for (String ids : call.list("goodsTypeIdList")) {
                for (String id : ids.split(",")) if (!id.trim().isEmpty()) typeIds.add(id.trim());
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : goodsBeans(call.deptId())) {
                if (name != null && !name.isEmpty() && !((String) g.get("goodsName")).contains(name)) continue;
                if (status != null && !status.isEmpty() && !status.equals(g.get("goodsStatus"))) continue;
                if (!typeIds.isEmpty() && !typeIds.contains(String.valueOf(g.get("goodsTypeId")))) continue;
                list.add(g);
            }
            Integer sort = call.integer("sort");
            if (sort != null && sort >= 1 && sort <= 4) {
                Comparator<Map<String, Object>> by = sort % 2 == 1
                        ? Comparator.comparingDouble(g -> (Double) g.get("goodsPrice"))
                        : Comparator.comparingInt(g -> (Integer) g.get("orderCount"));
                list.sort(sort <= 2 ? by : by.reversed());
            }
            return Backend.page(call, list);
        });
        b.on("POST", "/api/goods/add", call -> {
            Map<String, Object> item = obj("goodsId", b.nextId(), "deptId", call.deptId(), "goodsStatus", "1");
            saveGoods(item, call);
            goods.put((Integer) item.get("goodsId"), item);
            return null;
        });
        b.on("POST", "/api/goods/update", call -> {
            saveGoods(item(call), call);
            return null;
        });
        b.on("POST", "/api/goods/delete", call -> {
            goods.remove(item(call).get("goodsId"));
            return null;
        });
        b.on("POST", "/api/goods/putOnShelves", call -> shelf(item(call), "1"));
        b.on("POST", "/api/goods/lowerShelf", call -> shelf(item(call), "0"));

        b.on("GET", "/api/goodsExtraService/page", call -> Backend.page(call, serviceBeans(call.deptId())));
        b.on("GET", "/api/goodsExtraService/list", call -> serviceBeans(call.deptId()));
        b.on("POST", "/api/goodsExtraService/add", call -> {
            addService(call.deptId(), name(call, "goodsExtraServiceName", "请输入服务名称"));
            return null;
        });
        b.on("POST", "/api/goodsExtraService/update", call -> {
            service(call).put("goodsExtraServiceName", name(call, "goodsExtraServiceName", "请输入服务名称"));
            return null;
        });
        b.on("POST", "/api/goodsExtraService/delete", call -> {
            Object id = services.remove(service(call).get("goodsExtraServiceId")).get("goodsExtraServiceId");
            for (Map<String, Object> g : goods.values()) Backend.<Integer>listOf(g, "services").remove(id);
            return null;
        });
    }

    private static Object shelf(Map<String, Object> item, String status) {
        item.put("goodsStatus", status);
        return null;
    }

    public Map<String, Object> addType(int deptId, String name, int sort) {
        int id = backend.nextId();
        types.put(id, obj("goodsTypeId", id, "goodsTypeName", name, "goodsTypeSort", sort, "deptId", deptId));
        return types.get(id);
    }

    public Map<String, Object> addService(int deptId, String name) {
        int id = backend.nextId();
        services.put(id, obj("goodsExtraServiceId", id, "goodsExtraServiceName", name, "deptId", deptId));
        return services.get(id);
    }

    /** A goods item on the shelf, with a picture, of the given category and extra services. */
    public Map<String, Object> addGoods(Map<String, Object> type, String name, double price, Integer... serviceIds) {
        int id = backend.nextId();
        backend.files.put(id + ".jpg", new byte[0]);
        goods.put(id, obj("goodsId", id, "deptId", type.get("deptId"), "goodsStatus", "1", "goodsName", name,
                "goodsDesc", name, "goodsPicture", backend.url() + "/files/" + id + ".jpg", "goodsPrice", price, "goodsTypeId", type.get("goodsTypeId"),
                "services", new ArrayList<>(Arrays.asList(serviceIds))));
        return goods.get(id);
    }

    private static int sort(Backend.Call call) {
        Integer sort = call.integer("goodsTypeSort");
        if (sort == null) throw refuse("请输入序号");
        return sort;
    }

    /** Takes the GoodsBody fields; the category and the services must be the business's own. */
    private void saveGoods(Map<String, Object> item, Backend.Call call) {
        String name = name(call, "goodsName", "请输入商品名称");
        String price = call.str("goodsPrice");
        double value;
        try {
            value = Double.parseDouble(price);
        } catch (RuntimeException e) {
            throw refuse("请输入商品价格");
        }
        if (value <= 0 || value > 100000) throw refuse("商品价格需大于0且不超过十万");
        Map<String, Object> type = type(call, call.integer("goodsTypeId"));
        List<Integer> ids = new ArrayList<>();
        for (String id : call.list("goodsExtraServiceIdList")) {
            Map<String, Object> service = services.get((int) Double.parseDouble(id));
            if (service == null || !service.get("deptId").equals(call.deptId())) throw refuse("增值服务不存在");
            ids.add((Integer) service.get("goodsExtraServiceId"));
        }
        item.put("goodsName", name);
        item.put("goodsDesc", call.str("goodsDesc") == null ? "" : call.str("goodsDesc"));
        item.put("goodsPicture", call.str("goodsPicture") == null ? "" : call.str("goodsPicture"));
        item.put("goodsPrice", value);
        item.put("goodsTypeId", type.get("goodsTypeId"));
        item.put("services", ids);
    }

    private static String name(Backend.Call call, String key, String msg) {
        String name = call.str(key);
        if (name == null || name.trim().isEmpty()) throw refuse(msg);
        return name.trim();
    }

    private static Map<String, Object> own(Map<Integer, Map<String, Object>> all, Integer id, Backend.Call call, String msg) {
        Map<String, Object> m = id == null ? null : all.get(id);
        if (m == null || !m.get("deptId").equals(call.deptId())) throw refuse(msg);
        return m;
    }

    private Map<String, Object> type(Backend.Call call, Integer id) {
        return own(types, id, call, "商品分类不存在");
    }

    private Map<String, Object> item(Backend.Call call) {
        return own(goods, call.integer("goodsId"), call, "商品不存在");
    }

    private Map<String, Object> service(Backend.Call call) {
        return own(services, call.integer("goodsExtraServiceId", "id"), call, "增值服务不存在");
    }

    /** The business's categories as GoodsClassify, by their order number. */
    public List<Map<String, Object>> typeBeans(int deptId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : types.values()) {
            if (!t.get("deptId").equals(deptId)) continue;
            int count = 0;
            for (Map<String, Object> g : goods.values()) if (g.get("goodsTypeId").equals(t.get("goodsTypeId"))) count++;
            list.add(obj("goodsCount", count, "goodsTypeId", t.get("goodsTypeId"), "goodsTypeName", t.get("goodsTypeName"),
                    "goodsTypeSort", t.get("goodsTypeSort"), "select", false));
        }
        list.sort(Comparator.comparingInt(t -> (Integer) t.get("goodsTypeSort")));
        return list;
    }

    /** The business's extra services as AddServer. */
    public List<Map<String, Object>> serviceBeans(int deptId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> s : services.values()) {
            if (!s.get("deptId").equals(deptId)) continue;
            int count = 0;
            for (Map<String, Object> g : goods.values()) if (Backend.listOf(g, "services").contains(s.get("goodsExtraServiceId"))) count++;
            list.add(obj("goodsCount", count, "goodsExtraServiceId", s.get("goodsExtraServiceId"),
                    "goodsExtraServiceName", s.get("goodsExtraServiceName"), "select", false));
        }
        return list;
    }

    /** The business's goods as GoodsBean, newest first; orderCount is the pairs sold in its orders. */
    public List<Map<String, Object>> goodsBeans(int deptId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> g : goods.values()) {
            if (!g.get("deptId").equals(deptId)) continue;
            List<String> ids = new ArrayList<>(), names = new ArrayList<>();
            for (Integer id : Backend.<Integer>listOf(g, "services")) {
                ids.add(String.valueOf(id));
                names.add((String) services.get(id).get("goodsExtraServiceName"));
            }
            int sold = 0;
            for (Map<String, Object> o : backend.orders.ordersOf(deptId)) {
                for (Map<String, Object> line : Backend.<Map<String, Object>>listOf(o, "orderGoodsList")) {
                    if (g.get("goodsId").equals(line.get("goodsId"))) sold += (Integer) line.get("count");
                }
            }
            list.add(0, obj("goodsDesc", g.get("goodsDesc"), "goodsExtraServiceIdList", String.join(",", ids),
                    "goodsExtraServiceNameList", String.join(",", names), "goodsId", g.get("goodsId"),
                    "goodsName", g.get("goodsName"), "goodsPicture", g.get("goodsPicture"), "goodsPrice", g.get("goodsPrice"),
                    "goodsStatus", g.get("goodsStatus"), "goodsTypeId", g.get("goodsTypeId"),
                    "goodsTypeName", types.get((Integer) g.get("goodsTypeId")).get("goodsTypeName"), "orderCount", sold,
                    "select", false));
        }
        return list;
    }
}
