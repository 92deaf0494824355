// Stand-in for the shop's backend, which is not rebuilt (see Backend.java): it lets the app run here.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.obj;
import static backend.Backend.refuse;

/**
 * Part of the backend stand-in (see Backend): the staff of the current dept, who are AuthApi users
 * with a membership in it (role, status "1" normal / "0" disabled, the cabinets they may use), and
 * the roles a member can be given.
 */
public class StaffApi {
    /** roleId → role: the roles of AuthApi.membership, with the permissions each one logs in with */
    public final Map<Integer, Map<String, Object>> roles = new LinkedHashMap<>();
    private final Backend backend;
    private final AuthApi auth;

    StaffApi(Backend b) {
        backend = b;
        auth = b.auth;
        roles.put(1, obj("roleId", 1, "roleName", "商家管理员", "roleKey", "dept_admin", "permissionList", AuthApi.ALL_PERMISSIONS));
        roles.put(2, obj("roleId", 2, "roleName", "店员", "roleKey", "dept_staff", "permissionList", Arrays.asList("order", "device")));

        b.on("GET", "/api/system/user", call -> detail(call.user(), call.deptId()));
        b.on("GET", "/api/system/user/list", call -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> u : auth.users.values()) {
                if (auth.memberships(u).containsKey(call.deptId())) list.add(bean(u, call.deptId()));
            }
            return Backend.page(call, list);
        });
        b.on("POST", "/api/system/user/add", call -> {
            String name = call.any("nickName"), phone = call.any("userName", "phone"), pwd = call.any("password", "pwd");
            if (name == null || name.trim().isEmpty()) throw refuse("请输入姓名");
            if (phone == null || !phone.matches("1[3-9]\\d{9}")) throw refuse("请输入正确的手机号");
            Map<String, Object> user = auth.byPhone(phone);
            if (user != null && auth.memberships(user).containsKey(call.deptId())) throw refuse("该手机号已是本店员工");
            Map<String, Object> role = role(call), m;
            List<Integer> devices = devices(call);
            if (user == null) {
                if (pwd == null || pwd.length() < 6 || pwd.length() > 18) throw refuse("密码位数需要是6-18位！");
                user = auth.addUser(phone, pwd, name.trim(), call.deptId());
                m = auth.memberships(user).get(call.deptId());
                m.put("adminFlag", "0");
            } else {
                // a phone that already has an account joins this dept with it
                m = auth.membership(user, call.deptId(), false);
            }
            setRole(m, role);
            m.put("deviceIdList", devices);
            return null;
        });
        b.on("GET", "/api/system/user/{userId}", call -> detail(staff(call, call.str("userId")), call.deptId()));
        b.on("PUT", "/api/system/user/edit", call -> {
            Map<String, Object> user = staff(call, call.str("userId"));
            String name = call.any("nickName"), pwd = call.any("password", "pwd");
            if (name == null || name.trim().isEmpty()) throw refuse("请输入姓名");
            Map<String, Object> role = role(call);
            List<Integer> devices = devices(call);
            if (pwd != null && (pwd.length() < 6 || pwd.length() > 18)) throw refuse("密码位数需要是6-18位！");
            if (pwd != null) user.put("password", pwd);
            user.put("nickName", name.trim());
            Map<String, Object> m = auth.memberships(user).get(call.deptId());
            setRole(m, role);
            m.put("deviceIdList", devices);
            return null;
        });
        b.on("DELETE", "/api/system/user/{userIds}", call -> {
            List<Map<String, Object>> users = new ArrayList<>();
            for (String id : call.str("userIds").split(",")) users.add(notOwner(call, staff(call, id.trim())));
            for (Map<String, Object> user : users) {
                auth.memberships(user).remove(call.deptId());
                signOut(user, call.deptId());
            }
            return null;
        });
        b.on("PUT", "/api/system/user/changeStatus", call -> {
            Map<String, Object> user = notOwner(call, staff(call, call.str("userId")));
            String status = call.str("status");
            if (!"0".equals(status) && !"1".equals(status)) throw refuse("状态不正确");
            auth.memberships(user).get(call.deptId()).put("status", status);
            if ("0".equals(status)) signOut(user, call.deptId());
            return null;
        });
    }

    private Map<String, Object> role(Backend.Call call) {
        Map<String, Object> role = roles.get(call.integer("roleId"));
        if (role == null) throw refuse("请选择角色");
        return role;
    }

    private static void setRole(Map<String, Object> m, Map<String, Object> role) {
        for (String k : new String[]{"roleId", "roleName", "roleKey", "permissionList"}) m.put(k, role.get(k));
    }

    /** The cabinets named in the body, each of which must belong to this dept. */
    private List<Integer> devices(Backend.Call call) {
        List<Integer> ids = new ArrayList<>();
        for (String id : call.list("deviceIdList")) {
            Map<String, Object> d = backend.devices.devices.get((int) Double.parseDouble(id));
            if (d == null || !d.get("deptId").equals(call.deptId())) throw refuse("设备不存在");
            ids.add((Integer) d.get("deviceId"));
        }
        return ids;
    }

    /** A member of the current dept. */
    private Map<String, Object> staff(Backend.Call call, String userId) {
        Map<String, Object> user = userId == null ? null : auth.users.get((int) Double.parseDouble(userId));
        if (user == null || !auth.memberships(user).containsKey(call.deptId())) throw refuse("员工不存在");
        return user;
    }

    private Map<String, Object> notOwner(Backend.Call call, Map<String, Object> user) {
        if ("1".equals(auth.memberships(user).get(call.deptId()).get("adminFlag"))) throw refuse("不能操作商家管理员");
        return user;
    }

    /** A member removed or disabled loses the sessions in that dept. */
    private void signOut(Map<String, Object> user, int deptId) {
        backend.sessions.values().removeIf(s -> s.get("user") == user && s.get("deptId").equals(deptId));
    }

    /** The member as StaffBean reads it, every field non-null. */
    public Map<String, Object> bean(Map<String, Object> user, int deptId) {
        Map<String, Object> m = auth.memberships(user).get(deptId), dept = auth.depts.get(deptId);
        List<String> names = new ArrayList<>();
        for (Object id : (List<?>) m.get("deviceIdList")) names.add((String) backend.devices.devices.get(id).get("deviceName"));
        return obj("adminFlag", m.get("adminFlag"), "avatar", user.get("avatar"), "balance", dept.get("balance"),
                "createBy", "admin", "createTime", user.get("createTime"), "deptId", deptId, "deptName", dept.get("deptName"),
                "deviceIdList", m.get("deviceIdList"), "deviceName", String.join(",", names), "nickName", user.get("nickName"),
                "roleId", m.get("roleId"), "roleName", m.get("roleName"), "roleKey", m.get("roleKey"), "status", m.get("status"),
                "status_dictText", "1".equals(m.get("status")) ? "正常" : "停用", "userId", user.get("userId"),
                "userName", user.get("userName"));
    }

    /** StaffDetailBean: the member and the roles that can be given in this dept. */
    private Map<String, Object> detail(Map<String, Object> user, int deptId) {
        Map<String, Object> d = bean(user, deptId);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> r : roles.values()) {
            list.add(obj("createTime", "2026-01-01 00:00:00", "deptId", deptId, "remark", "", "roleId", r.get("roleId"),
                    "roleKey", r.get("roleKey"), "roleName", r.get("roleName"), "status", "1"));
        }
        d.put("roleList", list);
        return d;
    }
}
