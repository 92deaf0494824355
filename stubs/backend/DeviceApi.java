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
    /** every command sent to a cabinet: {deviceId, gridNo, openType, time} */
    public final List<Map<String, Object>> commands = new ArrayList<>();
    private final Backend backend;

    DeviceApi(Backend b) {
        backend = b;
        addDevice(1, "CS0001", "一号柜（万达店）", 8);
        addDevice(1, "CS0002", "二号柜（地铁口）", 8);
        addDevice(2, "CS0003", "二店柜机", 4);
        b.on("GET", "/api/device/listByCurrentDept", call -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> d : devicesOf(call.deptId())) list.add(bean(d));
            return list;
        });
        b.on("GET", "/api/deviceConfig/getDeviceConfig", call -> Backend.map(device(call.integer("deviceId")).get("config")));
        b.on("PUT", "/api/device/grid/open", call -> {
            for (String id : call.list("deviceGridId")) {
                Map<String, Object> grid = grids.get(Integer.valueOf(id));
                if (grid == null) throw Backend.refuse("箱格不存在");
                open(grid, call.integer("openType"));
            }
            return "";
        });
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
