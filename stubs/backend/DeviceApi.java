// Stand-in for the shop's backend, which is not rebuilt (see Backend.java): it lets the app run here.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.obj;

/**
 * Part of the backend stand-in (see Backend): it plays the cabinets' server, which commands the
 * lockers. It keeps the cabinets (devices) with their online and enabled state and their boxes
 * (grids: gridStatus 0 disabled, 1 empty, 2 in use, 3 booked), and records each command.
 */
public class DeviceApi {
    /** deviceId → deviceId, deviceNo, deviceName, deptId, status, deviceOnlineStatus, config */
    public final Map<Integer, Map<String, Object>> devices = new LinkedHashMap<>();
    /** deviceGridId → deviceGridId, deviceId, gridNo, gridStatus, lockNumber, lockPlateNumber */
    public final Map<Integer, Map<String, Object>> grids = new LinkedHashMap<>();
    /** every command sent to a cabinet: {deviceId, gridNo, openType | gridStatus, time} */
    public final List<Map<String, Object>> commands = new ArrayList<>();
    /** fault reports as FaultBody sends them, with the dept and time */
    public final List<Map<String, Object>> faults = new ArrayList<>();
    /** area id → parentId, over AREAS */
    private final Map<Long, Long> areaParents = new LinkedHashMap<>();
    /** A small part of the administrative area tree: provinces, cities, districts and streets by their codes. */
    private static final String[] AREAS = {"440000 广东省", "440300 深圳市", "440305 南山区", "440305001 南头街道",
            "440305007 粤海街道", "440304 福田区", "440304001 园岭街道", "440100 广州市", "440106 天河区", "440106001 五山街道",
            "330000 浙江省", "330100 杭州市", "330106 西湖区", "330106001 北山街道", "330102 上城区", "330102001 湖滨街道",
            "110000 北京市", "110100 北京市", "110105 朝阳区", "110105001 建外街道", "110108 海淀区", "110108001 万寿路街道"};
    private final List<Object> areaTree = new ArrayList<>();
    private static final String[] FAULT_TYPES = {"柜门打不开", "屏幕故障", "网络离线", "其他"};
    private final Backend backend;

    DeviceApi(Backend b) {
        backend = b;
        addDevice(1, "CS0001", "一号柜（万达店）", 8);
        addDevice(1, "CS0002", "二号柜（地铁口）", 8);
        addDevice(2, "CS0003", "二店柜机", 4);
        buildAreas();
        routes(b);
        b.on("GET", "/api/device/listByCurrentDept", call -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> d : devicesOf(call.deptId())) list.add(bean(d));
            return list;
        });
        b.on("GET", "/api/deviceConfig/getDeviceConfig", call -> Backend.map(device(call.integer("deviceId")).get("config")));
    }

    /** The cabinet list, binding, the boxes and their commands, the area tree and fault reports. */
    private void routes(Backend b) {
        b.on("GET", "/api/app/device/page", call -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> d : devicesOf(call.deptId())) list.add(bean(d));
            return Backend.page(call, list);
        });
        b.on("POST", "/api/common/areaThreeTree", call -> areaTree);
        b.on("PUT", "/api/app/device/bind", call -> {
            String deviceNo = call.any("deviceNo"), name = call.any("deviceName"), address = call.any("deviceAddress");
            if (deviceNo == null || name == null || address == null) throw Backend.refuse("设备编号、名称和地址不能为空");
            for (Map<String, Object> d : devices.values()) if (d.get("deviceNo").equals(deviceNo)) throw Backend.refuse("该设备已被绑定");
            Long province = area(call.any("deviceProvinceId")), city = area(call.any("deviceCityId")), district = area(call.any("deviceAreaId"));
            if (province == null || !province.equals(areaParents.get(city)) || !city.equals(areaParents.get(district))) throw Backend.refuse("请选择正确的地区");
            Map<String, Object> device = addDevice(call.deptId(), deviceNo, name, 12);
            device.putAll(obj("deviceProvinceId", province, "deviceCityId", city, "deviceAreaId", district, "deviceAddress", address));
            return null;
        });
        b.on("GET", "/api/device/grid/list", call -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> g : gridsOf((Integer) mine(call, call.integer("deviceId")).get("deviceId"))) list.add(new LinkedHashMap<>(g));
            return list;
        });
        b.on("PUT", "/api/device/grid/open", call -> {
            for (String id : call.list("deviceGridId")) open(online(call, grid(Integer.valueOf(id))), call.integer("openType"));
            return null;
        });
        b.on("PUT", "/api/device/grid/openAll/{deviceId}", call -> {
            for (Map<String, Object> g : gridsOf((Integer) mine(call, call.integer("deviceId")).get("deviceId"))) open(online(call, g), call.integer("openType"));
            return null;
        });
        b.on("POST", "/api/market/cleanGrid", call -> {
            Integer gridNo = call.integer("gridNo");
            List<Map<String, Object>> targets = new ArrayList<>();
            for (Map<String, Object> g : gridsOf((Integer) mine(call, call.integer("deviceId")).get("deviceId"))) {
                if (gridNo == null || gridNo.equals(g.get("gridNo"))) targets.add(g);
            }
            if (targets.isEmpty()) throw Backend.refuse("箱格不存在");
            for (Map<String, Object> g : targets) clean(online(call, g), call.integer("openType"));
            return null;
        });
        b.on("PUT", "/api/device/grid/status/edit", call -> {
            Map<String, Object> g = online(call, grid(call.integer("deviceGridId")));
            int status = call.integer("gridStatus");
            if (status != 0 && status != 1) throw Backend.refuse("箱格状态不正确");
            if (status == 0 && (Integer) g.get("gridStatus") > 1) throw Backend.refuse("箱格使用中，请先清箱");
            g.put("gridStatus", status);
            commands.add(obj("deviceId", g.get("deviceId"), "gridNo", g.get("gridNo"), "gridStatus", status, "time", Backend.now()));
            return null;
        });
        b.on("PUT", "/api/device/grid/edit", call -> {
            Map<String, Object> g = mine(call, grid(call.integer("deviceGridId")));
            Integer lockNumber = call.integer("lockNumber"), plate = call.integer("lockPlateNumber");
            if (lockNumber == null || plate == null) throw Backend.refuse("锁板地址和锁号不能为空");
            g.put("lockPlateNumber", plate);
            g.put("lockNumber", lockNumber);
            // Lock numbers counted on: each later box of the cabinet gets the next lock number.
            if (Integer.valueOf(1).equals(call.integer("incrementLockNumber"))) {
                for (Map<String, Object> o : gridsOf((Integer) g.get("deviceId"))) {
                    int step = (Integer) o.get("gridNo") - (Integer) g.get("gridNo");
                    if (step > 0) o.put("lockNumber", lockNumber + step);
                }
            }
            return null;
        });
        b.on("GET", "/api/system/dict/data/type/{dictType}", call -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; "device_fault_msg".equals(call.str("dictType")) && i < FAULT_TYPES.length; i++) {
                list.add(obj("createBy", "admin", "createTime", "2026-01-01 00:00:00", "dictCode", i + 1, "dictLabel", FAULT_TYPES[i],
                        "dictSort", i + 1, "dictType", "device_fault_msg", "dictValue", String.valueOf(i + 1), "remark", "",
                        "updateBy", "", "updateTime", ""));
            }
            return list;
        });
        b.on("POST", "/api/faultHandle/add", call -> {
            Map<String, Object> device = mine(call, call.integer("deviceId"));
            List<Integer> gridIds = new ArrayList<>();
            for (String id : call.list("deviceGridIdList")) {
                if (!grid(Integer.valueOf(id)).get("deviceId").equals(device.get("deviceId"))) throw Backend.refuse("箱格不属于该柜机");
                gridIds.add(Integer.valueOf(id));
            }
            if (call.any("faultDescription") == null) throw Backend.refuse("请描述柜机故障原因");
            if (call.any("faultImg") == null) throw Backend.refuse("请上传故障图");
            Map<String, Object> fault = obj("deviceGridIdList", gridIds, "deviceId", device.get("deviceId"),
                    "faultDescription", call.str("faultDescription"), "faultImg", call.str("faultImg"),
                    "faultType", call.any("faultType") == null ? "" : call.str("faultType"), "phone", call.str("phone"),
                    "userId", call.str("userId"), "deptId", call.deptId(), "createTime", Backend.now());
            faults.add(fault);
            return fault;
        });
    }

    /** AREAS as AreaInfo reads them: codes ending 0000 are provinces, 00 cities, six digits districts, nine streets. */
    private void buildAreas() {
        Map<Long, Map<String, Object>> nodes = new LinkedHashMap<>();
        for (String a : AREAS) {
            long id = Long.parseLong(a.split(" ")[0]);
            long parent = id > 999999 ? id / 1000 : id % 10000 == 0 ? 0 : id % 100 == 0 ? id / 10000 * 10000 : id / 100 * 100;
            Map<String, Object> node = obj("id", id, "name", a.split(" ")[1], "parentId", parent, "weight", nodes.size(), "children", new ArrayList<>());
            nodes.put(id, node);
            areaParents.put(id, parent);
            if (parent == 0) areaTree.add(node);
            else Backend.<Object>listOf(nodes.get(parent), "children").add(node);
        }
    }

    private static Long area(String id) {
        return id == null ? null : Long.valueOf(id);
    }

    public Map<String, Object> grid(Integer gridId) {
        Map<String, Object> grid = grids.get(gridId);
        if (grid == null) throw Backend.refuse("箱格不存在");
        return grid;
    }

    /** The device (or the grid's device) of the caller's dept, else a refusal. */
    private Map<String, Object> mine(Backend.Call call, Integer id) {
        Map<String, Object> device = device(id);
        if (!device.get("deptId").equals(call.deptId())) throw Backend.refuse("无权操作该设备");
        return device;
    }

    private Map<String, Object> mine(Backend.Call call, Map<String, Object> grid) {
        mine(call, (Integer) grid.get("deviceId"));
        return grid;
    }

    /** The grid, if its cabinet is the caller's, enabled and online to take a command. */
    private Map<String, Object> online(Backend.Call call, Map<String, Object> grid) {
        Map<String, Object> device = mine(call, (Integer) grid.get("deviceId"));
        if (!device.get("status").equals(1)) throw Backend.refuse("设备已禁用");
        if (!device.get("deviceOnlineStatus").equals(1)) throw Backend.refuse("设备已离线");
        return grid;
    }

    /** Opens a box and empties it; an order in service in it (reserved, waiting, returned) is cancelled. */
    private void clean(Map<String, Object> grid, int openType) {
        open(grid, openType);
        if ((Integer) grid.get("gridStatus") > 1) grid.put("gridStatus", 1);
        for (Map<String, Object> o : backend.orders.orders) {
            int status = (Integer) o.get("orderStatus");
            if ((status == 1 || status == 2 || status == 4) && Backend.<Integer>listOf(o, "grids").contains(grid.get("deviceGridId"))) {
                o.put("orderStatus", 6);
                backend.orders.log(o, "清箱，订单已取消");
            }
        }
    }

    public Map<String, Object> addDevice(int deptId, String deviceNo, String name, int gridCount) {
        int deviceId = backend.nextId();
        Map<String, Object> device = obj("deviceId", deviceId, "deviceNo", deviceNo, "deviceName", name, "deptId", deptId,
                "status", 1, "deviceOnlineStatus", 1, "config", obj("printTag", 1, "pickupPhotoFlag", 1, "stockpilePhotoFlag", 1));
        devices.put(deviceId, device);
        for (int no = 1; no <= gridCount; no++) {
            int gridId = backend.nextId();
            grids.put(gridId, obj("deviceGridId", gridId, "deviceId", deviceId, "gridNo", no, "gridStatus", 1,
                    "lockNumber", no, "lockPlateNumber", 1));
        }
        return device;
    }

    public Map<String, Object> device(Integer deviceId) {
        Map<String, Object> device = devices.get(deviceId);
        if (device == null) throw Backend.refuse("设备不存在");
        return device;
    }

    public List<Map<String, Object>> gridsOf(int deviceId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> g : grids.values()) if (g.get("deviceId").equals(deviceId)) list.add(g);
        return list;
    }

    public List<Map<String, Object>> devicesOf(int deptId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> d : devices.values()) if (d.get("deptId").equals(deptId)) list.add(d);
        return list;
    }

    /** The device as DeviceBean reads it, with its box counts. */
    public Map<String, Object> bean(Map<String, Object> device) {
        int reserve = 0, unused = 0, using = 0;
        for (Map<String, Object> g : gridsOf((Integer) device.get("deviceId"))) {
            int s = (Integer) g.get("gridStatus");
            if (s == 1) unused++;
            if (s == 2) using++;
            if (s == 3) reserve++;
        }
        return obj("deviceId", device.get("deviceId"), "deviceNo", device.get("deviceNo"), "deviceName", device.get("deviceName"),
                "deviceOnlineStatus", device.get("deviceOnlineStatus"), "reserveCount", reserve, "unusedCount", unused,
                "usingCount", using, "status", device.get("status"), "select", false);
    }

    /** Opens a box: the command is recorded as the cabinet would receive it. */
    public void open(Map<String, Object> grid, int openType) {
        commands.add(obj("deviceId", grid.get("deviceId"), "gridNo", grid.get("gridNo"), "openType", openType, "time", Backend.now()));
    }
}
